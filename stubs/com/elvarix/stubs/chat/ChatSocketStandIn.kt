/*
 * Stand-in for the chat server, which cannot be reached here: its Socket.IO endpoint (path
 * /wspatient, the doctor socket and the records socket the app's ChatSocketDataSource opens, with
 * the patient's token and idToken in the query) and its room call client/v2/room/get (the room's
 * history, or with an empty id the patient's active room). The Socket.IO protocol (Engine.IO v4,
 * what the app's socket.io-client 2.x speaks) is netty-socketio's; this class only keeps the rooms.
 *
 * Socket (socketUrl): a connection without a token is refused. Each "chat" a client emits
 * ({from, message, type, doctorId, dateTime, roomId, msgId}) joins that client to the room it
 * names, or to a new room when roomId is empty, is kept in the room's history and is sent to every
 * client in the room as "rchat" ({from, type, message, datetime, roomId}), the sender included:
 * that is how the app learns a new room's id and sees its own message arrive. Nothing else is sent.
 *
 * HTTP (url, for the chat hosts' base URLs): POST .../client/v2/room/get with {"id": roomId} answers
 * {status, code, data: the room's messages newest first, doctorId, roomId} from the same rooms; with
 * an empty id it answers the newest room opened with the request's token, and 404 when there is
 * none. A room it does not keep is one the backend may have named (e.g. a home-service officer's
 * room): the call goes on to the backend stand-in, and a room it answers for is kept from then on,
 * with the history and doctorId of that answer and the messages sent to it (the backend's 404 comes
 * back for a room it does not know either). Every other request goes on unchanged to the backend
 * stand-in at backendUrl (the chat hosts' other calls are answered from its data), and its answer
 * comes back.
 * Built on netty-socketio and the JDK's com.sun.net.httpserver.
 */
package com.elvarix.stubs.chat

