package com.elvarix.mobileandroid.start

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

/** One request the backend stand-in received, read back from its request log. */
data class StandInRequest(val method: String, val path: String, val query: String?, val body: String)

/** The requests the stand-in received so far in this JVM, oldest first (StartRunner's request log). */
fun standInRequests(): List<StandInRequest> {
    val log = System.getProperty(StartRunner.REQUESTS_KEY)?.let(::File)?.takeIf { it.isFile } ?: return emptyList()
    return log.readLines().filter { it.isNotBlank() }.map { line ->
        val json: JsonObject = JsonParser.parseString(line).asJsonObject
        StandInRequest(
            method = json.get("method").asString,
            path = json.get("path").asString,
            query = json.get("query")?.takeUnless { it.isJsonNull }?.asString,
            body = json.get("body")?.takeUnless { it.isJsonNull }?.asString.orEmpty()
        )
    }
}
