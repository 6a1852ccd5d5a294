package io.legado.app

import android.os.Looper
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap

/** A MockWebServer, set as the storage, answering each path from pages and any other with 404. */
class TestSite {
    /**
     * Concurrent because the dispatcher reads it on the server's threads while tests write it.
     */
    val pages = ConcurrentHashMap<String, String>()
    val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                pages[request.path]?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(404)
        }
    }

    init {
        System.setProperty("storage.url", server.url("/app/").toString())
    }

    fun url(path: String) = "http://${server.hostName}:${server.port}$path"

    /** A source whose explore and search rules read the pages that books() writes. */
    fun source(name: String, order: Int, exploreUrl: String?, searchPath: String? = null): String {
        val rule = """{"bookList": "li", "name": "a", "author": "i", "bookUrl": "a@href"}"""
        // Newlines are escaped so a multi-kind exploreUrl stays one JSON string.
        val explore = exploreUrl?.let { "\"exploreUrl\": \"${it.replace("\n", "\\n")}\"," } ?: ""
        val search = searchPath?.let { "\"searchUrl\": \"${url(it)}\"," } ?: ""
        return """{"bookSourceUrl": "${url("/$name")}", "bookSourceName": "$name", "customOrder": $order,
            $explore $search "ruleExplore": $rule, "ruleSearch": $rule}"""
    }
}

/**
 * books("x") gives "<ul><li><a href='/b/x'>x</a><i>by x</i></li></ul>"; books() gives an empty
 * list.
 */
fun books(vararg names: String) = names.joinToString("", "<ul>", "</ul>") { "<li><a href='/b/$it'>$it</a><i>by $it</i></li>" }

/** Runs the main looper, its clock and so its layouts until condition holds, for at most ten seconds. */
fun idleUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        // The real sleep lets the server and background threads progress between looper runs.
        Thread.sleep(20)
    }
}