import com.corundumstudio.socketio.AuthorizationResult
import com.corundumstudio.socketio.Configuration
import com.corundumstudio.socketio.SocketIOClient
import com.corundumstudio.socketio.SocketIOServer
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.URL
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ChatSocketStandIn(private val backendUrl: String) : Closeable {

    private class Room(val id: String, val doctorId: String, val token: String) {
        val messages = CopyOnWriteArrayList<Map<String, Any?>>()
    }

    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val rooms = ConcurrentHashMap<String, Room>()
    private val roomOrder = CopyOnWriteArrayList<Room>()
    private var socketServer: SocketIOServer? = null
    private var httpServer: HttpServer? = null
    private var executor: ExecutorService? = null

    /** The socket's address, e.g. "http://127.0.0.1:41236/" (its path is PATH); set by start. */
    lateinit var socketUrl: String
        private set

    /** The room calls' address, e.g. "http://127.0.0.1:41237/"; set by start. */
    lateinit var url: String
        private set

    fun start(): ChatSocketStandIn {
        val loopback = InetAddress.getLoopbackAddress()
        val socketPort = ServerSocket(0, 0, loopback).use { it.localPort }
        val config = Configuration().apply {
            hostname = loopback.hostAddress
            port = socketPort
            context = PATH
            setAuthorizationListener { data -> AuthorizationResult(!data.getSingleUrlParam("token").isNullOrEmpty()) }
        }
        val server = SocketIOServer(config)
        server.addEventListener("chat", Map::class.java) { client, data, _ -> chat(server, client, data) }
        server.start()
        socketServer = server
        socketUrl = "http://${loopback.hostAddress}:$socketPort/"

        val pool = Executors.newCachedThreadPool { task -> Thread(task, "chat-stand-in").apply { isDaemon = true } }
        val http = HttpServer.create(InetSocketAddress(loopback, 0), 0)
        http.executor = pool
        http.createContext("/") { exchange ->
            try {
                handle(exchange)
            } finally {
                exchange.close()
            }
        }
        http.start()
        executor = pool
        httpServer = http
        url = "http://${http.address.address.hostAddress}:${http.address.port}/"
        return this
    }

    override fun close() {
        socketServer?.stop()
        httpServer?.stop(0)
        executor?.shutdownNow()
    }

    private fun chat(server: SocketIOServer, client: SocketIOClient, data: Map<*, *>) {
        val token = client.handshakeData.getSingleUrlParam("token").orEmpty()
        val roomId = data["roomId"]?.toString().orEmpty()
        val room = if (roomId.isEmpty()) {
            Room(UUID.randomUUID().toString(), data["doctorId"]?.toString().orEmpty(), token).also {
                rooms[it.id] = it
                roomOrder += it
            }
        } else {
            rooms.getOrPut(roomId) { Room(roomId, data["doctorId"]?.toString().orEmpty(), token).also { roomOrder += it } }
        }
        client.joinRoom(room.id)
        val message = linkedMapOf(
            "from" to data["from"],
            "type" to data["type"],
            "message" to data["message"],
            "datetime" to data["dateTime"],
            "roomId" to room.id
        )
        room.messages += message
        server.getRoomOperations(room.id).sendEvent("rchat", message)
    }

    private fun handle(exchange: HttpExchange) {
        val body = exchange.requestBody.readBytes()
        if (exchange.requestMethod == "POST" && exchange.requestURI.path.endsWith(ROOM_GET_PATH)) {
            val id = JsonParser.parseString(body.toString(Charsets.UTF_8)).asJsonObject.get("id")?.asString.orEmpty()
            val token = exchange.requestHeaders.getFirst("Authorization").orEmpty().removePrefix("Bearer ")
            val room = if (id.isEmpty()) {
                roomOrder.lastOrNull { it.token.isNotEmpty() && it.token == token }
            } else {
                // a room the backend does not know: its answer has gone back to the client
                rooms[id] ?: backendRoom(exchange, body, id, token) ?: return
            }
            val answer = if (room == null) {
                404 to mapOf("status" to false, "code" to 404, "errMessage" to "Room not found")
            } else {
                200 to mapOf(
                    "status" to true, "code" to 200, "data" to room.messages.reversed(),
                    "doctorId" to room.doctorId, "roomId" to room.id
                )
            }
            reply(exchange, answer.first, "application/json; charset=utf-8", gson.toJson(answer.second).toByteArray())
            return
        }
        // the chat hosts' other calls: the backend stand-in answers them from its data
        val (status, contentType, answer) = forward(exchange, body)
        reply(exchange, status, contentType, answer)
    }

    /**
     * The room the backend stand-in answers the room call for, kept from now on (not as a room opened with
     * the token); null when the backend does not know it, its answer then given to the client as it came.
     */
    private fun backendRoom(exchange: HttpExchange, body: ByteArray, id: String, token: String): Room? {
        val (status, contentType, answer) = forward(exchange, body)
        if (status != 200) {
            reply(exchange, status, contentType, answer)
            return null
        }
        val named = JsonParser.parseString(answer.toString(Charsets.UTF_8)).asJsonObject
        val room = Room(id, named.get("doctorId")?.takeUnless { it.isJsonNull }?.asString.orEmpty(), token)
        // the answer's history is newest first, the room's oldest first
        named.get("data")?.takeIf { it.isJsonArray }?.asJsonArray?.reversed()?.forEach { message ->
            @Suppress("UNCHECKED_CAST")
            room.messages += gson.fromJson(message, Map::class.java) as Map<String, Any?>
        }
        return rooms.putIfAbsent(id, room) ?: room
    }

    /** Sends the request on to the backend stand-in: its status, content type and body. */
    private fun forward(exchange: HttpExchange, body: ByteArray): Triple<Int, String, ByteArray> {
        val target = URL(backendUrl.trimEnd('/') + exchange.requestURI.rawPath +
            (exchange.requestURI.rawQuery?.let { "?$it" } ?: ""))
        val connection = target.openConnection() as HttpURLConnection
        connection.requestMethod = exchange.requestMethod
        exchange.requestHeaders.forEach { (name, values) ->
            if (!name.equals("Host", true) && !name.equals("Content-Length", true)) {
                values.forEach { connection.addRequestProperty(name, it) }
            }
        }
        if (body.isNotEmpty()) {
            connection.doOutput = true
            connection.outputStream.use { it.write(body) }
        }
        val status = connection.responseCode
        val answer = (if (status >= 400) connection.errorStream else connection.inputStream)?.use { it.readBytes() } ?: ByteArray(0)
        return Triple(status, connection.contentType ?: "application/octet-stream", answer)
    }

    private fun reply(exchange: HttpExchange, status: Int, contentType: String, body: ByteArray) {
        exchange.responseHeaders.set("Content-Type", contentType)
        exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        if (body.isNotEmpty()) exchange.responseBody.write(body)
    }

    companion object {
        /** The path the app's sockets connect on. */
        const val PATH = "/wspatient"
        private const val ROOM_GET_PATH = "/client/v2/room/get"
    }
}
