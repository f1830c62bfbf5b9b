/*
 * handle turns any exception into a 500. codes and accessTokens chain the steps: authorize stores
 * a one-use code for the e-mail, token removes it and stores a bearer token, and api accepts only
 * tokens found there. users.json is read again on every lookup.
 */
package com.quaranix.airx3proconfig.stubserver

/*
 * Stand-in, on this machine, for the three hosts that the app talks to: the content host (the product JSON,
 * the language files and the images), the sign-in host (the authorize page and the token exchange) and the
 * web API (`User/DetailsByEmail/{email}`). Sign-in is a service that is not rebuilt: this one is plain. It
 * answers from its data folder (stubs/server/data) and from the app's own src/main/assets/settings.json.
 * `StubServer.start()` starts it on a free loopback port and points the app's BuildConfig hosts (and the splash
 * logo's) at it.
 */

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Base64
import java.util.UUID

class StubServer(private val root: File = projectRoot()) {

    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val data = File(root, "stubs/server/data")
    private val codes = mutableMapOf<String, String>()
    private val accessTokens = mutableMapOf<String, String>()

    /** The content paths served so far, in order, so a run can tell what the app fetched. */
    val served: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"
    val contentUrl: String get() = "$baseUrl/content/"
    val authUrl: String get() = "$baseUrl/te/tenant"
    val apiUrl: String get() = "$baseUrl/api/"

    init {
        server.createContext("/content/") { handle(it) { content(it) } }
        server.createContext("/te/") { handle(it) { auth(it) } }
        server.createContext("/api/") { handle(it) { api(it) } }
    }

    fun start(): StubServer {
        server.start()
        System.setProperty("x3.product_json_url", contentUrl + "settings.json")
        System.setProperty("x3.auth_base_url", authUrl)
        System.setProperty("x3.api_base_url", apiUrl)
        System.setProperty("x3.logo_url", contentUrl + "mobile_packages/images/logo.png")
        return this
    }

    fun stop() = server.stop(0)

    /** The product JSON with its content host pointed at this server, then language files and images. */
    private fun content(exchange: HttpExchange) {
        val name = exchange.requestURI.path.removePrefix("/content/")
        if (name == "settings.json") {
            val json = File(root, "src/main/assets/settings.json").readText()
            send(exchange, 200, json.replace(Regex("https?://content\\.example/"), contentUrl), "application/json")
            served.add(name)
            return
        }
        val file = File(data, "content/$name").canonicalFile
        if (!file.path.startsWith(File(data, "content").canonicalPath) || !file.isFile) {
            send(exchange, 404, "not found")
            return
        }
        val type = when (file.extension) {
            "png" -> "image/png"
            "json" -> "application/json"
            else -> "application/octet-stream"
        }
        send(exchange, 200, file.readBytes(), type)
        served.add(name)
    }

