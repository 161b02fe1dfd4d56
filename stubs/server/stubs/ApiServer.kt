/*
 * Stand-in for the app's own API server (the real one can't be had here). It serves every path of
 * the interfaces in dsb/f/api and app.databinding.SmsService in the envelope CommonConverter reads
 * ({"error_code", "msg", "data"}), computing each answer from its seed data (stubs/seed.json) and
 * what it was sent. It also stands in for the SMS gateway: the codes it makes are printed to its
 * log. Start: see README.
 */
package stubs

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random

class ApiServer(private val port: Int = PORT, seedFile: File = File(SEED)) {

    /** An answer that is not success: its error_code and msg. */
    class Failure(val code: Int, message: String) : Exception(message)

    private class User(val mobile: String?, var wxUid: String? = null) {
        val token: String = UUID.randomUUID().toString().replace("-", "")
        var avatar: String? = null
        val read: MutableSet<Int> = mutableSetOf()
    }

    private val gson: Gson = GsonBuilder().serializeNulls().create()
    private val seed: JsonObject = JsonParser.parseString(seedFile.readText()).asJsonObject
    private val usersByToken = ConcurrentHashMap<String, User>()
    private val codes = ConcurrentHashMap<String, String>()
    private val uploads = ConcurrentHashMap<String, ByteArray>()
    private var server: HttpServer? = null

    /** The newest app version; a client older than this is offered the update. */
    @Volatile
    var latestVersion: String = seed["latest_version"].asJsonObject["version"].asString

    val baseUrl: String get() = "http://127.0.0.1:$port/"

    /** The last code sent to [mobile] (what its owner reads from the SMS). */
    fun codeFor(mobile: String): String? = codes[mobile]

    /** Each API request's path and fields, in the order they came. */
    val requests: MutableList<Pair<String, Map<String, String>>> = java.util.concurrent.CopyOnWriteArrayList()

