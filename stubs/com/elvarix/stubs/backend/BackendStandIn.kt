/*
 * Stand-in for the servers the app talks to over HTTP, which cannot be reached here: the backend
 * REST APIs the Retrofit services call (main API, FatSecret, chat hosts) and Auth0's Authentication
 * API that the Auth0 Android SDK calls. It listens on a loopback port (port 0 takes any free one; url
 * gives the address), answers from a data folder that the run hands it, keeps every request it gets
 * (method, path, query, headers, body) in `requests` and, when given a log file, appends each as one
 * JSON line to it, and keeps the files each token's account uploads (a multipart POST) per path, until
 * a DELETE of that path. It computes no business results; what it has no data for gets 404. As the
 * real server does, it answers a patient API request (a path under /patient/ or /backend-api/) that
 * carries no bearer token with 401: the app sends every such request with a session (a guest's at
 * least), the Auth0 endpoints being the only ones it calls before. Built on the JDK's
 * com.sun.net.httpserver only.
 *
 * Data folder format (every file optional):
 *   routes.json   a JSON array, tried in order, routes with a "query" first (more routes may come in
 *                 further files named routes-<anything>.json, read after it in name order):
 *                   [{"method": "GET", "path": "/v1/profile", "query": "page=1&size=20",
 *                     "status": 200, "body": "profile.json"}, ...]
 *                 method: HTTP method; path: the request path, where a "*" segment matches any one
 *                 segment; query (optional): parameters that must all be in the request's query;
 *                 fields (optional, same form as query): fields that must all be in the request's
 *                 JSON object (or form) body, e.g. "page=2" for a page asked for in a POST body, where
 *                 "list.field" is that field of any object in the body's array list (e.g.
 *                 "foods.reference_id=FS-501" for a meal posted with that food);
 *                 status (optional, default 200); body (optional): a file in the folder whose bytes
 *                 are the answer, its content type guessed from its name (.json: application/json),
 *                 where in a .json file {query:NAME} stands for the request's query value NAME
 *                 (e.g. the day a server is asked for: "date": "{query:date}") and {field:NAME} for
 *                 the value of NAME in its JSON object (or form) body, a time written as the
 *                 server writes its times (2026-12-22T00:00:00.000Z as 2026-12-22T00:00:00Z),
 *                 e.g. the day an appointment is booked for, kept as a server keeps it;
 *                 sets (optional): a request "METHOD /path"; once this route has answered, that
 *                 request gets the same answer, before any route, until another route sets it (a
 *                 server's state: each cart change answers the cart, and GET cart answers the last);
 *                 posted (optional): a path, for a request whose bearer token belongs to an account
 *                 signed up through this server with user_metadata (as the app's register does; its
 *                 guest sign-ups send none): the answer is the JSON body that account last POSTed to
 *                 that path, or status and body when it posted none there; other requests pass the
 *                 route over, e.g. to a later route for the same path.
 *                 uploaded (optional): "field=path": the answer is the body's JSON object with that
 *                 field set to the Base64 of the file the request's account last uploaded to path
 *                 (none kept: the body as it is), e.g. a profile with the picture its owner posted.
 *   accounts.json a JSON array of the Auth0 accounts that may sign in:
 *                   [{"email": "a@b.example", "password": "secret", "user_id": "auth0|1",
 *                     "name": "A B", "phone_number": "+6200000000", "otp": "123456"}]
 *                 Only email is required. Password sign-in needs the password; passwordless sign-in
 *                 (email or phone number) needs the otp.
 * Every base URL of the app may point here (e.g. url + "fatsecret/" for a second host), so the paths
 * in routes.json carry each base URL's own path.
 *
 * Auth0 endpoints answered when no route matches: POST /oauth/token (password, password-realm,
 * passwordless otp and refresh_token grants), /passwordless/start, /dbconnections/signup,
 * /dbconnections/change_password, /oauth/revoke, GET /userinfo and /.well-known/jwks.json. A sign-in
 * succeeds only for an account in accounts.json (or one signed up through this server); anything
 * else gets 403 with Auth0's {"error", "error_description"} body. ID tokens are RS256 JWTs signed
 * with a key made at start and published at /.well-known/jwks.json; their issuer is httpsUrl.
 *
 * The Auth0 SDK only speaks HTTPS, so the same answers are also served over TLS at httpsUrl, with a
 * self-signed certificate for 127.0.0.1 made at start by the JDK's keytool into trustStore (PKCS12,
 * password TRUST_STORE_PASSWORD). A run that points the app at httpsUrl makes the JVM trust it
 * through the javax.net.ssl.trustStore system properties.
 */
