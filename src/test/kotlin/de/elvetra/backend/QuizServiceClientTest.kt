package de.elvetra.backend

import de.elvetra.domain.Book
import de.elvetra.domain.Question
import de.elvetra.stubs.QuizService
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException

class QuizServiceClientTest {

	private val service = QuizService()

	private val client = QuizServiceClient(service.start(), OkHttpClient())

	@After
	fun stop() = service.stop()

	@Test
	fun categoryTreeIsBuiltFromTheFlatList() {
		val tree = client.getCategories().blockingFirst()

		assertEquals(listOf("Sprachen", "Technik", "Wirtschaft"), tree.children.map { it.name })
		assertEquals(listOf("Englisch", "Latein"), tree.findNode(2)?.children?.map { it.name })
	}

	@Test
	fun courseByPinNeedsItsPassword() {
		val course = client.getCourseByPin("ELT102", "ohm").blockingFirst()
		assertEquals("Elektrotechnik Grundlagen", course.name)
		assertEquals(listOf(Question.Type.SINGLE_CHOICE, Question.Type.TRUE_FALSE), course.quizzes[0].questions.map { it.type })

		val refused = assertThrows(HttpException::class.java) { client.getCourseByPin("ELT102", "falsch").blockingFirst() }
		assertEquals(401, refused.code())
	}

	@Test
	fun searchPages() {
		val first = client.findLearnUnitSync("", 0, 3).execute().body()!!
		assertEquals(3, first.results.size)
		assertTrue(first.paging.hasNextPage)

		val next = client.findLearnUnitSync("", 1, 3).execute().body()!!
		assertEquals(listOf("Wirtschaft kompakt"), next.results.map { it.name })
		assertTrue(next.results[0] is Book)
		assertFalse(next.paging.hasNextPage)

		assertEquals(listOf("Latein für Anfänger"), client.findLearnUnitSync("latein", 0, 3).execute().body()!!.results.map { it.name })
	}
}