    fun start(): ApiServer {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                e.printStackTrace()
                send(exchange, 500, "text/plain", "server error".toByteArray())
            }
        }
        s.start()
        server = s
        log("listening on $baseUrl")
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun log(line: String) = println("[api-stub] $line")

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimStart('/')
        if (exchange.requestMethod == "GET") {
            val article = Regex("articles/(\\d+)\\.html").matchEntire(path)?.let { m ->
                seed["articles"].asJsonArray.map { it.asJsonObject }.firstOrNull { it["id"].asString == m.groupValues[1] }
            }
            val bytes = article?.let { "<html><head><title>${it["title"].asString}</title></head><body><h1>${it["title"].asString}</h1><p>${it["content"]?.asString ?: ""}</p></body></html>".toByteArray() }
                ?: uploads[path] ?: File(File(SEED).parentFile, path).takeIf { path.startsWith("img/") && it.isFile }?.readBytes()
            if (bytes == null) send(exchange, 404, "text/plain", "not found".toByteArray())
            else send(exchange, 200, if (path.endsWith(".html")) "text/html; charset=utf-8" else "image/png", bytes)
            return
        }
        val request = Request(exchange)
        requests.add(path to request.fields.toMap())
        val envelope = JsonObject()
        try {
            verifySign(request.fields)
            val data = answer(path, request)
            envelope.addProperty("error_code", 0)
            envelope.addProperty("msg", "")
            envelope.add("data", data)
        } catch (f: Failure) {
            envelope.addProperty("error_code", f.code)
            envelope.addProperty("msg", f.message)
        }
        log("POST /$path ${request.fields} -> ${envelope["error_code"]} ${envelope["msg"]?.asString ?: ""}")
        send(exchange, 200, "application/json; charset=utf-8", gson.toJson(envelope).toByteArray())
    }

    private fun send(exchange: HttpExchange, status: Int, type: String, body: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    /** Every request is signed over its fields (SignInterceptor); a wrong sign is refused. */
    private fun verifySign(fields: Map<String, String>) {
        val given = fields["sign"] ?: throw Failure(1000, "缺少签名")
        val text = fields.filterKeys { it != "sign" }.toList().sortedWith { a, b -> a.first.compareTo(b.first, true) }
            .plus("key" to SIGN_SECRET).joinToString("&") { "${it.first}=${it.second}" }
        val md5 = MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
        if (md5 != given) throw Failure(1000, "签名错误")
    }

    private fun answer(path: String, r: Request): JsonElement = when (path) {
        "v4/city/getCitys" -> cityGroups()
        "v4/city/getLocationCity" -> JsonObject().apply { add("city", nearestCity(r.double("latitude"), r.double("longitude"))) }
        "v2/home/show" -> slice(forms(r.fields["city_id"]), r)
        "v4/upload/uploadImg" -> upload(r)
        "v4/device/VersionUpdate" -> versionUpdate(r.fields["app_version"])
        "v4/device/deviceId" -> gson.toJsonTree("did-" + UUID.randomUUID().toString().take(12)).also { log("device id issued: $it") }
        "v4/device/bindJPush" -> bindJPush(r)
        "v5/article/getArticleCategory" -> packList(seed["categories"].asJsonArray)
        "v5/article/getArticleList" -> articles(r)
        "v4/message/index" -> expand(seed["popup"])
        "v4/message/info" -> messageInfo(user(r))
        "v4/message/lists" -> messageList(user(r), r)
        "v4/message/read" -> JsonObject().apply { addProperty("num", unread(user(r))) }
        "v4/user/sendCaptcha", "v6/user/sendSms" -> sendCode(r.required("mobile", "请输入手机号"))
        "v4/user/login" -> signIn(r)
        "v4/user/wxLogin" -> wxLogin(r.required("info", "缺少微信信息"))
        "v4/user/bindPhone" -> bindPhone(r)
        "v6/user/cancelUser" -> cancelUser(user(r), r.fields["code"])
        "v6/user/getMyList" -> myList(user(r), r.fields["city_id"])
        else -> throw Failure(404, "没有这个接口: $path")
    }

    // --- cities -------------------------------------------------------------------------------

    private val cities: List<JsonObject> get() = seed["cities"].asJsonArray.map { it.asJsonObject }

    private fun city(c: JsonObject) = JsonObject().apply {
        for (key in listOf("city_id", "city_name", "pinyin")) add(key, c[key])
    }

    /** The cities by the first letter of their pinyin, and the hot ones under "热门". */
    private fun cityGroups(): JsonObject {
        val groups = sortedMapOf<String, JsonArray>()
        for (c in cities.sortedBy { it["pinyin"].asString }) {
            groups.getOrPut(c["pinyin"].asString.take(1).uppercase()) { JsonArray() }.add(city(c))
            if (c["hot"]?.asBoolean == true) groups.getOrPut(HOT) { JsonArray() }.add(city(c))
        }
        return JsonObject().apply { groups.forEach { (k, v) -> add(k, v) } }
    }

    private fun nearestCity(lat: Double, lng: Double): JsonObject = city(cities.minByOrNull {
        val dLat = it["lat"].asDouble - lat
        val dLng = (it["lng"].asDouble - lng) * Math.cos(Math.toRadians(lat))
        dLat * dLat + dLng * dLng
    } ?: throw Failure(1, "没有城市"))

    // --- home, upload, version ------------------------------------------------------------------

    /** The home forms shown in a city: those for every city and those for this one. */
    private fun forms(cityId: String?): JsonArray {
        val name = cities.firstOrNull { it["city_id"].asString == cityId }?.get("city_name")?.asString ?: "全国"
        val out = JsonArray()
        for (f in seed["forms"].asJsonArray.map { it.asJsonObject }) {
            val only = f["city_id"]?.asString
            if (only != null && only != cityId) continue
            // Each form comes in a group of its own, as the app's FormConverter unpacks them.
            out.add(JsonObject().apply { add("list", JsonArray().apply { add(expand(f.deepCopy().apply { remove("city_id") }, name)) }) })
        }
        return out
    }

    /** Fills {city} with the city's name and {host} with this server's address. */
    private fun expand(e: JsonElement, city: String = ""): JsonElement =
        JsonParser.parseString(gson.toJson(e).replace("{city}", city).replace("{host}", baseUrl.trimEnd('/')))

    private fun upload(r: Request): JsonElement {
        val bytes = r.files["image"] ?: throw Failure(1, "没有图片")
        val name = "uploads/${r.fields["type"] ?: "image"}-${UUID.randomUUID().toString().take(8)}.png"
        uploads[name] = bytes
        usersByToken[r.fields["user_token"]]?.takeIf { r.fields["type"] == "avatar" }?.avatar = baseUrl + name
        return gson.toJsonTree(baseUrl + name)
    }

    private fun versionUpdate(current: String?): JsonElement {
        if (current != null && compareVersions(current, latestVersion) >= 0) throw Failure(1, "已是最新版本")
        return (seed["latest_version"].deepCopy() as JsonObject).apply { addProperty("version", latestVersion) }
    }

    /** The push registration ids by device id. */
    val pushIds = ConcurrentHashMap<String, String>()

    private fun bindJPush(r: Request): JsonElement {
        val device = r.required("device_id", "缺少设备号")
        pushIds[device] = r.required("jpush_id", "缺少推送号")
        log("push id ${pushIds[device]} bound to $device")
        return gson.toJsonTree("ok")
    }

    private fun compareVersions(a: String, b: String): Int {
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = (x.getOrElse(i) { 0 }).compareTo(y.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }

    // --- articles -------------------------------------------------------------------------------

    private fun articles(r: Request): JsonElement {
        val category = r.int("category_id")
        if (seed["categories"].asJsonArray.none { it.asJsonObject["id"].asInt == category }) throw Failure(1, "没有这个分类")
        val list = JsonArray()
        seed["articles"].asJsonArray.map { it.asJsonObject }.filter { it["category_id"].asInt == category }.forEach {
            list.add(expand(it.deepCopy().apply {
                addProperty("url", "{host}/articles/${this["id"].asInt}.html")
                addProperty("read_number_display", "${this["read_number"].asInt}阅读")
            }))
        }
        return packList(slice(list, r), list.size())
    }

    // --- messages -------------------------------------------------------------------------------

    private val messages: List<JsonObject> get() = seed["messages"].asJsonArray.map { it.asJsonObject }

    private fun unread(user: User) = messages.count { it["id"].asInt !in user.read }

    private fun messageInfo(user: User) = JsonObject().apply {
        add("customer", seed["customer"])
        add("system", JsonObject().apply {
            val newest = messages.firstOrNull()
            addProperty("title", "系统消息")
            addProperty("content", newest?.get("title")?.asString ?: "")
            addProperty("unread_number", unread(user))
        })
    }

    /** A page of the system messages; the ones it returns count as read from then on. */
    private fun messageList(user: User, r: Request): JsonElement {
        val out = slice(JsonArray().apply { messages.forEach { add(expand(it)) } }, r)
        out.forEach { user.read.add(it.asJsonObject["id"].asInt) }
        return packList(out, messages.size)
    }

    // --- users ----------------------------------------------------------------------------------

    private fun user(r: Request): User = usersByToken[r.fields["user_token"] ?: ""] ?: throw Failure(401, "请先登录")

    private fun sendCode(mobile: String): JsonElement {
        checkMobile(mobile)
        val code = Random.nextInt(1000, 10000).toString()
        codes[mobile] = code
        log("SMS to $mobile: code $code")
        return gson.toJsonTree("验证码已发送")
    }

    private fun checkMobile(mobile: String) {
        if (!Regex("1\\d{10}").matches(mobile)) throw Failure(1001, "手机号格式不正确")
    }

    private fun useCode(mobile: String, code: String?) {
        if (code.isNullOrEmpty()) throw Failure(1002, "请输入验证码")
        if (codes[mobile] != code) throw Failure(1002, "验证码错误")
        codes.remove(mobile)
    }

    private fun userJson(u: User) = JsonObject().apply {
        addProperty("mobile", u.mobile)
        addProperty("avatar", u.avatar)
        addProperty("user_token", u.token)
        addProperty("wxuid", u.wxUid)
    }

    /** Signs in with a mobile's code; a mobile not seen before becomes a new user. */
    private fun signIn(r: Request): JsonElement {
        val mobile = r.required("mobile", "请输入手机号")
        checkMobile(mobile)
        useCode(mobile, r.fields["captcha"])
        val user = usersByToken.values.firstOrNull { it.mobile == mobile } ?: User(mobile).also { usersByToken[it.token] = it }
        return userJson(user)
    }

    /** Signs in with a WeChat identity: its user if the identity has a bound mobile, else a user to bind (wxuid set). */
    private fun wxLogin(info: String): JsonElement {
        val uid = try {
            JsonParser.parseString(info).asJsonObject.let { (it["uid"] ?: it["openid"])?.asString }
        } catch (e: Exception) {
            null
        } ?: throw Failure(1003, "微信授权信息无效")
        usersByToken.values.firstOrNull { it.wxUid == uid && it.mobile != null }?.let { return userJson(it).apply { remove("wxuid") } }
        return JsonObject().apply { addProperty("wxuid", uid) }
    }

    private fun bindPhone(r: Request): JsonElement {
        val mobile = r.required("mobile", "请输入手机号")
        val uid = r.required("wxuid", "缺少微信信息")
        checkMobile(mobile)
        useCode(mobile, r.fields["captcha"])
        val user = usersByToken.values.firstOrNull { it.mobile == mobile } ?: User(mobile).also { usersByToken[it.token] = it }
        user.wxUid = uid
        return userJson(user)
    }

    private fun cancelUser(user: User, code: String?): JsonElement {
        useCode(user.mobile ?: "", code)
        usersByToken.remove(user.token)
        log("user ${user.mobile} cancelled")
        return gson.toJsonTree("账号已注销")
    }

    /** The Me page's list: a greeting for the user, the entries of the city. */
    private fun myList(user: User, cityId: String?): JsonElement {
        val city = cities.firstOrNull { it["city_id"].asString == cityId }?.get("city_name")?.asString ?: "全国"
        val masked = user.mobile?.let { it.take(3) + "****" + it.takeLast(4) } ?: ""
        return expand(seed["me_forms"], city).deepCopy().also { list ->
            list.asJsonArray.forEach { f ->
                val o = f.asJsonObject
                if (o["view_type"].asInt == 3402) o.addProperty("title", o["title"].asString.replace("{mobile}", masked))
            }
        }
    }

    // --- paging ---------------------------------------------------------------------------------

    /** Page page_num (from 0) of page_limit items. */
    private fun slice(all: JsonArray, r: Request): JsonArray {
        val limit = r.fields["page_limit"]?.toIntOrNull()?.takeIf { it > 0 } ?: 20
        val num = r.fields["page_num"]?.toIntOrNull()?.coerceAtLeast(0) ?: 0
        val out = JsonArray()
        all.drop(num * limit).take(limit).forEach { out.add(it) }
        return out
    }

    /** A PackList: one page and the count of all. */
    private fun packList(list: JsonArray, total: Int = list.size()): JsonElement {
        return JsonObject().apply {
            add("list", list)
            addProperty("total", total)
        }
    }

    /** A POST's fields (form or multipart) and file parts. */
    private class Request(exchange: HttpExchange) {
        val fields = LinkedHashMap<String, String>()
        val files = LinkedHashMap<String, ByteArray>()

        init {
            exchange.requestURI.rawQuery?.let { parseForm(it) }
            val type = exchange.requestHeaders.getFirst("Content-Type") ?: ""
            val body = exchange.requestBody.readBytes()
            if (type.startsWith("multipart/")) parseMultipart(body, type.substringAfter("boundary=").trim('"'))
            else parseForm(String(body))
        }

        private fun parseForm(text: String) {
            for (pair in text.split('&')) {
                if (pair.isEmpty()) continue
                val k = URLDecoder.decode(pair.substringBefore('='), "UTF-8")
                fields[k] = URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
            }
        }

        private fun parseMultipart(body: ByteArray, boundary: String) {
            val text = String(body, Charsets.ISO_8859_1)
            for (part in text.split("--$boundary")) {
                val head = part.substringBefore("\r\n\r\n", "")
                if (head.isEmpty()) continue
                val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
                val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
                if (head.contains("filename=")) files[name] = content.toByteArray(Charsets.ISO_8859_1)
                else fields[name] = String(content.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
            }
        }

        fun required(name: String, message: String) = fields[name]?.takeIf { it.isNotEmpty() } ?: throw Failure(1, message)

        fun int(name: String) = fields[name]?.toIntOrNull() ?: throw Failure(1, "参数错误: $name")

        fun double(name: String) = fields[name]?.toDoubleOrNull() ?: throw Failure(1, "参数错误: $name")
    }

    companion object {
        const val PORT = 8089
        const val SEED = "stubs/seed.json"
        const val SIGN_SECRET = "YOUR_SIGN_SECRET"
        const val HOT = "热门"

        @JvmStatic
        fun main(args: Array<String>) {
            val server = ApiServer(args.getOrNull(0)?.toInt() ?: PORT).start()
            args.getOrNull(1)?.let { server.latestVersion = it }
        }
    }
}