package com.elvarix.stubs.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.Closeable
import java.io.File
import java.math.BigInteger
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLConnection
import java.net.URLDecoder
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.Signature
import java.security.interfaces.RSAPublicKey
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

class BackendStandIn @JvmOverloads constructor(
    private val dataDir: File,
    private val port: Int = 0,
    private val requestLogFile: File? = null
) : Closeable {

    data class RecordedRequest(
        val method: String,
        val path: String,
        val query: String?,
        val headers: Map<String, List<String>>,
        val body: String
    )

    private class Route(
        val method: String?,
        val path: String?,
        val query: String?,
        val fields: String?,
        val status: Int?,
        val body: String?,
        val posted: String?,
        val uploaded: String?,
        val sets: String?
    )

    private class Account(
        val email: String?,
        val password: String?,
        @SerializedName("user_id") val userId: String?,
        val name: String?,
        @SerializedName("phone_number") val phoneNumber: String?,
        val otp: String?
    )

    private class Reply(val status: Int, val body: ByteArray = ByteArray(0), val contentType: String = JSON)

    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val recorded = CopyOnWriteArrayList<RecordedRequest>()
    private val routes = mutableListOf<Route>()
    private val setAnswers = ConcurrentHashMap<String, Reply>()
    private val accounts = CopyOnWriteArrayList<Account>()
    private val signedUpWithMetadata = CopyOnWriteArrayList<Account>()
    private val accessTokens = ConcurrentHashMap<String, Account>()
    private val refreshTokens = ConcurrentHashMap<String, Account>()
    /** The file each uploader (its account, or its token when unknown here) last uploaded, by path. */
    private val uploads = ConcurrentHashMap<Pair<Any, String>, ByteArray>()
    private val keyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
    private var server: HttpServer? = null
    private var httpsServer: HttpsServer? = null
    private var executor: ExecutorService? = null

    /** Every request received, oldest first. */
    val requests: List<RecordedRequest> get() = recorded.toList()

    /** The server's address, e.g. "http://127.0.0.1:41234/"; set by start. */
    lateinit var url: String
        private set

    /** The same server over TLS, e.g. "https://127.0.0.1:41235/"; set by start. */
    lateinit var httpsUrl: String
        private set

    /** PKCS12 key store holding the TLS certificate; set by start. */
    lateinit var trustStore: File
        private set

    fun start(): BackendStandIn {
        val routeFiles = dataDir.listFiles { file -> file.name == "routes.json" || file.name.matches(Regex("routes-.+\\.json")) }
        routeFiles.orEmpty().sortedBy { if (it.name == "routes.json") "" else it.name }.forEach { file ->
            val loaded: List<Route> = gson.fromJson(file.readText(), object : TypeToken<List<Route>>() {}.type)
            loaded.forEach { route ->
                require(route.method != null && route.path != null) { "${file.name}: method and path are required" }
                route.body?.let { require(File(dataDir, it).isFile) { "${file.name}: no file $it in $dataDir" } }
            }
            routes += loaded
        }
        routes.sortBy { it.query == null && it.fields == null }
        File(dataDir, "accounts.json").takeIf { it.exists() }?.let { file ->
            accounts += gson.fromJson<List<Account>>(file.readText(), object : TypeToken<List<Account>>() {}.type)
        }
        val pool = Executors.newCachedThreadPool { task -> Thread(task, "backend-stand-in").apply { isDaemon = true } }
        val httpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        httpServer.executor = pool
        val tlsServer = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        tlsServer.httpsConfigurator = HttpsConfigurator(tlsContext())
        for (listener in listOf(httpServer, tlsServer)) {
            listener.executor = pool
            listener.createContext("/") { exchange ->
                try {
                    handle(exchange)
                } finally {
                    exchange.close()
                }
            }
            listener.start()
        }
        executor = pool
        server = httpServer
        httpsServer = tlsServer
        url = "http://${httpServer.address.address.hostAddress}:${httpServer.address.port}/"
        httpsUrl = "https://${tlsServer.address.address.hostAddress}:${tlsServer.address.port}/"
        return this
    }

    private fun tlsContext(): SSLContext {
        val folder = File(System.getProperty("java.io.tmpdir"), "backend-stand-in-${UUID.randomUUID()}").apply { mkdirs() }
        trustStore = File(folder, "stand-in.p12")
        val keytool = File(System.getProperty("java.home"), "bin/keytool").path
        val made = ProcessBuilder(
            keytool, "-genkeypair", "-alias", "stand-in", "-keyalg", "RSA", "-keysize", "2048",
            "-dname", "CN=localhost", "-ext", "SAN=ip:127.0.0.1,dns:localhost", "-validity", "7",
            "-storetype", "PKCS12", "-keystore", trustStore.path,
            "-storepass", TRUST_STORE_PASSWORD, "-keypass", TRUST_STORE_PASSWORD
        ).redirectErrorStream(true).start().let { it.inputStream.readBytes(); it.waitFor() }
        check(made == 0 && trustStore.isFile) { "keytool could not make the stand-in's certificate" }
        val keyStore = KeyStore.getInstance("PKCS12").apply {
            trustStore.inputStream().use { load(it, TRUST_STORE_PASSWORD.toCharArray()) }
        }
        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            .apply { init(keyStore, TRUST_STORE_PASSWORD.toCharArray()) }.keyManagers
        return SSLContext.getInstance("TLS").apply {
            init(keyManagers, null, null)
            // the JDK's TLS classes read their curve tables once: do it now, before a Robolectric sandbox puts
            // Conscrypt (which lacks some curves) first among the security providers
            createSSLEngine()
        }
    }

    override fun close() {
        server?.stop(0)
        httpsServer?.stop(0)
        executor?.shutdownNow()
    }

    private fun handle(exchange: HttpExchange) {
        val bytes = exchange.requestBody.readBytes()
        val request = RecordedRequest(
            method = exchange.requestMethod,
            path = exchange.requestURI.path,
            query = exchange.requestURI.rawQuery,
            headers = exchange.requestHeaders.mapValues { it.value.toList() },
            body = bytes.toString(Charsets.UTF_8)
        )
        recorded += request
        requestLogFile?.let { file -> synchronized(this) { file.appendText(gson.toJson(request) + "\n") } }
        keepUpload(request, bytes)

        val reply = Reply(401, json("message" to "Unauthorized")).takeIf { needsToken(request) }
            ?: routeReply(request) ?: auth0Reply(request)
            ?: Reply(404, json("message" to "No stand-in data for ${request.method} ${request.path}"))
        exchange.responseHeaders.set("Content-Type", reply.contentType)
        exchange.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        if (reply.body.isNotEmpty()) exchange.responseBody.write(reply.body)
    }

    private fun routeReply(request: RecordedRequest): Reply? {
        setAnswers["${request.method.uppercase()} ${request.path}"]?.let { return it }
        val requestQuery = parseQuery(request.query)
        val account = bearer(request)?.let { accessTokens[it] }?.takeIf { it in signedUpWithMetadata }
        val route = routes.firstOrNull { route ->
            route.method.equals(request.method, ignoreCase = true) &&
                pathMatches(route.path!!, request.path) &&
                parseQuery(route.query).all { (key, value) -> requestQuery[key] == value } &&
                (route.fields == null || parseQuery(route.fields).all { (key, value) -> bodyHas(request, key, value) }) &&
                (route.posted == null || account != null)
        } ?: return null
        if (route.posted != null) {
            recorded.lastOrNull { it.method == "POST" && it.path == route.posted && bearer(it)?.let { token -> accessTokens[token] } === account }
                ?.let { return Reply(200, it.body.toByteArray()) }
        }
        var body = route.body?.let { File(dataDir, it).readBytes() } ?: ByteArray(0)
        route.uploaded?.let { parseQuery(it).entries.first() }?.let { (field, path) ->
            uploads[uploader(request) to path]?.let { file ->
                val answer = JsonParser.parseString(body.toString(Charsets.UTF_8)).asJsonObject
                answer.addProperty(field, Base64.getEncoder().encodeToString(file))
                body = gson.toJson(answer).toByteArray()
            }
        }
        val contentType = route.body?.let { if (it.endsWith(".json")) JSON else URLConnection.guessContentTypeFromName(it) }
        val filled = if (contentType != JSON) body else String(body, Charsets.UTF_8)
            .replace(Regex("\\{(query|field):([^}]+)}")) { match ->
                val (source, name) = match.destructured
                val value = if (source == "query") requestQuery[name] else bodyFields(request)[name]?.replace(ISO_MILLIS, "$1Z")
                gson.toJson(value.orEmpty()).removeSurrounding("\"")
            }.toByteArray()
        return Reply(route.status ?: 200, filled, contentType ?: "application/octet-stream").also { reply -> route.sets?.let { setAnswers[it] = reply } }
    }

    /** A patient API request with no bearer token, which the server refuses. */
    private fun needsToken(request: RecordedRequest): Boolean =
        PATIENT_API_PATHS.any { request.path.startsWith(it) } && bearer(request).isNullOrBlank()

    private fun uploader(request: RecordedRequest): Any = bearer(request).orEmpty().let { accessTokens[it] ?: it }

    /** Keeps the file part of a multipart POST as its uploader's file at that path; a DELETE of the path drops it. */
    private fun keepUpload(request: RecordedRequest, bytes: ByteArray) {
        if (request.method == "DELETE") uploads.remove(uploader(request) to request.path)
        val contentType = request.headers.entries.firstOrNull { it.key.equals("Content-Type", true) }?.value?.firstOrNull()
        if (request.method != "POST" || contentType?.startsWith("multipart/") != true) return
        val boundary = contentType.substringAfter("boundary=", "").trim('"').takeIf { it.isNotEmpty() } ?: return
        // ISO-8859-1 maps each byte to one char and back, so the file's bytes come through unchanged
        val file = String(bytes, Charsets.ISO_8859_1).split("--$boundary").firstOrNull { part ->
            part.substringBefore("\r\n\r\n").contains("filename=")
        } ?: return
        uploads[uploader(request) to request.path] =
            file.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
    }

    private fun pathMatches(pattern: String, path: String): Boolean {
        val expected = pattern.trim('/').split('/')
        val actual = path.trim('/').split('/')
        return expected.size == actual.size && expected.zip(actual).all { (e, a) -> e == "*" || e == a }
    }

    private fun parseQuery(query: String?): Map<String, String> =
        query.orEmpty().split('&').filter { it.isNotEmpty() }.associate { pair ->
            val key = pair.substringBefore('=')
            val value = if ('=' in pair) pair.substringAfter('=') else ""
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }

    private fun auth0Reply(request: RecordedRequest): Reply? {
        val fields by lazy { bodyFields(request) }
        return when ("${request.method.uppercase()} ${request.path.trimEnd('/')}") {
            "POST /oauth/token" -> token(fields)
            "POST /passwordless/start" -> Reply(200, json("_id" to UUID.randomUUID().toString(), "email" to fields["email"], "phone_number" to fields["phone_number"]))
            "POST /dbconnections/signup" -> signUp(fields, request.body)
            "POST /dbconnections/change_password" ->
                Reply(200, "We've just sent you an email to reset your password.".toByteArray(), "text/plain")
            "POST /oauth/revoke" -> {
                fields["token"]?.let { refreshTokens.remove(it) }
                Reply(200)
            }
            "GET /userinfo" -> {
                accessTokens[bearer(request)]?.let { Reply(200, json(*claims(it))) }
                    ?: Reply(401, "Unauthorized".toByteArray(), "text/plain")
            }
            "GET /.well-known/jwks.json" -> {
                val key = keyPair.public as RSAPublicKey
                val jwk = mapOf(
                    "kty" to "RSA", "use" to "sig", "alg" to "RS256", "kid" to KEY_ID,
                    "n" to base64Url(key.modulus.unsignedBytes()), "e" to base64Url(key.publicExponent.unsignedBytes())
                )
                Reply(200, gson.toJson(mapOf("keys" to listOf(jwk))).toByteArray())
            }
            else -> null
        }
    }

    private fun token(fields: Map<String, String>): Reply {
        val username = fields["username"].orEmpty()
        val account = when (val grantType = fields["grant_type"]) {
            "password", "http://auth0.com/oauth/grant-type/password-realm" ->
                findAccount(username)?.takeIf { it.password != null && it.password == fields["password"] }
                    ?: return denied("invalid_grant", "Wrong email or password.")
            "http://auth0.com/oauth/grant-type/passwordless/otp" ->
                findAccount(username)?.takeIf { it.otp != null && it.otp == fields["otp"] }
                    ?: return denied("invalid_grant", "Wrong email or verification code.")
            "refresh_token" -> refreshTokens[fields["refresh_token"]]
                ?: return denied("invalid_grant", "Unknown or invalid refresh token.")
            else -> return denied("unsupported_grant_type", "Unsupported grant type: $grantType")
        }
        val scope = fields["scope"] ?: "openid profile email"
        val accessToken = UUID.randomUUID().toString()
        accessTokens[accessToken] = account
        val refreshToken = if (fields["grant_type"] == "refresh_token") null
        else if ("offline_access" in scope.split(' ')) UUID.randomUUID().toString().also { refreshTokens[it] = account }
        else null
        return Reply(
            200,
            json(
                "access_token" to accessToken,
                "id_token" to idToken(account, fields["client_id"].orEmpty()),
                "token_type" to "Bearer",
                "expires_in" to TOKEN_LIFETIME_SECONDS,
                "refresh_token" to refreshToken,
                "scope" to scope
            )
        )
    }

    private fun signUp(fields: Map<String, String>, body: String): Reply {
        val email = fields["email"]
        val password = fields["password"]
        if (email.isNullOrEmpty() || password.isNullOrEmpty()) {
            return Reply(400, json("name" to "BadRequestError", "code" to "invalid_body", "description" to "Missing email or password", "statusCode" to 400))
        }
        if (findAccount(email) != null) {
            return Reply(400, json("name" to "BadRequestError", "code" to "invalid_signup", "description" to "Invalid sign up", "statusCode" to 400))
        }
        val account = Account(email, password, null, fields["username"], null, null)
        accounts += account
        if (body.trim().startsWith("{") && JsonParser.parseString(body).asJsonObject.has("user_metadata")) signedUpWithMetadata += account
        return Reply(200, json("_id" to userId(account).removePrefix("auth0|"), "email" to email, "email_verified" to false))
    }

    private fun findAccount(username: String): Account? = accounts.firstOrNull {
        it.email.equals(username, ignoreCase = true) || (it.phoneNumber != null && it.phoneNumber == username)
    }

    private fun userId(account: Account) =
        account.userId ?: "auth0|" + UUID.nameUUIDFromBytes(account.email.orEmpty().lowercase().toByteArray())

    private fun claims(account: Account): Array<Pair<String, Any?>> = arrayOf(
        "sub" to userId(account),
        "email" to account.email,
        "email_verified" to true,
        "name" to (account.name ?: account.email),
        "phone_number" to account.phoneNumber
    )

    private fun idToken(account: Account, clientId: String): String {
        val now = System.currentTimeMillis() / 1000
        val header = base64Url(json("alg" to "RS256", "typ" to "JWT", "kid" to KEY_ID))
        val payload = base64Url(json("iss" to httpsUrl, "aud" to clientId, "iat" to now, "exp" to now + TOKEN_LIFETIME_SECONDS, *claims(account)))
        val signature = Signature.getInstance("SHA256withRSA").run {
            initSign(keyPair.private)
            update("$header.$payload".toByteArray())
            sign()
        }
        return "$header.$payload.${base64Url(signature)}"
    }

    private fun denied(error: String, description: String) =
        Reply(403, json("error" to error, "error_description" to description))

    /** The token the request's Authorization header carries, if any. */
    private fun bearer(request: RecordedRequest): String? =
        request.headers.entries.firstOrNull { it.key.equals("Authorization", true) }?.value?.firstOrNull()?.removePrefix("Bearer ")

    /** Whether the body's field key has that value; "list.field" is that field of any object in the body's array list. */
    private fun bodyHas(request: RecordedRequest, key: String, value: String): Boolean {
        if ('.' !in key) return bodyFields(request)[key] == value
        val body = request.body.trim().takeIf { it.startsWith("{") } ?: return false
        val list = JsonParser.parseString(body).asJsonObject.get(key.substringBefore('.'))?.takeIf { it.isJsonArray } ?: return false
        return list.asJsonArray.any { item ->
            item.isJsonObject && item.asJsonObject.get(key.substringAfter('.'))?.let { it.isJsonPrimitive && it.asString == value } == true
        }
    }

    /** The request's fields, from a JSON object body or a form body. */
    private fun bodyFields(request: RecordedRequest): Map<String, String> {
        val body = request.body.trim()
        if (!body.startsWith("{")) return parseQuery(body)
        val jsonObject: JsonObject = JsonParser.parseString(body).asJsonObject
        return jsonObject.entrySet().filter { it.value.isJsonPrimitive }.associate { it.key to it.value.asString }
    }

    private fun json(vararg pairs: Pair<String, Any?>): ByteArray =
        gson.toJson(pairs.filter { it.second != null }.toMap()).toByteArray()

    private fun base64Url(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

    private fun BigInteger.unsignedBytes(): ByteArray = toByteArray().let { if (it[0] == 0.toByte()) it.copyOfRange(1, it.size) else it }

    companion object {
        private const val JSON = "application/json; charset=utf-8"
        const val TRUST_STORE_PASSWORD = "stand-in"
        private const val KEY_ID = "stand-in"
        private const val TOKEN_LIFETIME_SECONDS = 86400L
        /** The patient API's paths (its base URL's own, and the one it calls at the host's root). */
        private val PATIENT_API_PATHS = listOf("/patient/", "/backend-api/")
        /** A posted time with milliseconds (2026-12-22T00:00:00.000Z), which the server writes without them. */
        private val ISO_MILLIS = Regex("^(\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d)\\.\\d+Z$")

        /** Runs the stand-in on its own: DATA_DIR [PORT] [REQUEST_LOG_FILE]; prints its URL. */
        @JvmStatic
        fun main(args: Array<String>) {
            require(args.isNotEmpty()) { "usage: BackendStandIn DATA_DIR [PORT] [REQUEST_LOG_FILE]" }
            val standIn = BackendStandIn(File(args[0]), args.getOrNull(1)?.toInt() ?: 0, args.getOrNull(2)?.let(::File)).start()
            println(standIn.url)
            Thread.currentThread().join()
        }
    }
}
