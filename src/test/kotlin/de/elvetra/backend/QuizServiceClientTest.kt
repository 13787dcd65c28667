/*
 * Starts a local QuizService for each test, points a QuizServiceClient at the URL its start
 * returns, and checks the category tree that the client builds from the service's flat category
 * list.
 */
package de.elvetra.backend

import de.elvetra.stubs.QuizService
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class QuizServiceClientTest {

    private val service = QuizService()

    private val client = QuizServiceClient(service.start(), OkHttpClient())

    @After
    fun stop() = service.stop()

    @Test
    fun categoryTreeIsBuiltFromTheFlatList() {
        val tree = client.getCategories().blockingFirst()

        assertEquals(listOf("Sprachen", "Technik", "Wirtschaft"), tree.children.map { it.name })
        // Node 2 must exist and carry its own children in order; if findNode returns null, the
        // safe calls give null and the assertion fails.
        assertEquals(listOf("Englisch", "Latein"), tree.findNode(2)?.children?.map { it.name })
    }
}
