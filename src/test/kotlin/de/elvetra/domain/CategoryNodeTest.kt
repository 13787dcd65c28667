package de.elvetra.domain

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CategoryNodeTest {

	@Test
	fun findNodeSearchesTheWholeTree() {
		val tree = CategoryNode("root", 0, mutableListOf(
				CategoryNode("Sprachen", 1, mutableListOf(CategoryNode("Englisch", 11), CategoryNode("Latein", 12))),
				CategoryNode("Technik", 2, mutableListOf(CategoryNode("Elektro", 21)))))

		assertEquals("Latein", tree.findNode(12)?.name)
		assertEquals("Technik", tree.findNode(2)?.name)
		assertEquals("root", tree.findNode(0)?.name)
		assertNull(tree.findNode(99))
	}
}
