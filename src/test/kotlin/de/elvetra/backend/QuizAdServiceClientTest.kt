package de.elvetra.backend

import de.elvetra.stubs.QuizService
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class QuizAdServiceClientTest {

	private val service = QuizService()

	private val client = QuizAdServiceClient(service.start(), OkHttpClient())

	@After
	fun stop() = service.stop()

	@Test
	fun jobOffersArePaged() {
		val first = client.findJobOfferSync("", 0, 2).execute().body()!!
		assertEquals(listOf(501L, 502L), first.data.map { it.id })
		assertEquals("Ausbildung", first.data[0].type)
		assertEquals("Nordhafen Logistik GmbH", first.data[0].companyName)
		assertTrue(first.paging.hasNextPage)

		// the offer for another platform than the app's is not found
		val next = client.findJobOfferSync("", 1, 2).execute().body()!!
		assertEquals(listOf(503L, 505L), next.data.map { it.id })
		assertFalse(next.paging.hasNextPage)
	}
}
