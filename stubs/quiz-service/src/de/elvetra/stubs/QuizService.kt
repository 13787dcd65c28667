package de.elvetra.stubs

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import java.io.File
import java.net.InetAddress
import java.time.Instant
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.logging.Level
import java.util.logging.Logger
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * Stand-in for the quiz service and its job market: the HTTP servers behind de.elvetra.backend.QuizServiceClient
 * (QuizServiceAPI) and QuizAdServiceClient (QuizAdServiceAPI), which are not to be had here. It serves their paths
 * from stubs/quiz-service/data.json on OkHttp's MockWebServer, on 127.0.0.1 only. Test code, not part of the app.
 * Its WebSocket at live-events stands in for the host's side of a live event: it registers users and steps through
 * the event's questions on a host's command ([liveCommand], from a test or from the console of [main]).
 */
class QuizService(dataFile: File = File("stubs/quiz-service/data.json")) : Dispatcher() {

    private val mapper = ObjectMapper()

    private val data = mapper.readTree(dataFile)

    private val server = MockWebServer().also { it.setDispatcher(this) }

    // what the clients sent, kept in order
    val results: MutableList<JsonNode> = Collections.synchronizedList(mutableListOf())
    val comments: MutableList<JsonNode> = Collections.synchronizedList(mutableListOf())
    val liveResults: MutableList<JsonNode> = Collections.synchronizedList(mutableListOf())
    val liveRegistrations: MutableList<JsonNode> = Collections.synchronizedList(mutableListOf())

    // live event id -> the event as its host runs it
    private val liveEvents = ConcurrentHashMap<Long, LiveEvent>()

    // exam id -> user name -> user id
    private val registrations = ConcurrentHashMap<Long, MutableMap<String, String>>()

    /** Serves on 127.0.0.1 at [port] (0: a free one); returns the base URL. */
    fun start(port: Int = 0): String {
        server.start(InetAddress.getByName("127.0.0.1"), port)
        return "http://127.0.0.1:${server.port}/"
    }

    fun stop() = server.shutdown()

    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl
        val path = url.pathSegments()
        val password = url.queryParameter("password")
        fun route(method: String, vararg segments: String) = request.method == method && path.size == segments.size &&
                segments.indices.all { segments[it] == "*" || segments[it] == path[it] }
        fun body() = mapper.readTree(request.body.readUtf8())