    /**
     * `<policy>/oauth2/v2.0/authorize`: a form that takes an e-mail; once sent, the redirect that carries a new
     * code. `<policy>/oauth2/v2.0/token`: that code for an access token and an id token naming the e-mail.
     */
    private fun auth(exchange: HttpExchange) {
        val match = Regex(".*/(B2C_[A-Za-z0-9_]+)/oauth2/v2\\.0/(authorize|token)$").find(exchange.requestURI.path)
        if (match == null) {
            send(exchange, 404, "not found")
            return
        }
        val (policy, endpoint) = match.destructured
        val query = params(exchange.requestURI.rawQuery)
        if (endpoint == "authorize") {
            val email = query["email"]
            val redirect = query["redirect_uri"] ?: ""
            // Any e-mail listed in users.json is signed in with no password, unlike a real
            // authorization server, which checks the user's credentials.
            if (email.isNullOrBlank() || user(email) == null) {
                send(exchange, 200, signInPage(policy, query, email != null), "text/html")
                return
            }
            val code = UUID.randomUUID().toString()
            synchronized(codes) { codes[code] = email }
            exchange.responseHeaders.add("Location", "$redirect?code=$code")
            send(exchange, 302, "")
            return
        }
        val form = params(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
        // The code is removed before the method and grant type are checked, so a rejected request
        // still uses it up; redirect_uri and client_id are not compared, unlike OAuth 2.0, which
        // requires the redirect_uri to match.
        val email = synchronized(codes) { codes.remove(form["code"] ?: "") }
        if (exchange.requestMethod != "POST" || form["grant_type"] != "authorization_code" || email == null) {
            send(exchange, 400, """{"error":"invalid_grant"}""", "application/json")
            return
        }
        val accessToken = UUID.randomUUID().toString()
        synchronized(accessTokens) { accessTokens[accessToken] = email }
        val profile = user(email)?.getAsJsonArray("profiles")?.firstOrNull()?.asJsonObject
        val now = System.currentTimeMillis() / 1000
        val claims = mapOf(
            "emails" to listOf(email), "sub" to email, "tfp" to policy, "iat" to now, "exp" to now + 3600,
            "extension_FirstName" to profile?.get("firstName")?.asString,
            "extension_LastName" to profile?.get("lastName")?.asString
        )
        // The id token is unsigned: alg is none and the third part is empty, whereas an OpenID
        // Connect provider signs its id tokens.
        val idToken = listOf(mapOf("alg" to "none", "typ" to "JWT"), claims)
            .joinToString(".", postfix = ".") { base64Url(Gson().toJson(it)) }
        send(exchange, 200, Gson().toJson(mapOf("access_token" to accessToken, "id_token" to idToken)), "application/json")
    }

    /** `User/DetailsByEmail/{email}`: the user's profiles from users.json, for a bearer token that this server gave. */
    private fun api(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/api/")
        val token = exchange.requestHeaders.getFirst("authorization")?.removePrefix("Bearer ")
        val tokenEmail = synchronized(accessTokens) { accessTokens[token] }
        if (!path.startsWith("User/DetailsByEmail/")) {
            send(exchange, 404, "not found")
        } else if (tokenEmail == null) {
            send(exchange, 401, "unauthorized")
        } else {
            val email = URLDecoder.decode(path.removePrefix("User/DetailsByEmail/"), "UTF-8")
            val profiles = user(email)?.getAsJsonArray("profiles")
            if (profiles == null) send(exchange, 404, "[]", "application/json")
            else send(exchange, 200, profiles.toString(), "application/json")
        }
    }

    private fun user(email: String) = JsonParser.parseString(File(data, "users.json").readText()).asJsonArray
        .map { it.asJsonObject }
        .firstOrNull { it.get("email").asString.equals(email, ignoreCase = true) }

    private fun signInPage(policy: String, query: Map<String, String>, unknown: Boolean): String {
        val hidden = query.filterKeys { it != "email" }.entries.joinToString("") { (k, v) ->
            """<input type="hidden" name="${html(k)}" value="${html(v)}">"""
        }
        val reset = "$authUrl/B2C_1_VC5_PasswordReset/oauth2/v2.0/authorize?p=passwordreset&client_id=" +
            URLEncoder.encode(query["client_id"] ?: "", "UTF-8") + "&redirect_uri=" +
            URLEncoder.encode(query["redirect_uri"] ?: "", "UTF-8") + "&response_type=code"
        return """<html><body><h1>Sign in</h1>${if (unknown) "<p>Unknown e-mail address.</p>" else ""}
            <form method="get" action="$authUrl/$policy/oauth2/v2.0/authorize">$hidden
            <input type="email" name="email"><button type="submit">Sign in</button></form>
            <a id="forgot" href="${html(reset)}">Forgot your password?</a></body></html>"""
    }

    private fun handle(exchange: HttpExchange, block: (HttpExchange) -> Unit) {
        try {
            block(exchange)
        } catch (e: Exception) {
            send(exchange, 500, e.toString())
        }
    }

    private fun send(exchange: HttpExchange, status: Int, body: String, type: String = "text/plain") =
        send(exchange, status, body.toByteArray(Charsets.UTF_8), "$type; charset=utf-8")

    private fun send(exchange: HttpExchange, status: Int, body: ByteArray, type: String) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    companion object {
        fun projectRoot(): File = File(System.getProperty("x3.project_dir") ?: System.getProperty("user.dir"))

        /** The query or form string as a map of decoded names and values. */
        fun params(raw: String?): Map<String, String> = (raw ?: "").split("&").filter { it.contains("=") }
            .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }

        private fun base64Url(text: String) =
            Base64.getUrlEncoder().withoutPadding().encodeToString(text.toByteArray(Charsets.UTF_8))

        private fun html(text: String) = text.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;")

        @JvmStatic
        fun main(args: Array<String>) {
            val stub = StubServer().start()
            println("stand-in server at ${stub.baseUrl}")
        }
    }
}