        return when {
            route("GET", "categories") -> json(data["categories"])
            route("POST", "learn-units", "search") -> body().let {
                page(units(it.at("/filters/search_term").asText("")), it.at("/paging/page").asInt(0), it.at("/paging/page_size").asInt(25))
            }
            route("GET", "courses", "*") -> unit(find("courses", "id", path[1]), password)
            route("GET", "courses", "pin", "*") -> unit(find("courses", "pin_code", path[2]), password)
            route("GET", "books", "*") -> unit(find("books", "id", path[1]), password)
            route("POST", "results") -> kept(results, body())
            route("POST", "comments") -> kept(comments, body())
            route("GET", "live-events") && request.getHeader("Upgrade") == "websocket" -> MockResponse().withWebSocketUpgrade(LiveEventSocket())
            route("GET", "live-events", "pin", "*") -> find("live_events", "pin_code", path[2])?.let { json(it) } ?: refused(404, "Not Found")
            route("POST", "live-events", "*", "results") ->
                if (find("live_events", "id", path[1]) == null) refused(404, "Not Found") else kept(liveResults, body())
            route("GET", "exams", "pin", "*") -> exam(find("exams", "pin_code", path[2]), password)
            route("POST", "exams", "*", "registrations") -> register(path[1].toLong(), body()["username"]?.asText()?.trim() ?: "")
            route("GET", "exams", "*", "users", "*", "questions") -> examQuestions(path[1].toLong(), path[3])
            route("POST", "exams", "*", "users", "*", "results") -> evaluate(path[1].toLong(), path[3], body())
            route("POST", "jobmarket", "job-offers", "search") -> body().let { query ->
                val title = query.at("/filters/title").asText("")
                val platform = query.at("/filters/platform").asText("")
                page(data["job_offers"].filter {
                    it["title"].asText().contains(title, true) && (platform.isEmpty() || it["platform"]?.asText() == platform)
                }, query.at("/paging/page").asInt(0), query.at("/paging/page_size").asInt(25))
            }
            route("GET", "jobmarket", "job-offers", "*") -> find("job_offers", "id", path[2])?.let { json(it) } ?: refused(404, "Not Found")
            route("GET", "jobmarket", "companies", "*") -> find("companies", "id", path[2])?.let { json(it) } ?: refused(404, "Not Found")
            else -> refused(404, "Not Found")
        }
    }

    private fun find(list: String, field: String, value: String): JsonNode? = data[list].firstOrNull { it[field]?.asText() == value }

    // courses and books whose name, description or author holds the term, without their content
    private fun units(term: String): List<JsonNode> = (data["courses"] + data["books"])
            .filter { unit -> listOf("name", "description", "author").any { unit[it]?.asText()?.contains(term, true) == true } }
            .map { withCounts(it).apply { remove(listOf("password", "quizzes", "card_stacks")) } }

    private fun withCounts(unit: JsonNode): ObjectNode = (unit.deepCopy() as ObjectNode).apply {
        val stacks = unit["card_stacks"]?.toList() ?: emptyList()
        put("num_units", unit["quizzes"].size())
        put("num_questions", unit["quizzes"].sumOf { it["questions"].size() })
        put("num_stacks", stacks.size)
        put("num_cards", stacks.sumOf { it["cards"].size() })
    }

    private fun unit(unit: JsonNode?, password: String?): MockResponse = when {
        unit == null -> refused(404, "Not Found")
        unit["is_password_protected"]?.asBoolean() == true && password != unit["password"].asText() -> refused(401, "Wrong password")
        else -> json(withCounts(unit).apply { remove("password") })
    }

    private fun page(items: List<JsonNode>, page: Int, pageSize: Int): MockResponse {
        val pageCount = (items.size + pageSize - 1) / pageSize
        val response = mapper.createObjectNode()
        response.putArray("data").addAll(items.drop(page * pageSize).take(pageSize))
        response.putObject("pagination").put("total", items.size).put("pageSize", pageSize).put("page", page)
                .put("pageCount", pageCount).put("hasNextPage", page + 1 < pageCount).put("hasPreviousPage", page > 0)
        return json(response)
    }

    private fun kept(list: MutableList<JsonNode>, item: JsonNode): MockResponse {
        list.add(item)
        return json(mapper.createObjectNode().put("count", list.size), 201)
    }

    private fun exam(exam: JsonNode?, password: String?): MockResponse = when {
        exam == null -> refused(404, "Not Found")
        exam.has("password") && password != exam["password"].asText() -> refused(401, "Wrong password")
        else -> json((exam.deepCopy() as ObjectNode).apply { remove(listOf("password", "questions")) })
    }

    private fun register(examId: Long, userName: String): MockResponse {
        if (find("exams", "id", examId.toString()) == null) return refused(404, "Not Found")
        val uuid = UUID.randomUUID().toString()
        val users = registrations.getOrPut(examId) { ConcurrentHashMap() }
        if (userName.isEmpty() || users.putIfAbsent(userName, uuid) != null)
            return refused(400, "User is not allowed to register with this name")
        return json(mapper.createObjectNode().put("uuid", uuid).put("username", userName).put("has_registered", true))
    }

    private fun registered(examId: Long, userId: String) = registrations[examId]?.containsValue(userId) == true

    // the exam's questions without what gives the solution away
    private fun examQuestions(examId: Long, userId: String): MockResponse {
        if (!registered(examId, userId)) return refused(403, "User is not cleared for this exam")
        return json(mapper.valueToTree<JsonNode>(find("exams", "id", examId.toString())!!["questions"].map { question ->
            (question.deepCopy() as ObjectNode).apply {
                remove(listOf("is_right", "explanation"))
                this["answers"].forEach { (it as ObjectNode).remove("is_right") }
            }
        }))
    }

    // one evaluation for each question of the exam, from the submitted answers
    private fun evaluate(examId: Long, userId: String, submitted: JsonNode): MockResponse {
        if (!registered(examId, userId)) return refused(403, "User is not cleared for this exam")
        val answers = submitted.associateBy { it.at("/question/id").asLong() }
        return json(mapper.valueToTree<JsonNode>(find("exams", "id", examId.toString())!!["questions"].map { question ->
            val answer = answers[question["id"].asLong()]
            val rightAnswers = question["answers"].filter { it["is_right"].asBoolean() }
            val right = answer != null && when (question["type"].asInt()) {
                1 -> answer["tf_answer"]?.asBoolean() == question["is_right"].asBoolean()
                3 -> rightAnswers.any { it["text"].asText().equals(answer["free_text_answer"]?.asText()?.trim(), true) }
                else -> answer["selected_answers"]?.map { it["id"].asLong() }?.toSet() == rightAnswers.map { it["id"].asLong() }.toSet()
            }
            mapper.createObjectNode().put("score", if (right) 1 else 0).put("max_score", 1).apply {
                putObject("question").put("id", question["id"].asLong()).put("is_right", right)
                        .put("explanation", question["explanation"]?.asText())
                        .putArray("answers").addAll(rightAnswers.map { mapper.createObjectNode().put("id", it["id"].asLong()) })
            }
        }))
    }

    private class LiveEvent(val event: JsonNode) {
        // socket -> user name
        val users = ConcurrentHashMap<WebSocket, String>()
        var status = "waiting_start"
        var question = -1
        var questionStart: Instant = Instant.now()
    }

    // one user's connection: a registration, then the status messages of the event
    private inner class LiveEventSocket : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            val message = mapper.readTree(text)
            val data = message["data"]
            val event = find("live_events", "id", data?.get("live_event_id")?.asText() ?: "")
            if (message["action"]?.asText() != "register" || event == null) return
            synchronized(this@QuizService) {
                val live = liveEvents.getOrPut(event["id"].asLong()) { LiveEvent(event) }
                live.users[webSocket] = data["username"].asText()
                liveRegistrations.add(message)
                webSocket.send(status(live, live.status))
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
            liveEvents.values.forEach { it.users.remove(webSocket) }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            liveEvents.values.forEach { it.users.remove(webSocket) }
        }
    }

    /**
     * A host's command to the live events that users registered with: "next" steps on (a question, its result, its
     * end, then the next question or the end of the event), "cancel" ends them prematurely, "remove <user name>"
     * removes that user.
     */
    @Synchronized
    fun liveCommand(command: String) {
        val words = command.trim().split(" ", limit = 2)
        liveEvents.values.forEach { live ->
            when (words[0]) {
                "next" -> {
                    live.status = when (live.status) {
                        "waiting_start", "question_end" ->
                            if (live.question + 1 < live.event["questions"].size()) "question".also {
                                live.question++
                                live.questionStart = Instant.now()
                            } else "end"
                        "question" -> "question_result"
                        "question_result" -> "question_end"
                        else -> live.status
                    }
                    live.users.keys.forEach { it.send(status(live, live.status)) }
                }
                "cancel" -> {
                    live.status = "canceled"
                    live.users.keys.forEach { it.send(status(live, live.status)) }
                }
                "remove" -> live.users.filterValues { it == words.getOrNull(1) }.keys.forEach {
                    live.users.remove(it)
                    it.send(status(live, "user_removed"))
                }
            }
        }
    }

    // a status message, in the form of LiveQuizStatusDTO
    private fun status(live: LiveEvent, state: String): String = mapper.writeValueAsString(mapper.createObjectNode().apply {
        put("id", live.event["id"].asInt())
        put("status", state)
        put("answer_time_sec", live.event["answer_time_sec"].asLong())
        live.event["questions"][live.question]?.let {
            put("active_question_id", it["id"].asLong())
            put("active_question_start", live.questionStart.toString())
        }
        put("server_time", Instant.now().toString())
    })

    private fun json(body: JsonNode, status: Int = 200) = MockResponse().setResponseCode(status)
            .setHeader("Content-Type", "application/json; charset=utf-8").setBody(mapper.writeValueAsString(body))

    // a refusal, in the form of RegistrationErrorDTO
    private fun refused(status: Int, message: String) = json(mapper.createObjectNode().put("message", message).put("statusCode", status)
            .put("error", REASONS[status]), status)

    companion object {
        private val REASONS = mapOf(400 to "Bad Request", 401 to "Unauthorized", 403 to "Forbidden", 404 to "Not Found")

        // MockWebServer logs every request
        private val LOG = Logger.getLogger(MockWebServer::class.java.name).apply { level = Level.WARNING }

        /** The port of the app's setting quiz_service_url (src/main/res/values/config.xml). */
        fun configuredPort(): Int = Regex("""name="quiz_service_url"[^>]*>http://127\.0\.0\.1:(\d+)/""")
                .find(File("src/main/res/values/config.xml").readText())!!.groupValues[1].toInt()
    }
}

/**
 * Standalone start: serves on 127.0.0.1 at the port of the app's setting until the process is ended; each line typed
 * is a host's command to the live events ([QuizService.liveCommand]).
 */
fun main() {
    val service = QuizService()
    println("Quiz service stand-in at " + service.start(QuizService.configuredPort()))
    println("Live event commands: next, cancel, remove <user name>")
    generateSequence(::readLine).forEach { service.liveCommand(it) }
}
