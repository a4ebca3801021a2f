// Stand-in for the shop server (app.example/doughnut_2/ and app.example/app/getAZVersion): an in-memory
// JDK HttpServer on 127.0.0.1, seeded from stubs/server/seed.json, answering in the shapes of the app's models.
package shopserver

import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Locale
import java.util.UUID
import javax.imageio.ImageIO

class Version(var version: String, var briefing: String, var isForcedToUpgrade: Boolean, var isJumpToH5: Boolean,
              var downapk: String, var downlink: String)
class User(val id: Long, var name: String, val phone: String, var pwd: String, var ttq: Int, var level: String,
           var buy_num: Int, var address: String, var consignee: String, var tel: String)
class Product(val id: Long, val title: String, val color: String, val price: Int, var good: Int, var stock: Int,
              val width: Int, val height: Int, val img_count: Int, val lavel: String, val crtime: Long)
class Courier(val id: Long, val name: String, val price: Int, val color: String)
class Pack(val id: Long, val name: String, val ttq: Int, val price: String)
class Line(val product: Product, val num: Int)
class Order(val id: Long, val uid: Long, val lines: List<Line>, val courier: Courier, val total: Int, var state: String,
            val buyTime: Long, val expressNum: String)
class MoneyLog(val id: Long, val uid: Long, val money: String, val introduce: String, val crtime: Long)
class Seed(val memberText: String, val version: Version, val users: ArrayList<User>, val products: ArrayList<Product>,
           val couriers: ArrayList<Courier>, val packages: ArrayList<Pack>)
class Buy(val token: String?, val shops: List<Shop>?, val eid: Long) { class Shop(val id: Long, val num: Int) }

private class Refused(msg: String) : Exception(msg)

private val gson = GsonBuilder().disableHtmlEscaping().create()
private const val PAGE = 6

/** Start with ShopServer.start(port); the app's base URL is [url] + "/doughnut_2/". State is public for tests. */
class ShopServer(port: Int = 0, seedFile: File = File("stubs/server/seed.json")) {
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val port: Int get() = http.address.port
    val url: String get() = "http://127.0.0.1:$port"
    private val seed: Seed = gson.fromJson(seedFile.readText(), Seed::class.java)
    val version: Version = seed.version.apply { downapk = "$url/app/ttq.apk"; downlink = "$url/app/h5" }
    val users = seed.users
    val products = seed.products
    val couriers = seed.couriers
    val packages = seed.packages
    val orders = ArrayList<Order>()
    val moneyLogs = ArrayList<MoneyLog>()
    val tokens = HashMap<String, User>()

    init {
        http.createContext("/") { ex ->
            try {
                handle(ex)
            } catch (e: Exception) {
                e.printStackTrace()
                send(ex, 500, "text/plain", e.toString().toByteArray())
            } finally {
                ex.close()
            }
        }
    }

    fun start(): ShopServer = apply { http.start() }
    fun stop() = http.stop(0)

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val isJson = ex.requestHeaders.getFirst("Content-Type").orEmpty().contains("json")
        val p = form(ex.requestURI.rawQuery) + if (isJson) emptyMap() else form(body)
        val img = Regex("/img/([pe])(\\d+)(?:_(\\d+))?\\.png").matchEntire(path)
        when {
            path == "/doughnut_2/getMemberText" -> send(ex, 200, "text/plain; charset=utf-8", seed.memberText.toByteArray())
            path.startsWith("/doughnut_2/") -> {
                val answer = try {
                    api(path.removePrefix("/doughnut_2/"), p, body) ?: return send(ex, 404, "text/plain", "not found".toByteArray())
                } catch (e: Refused) {
                    mapOf("code" to 0, "msg" to e.message, "time" to now().toString())
                } catch (e: JsonParseException) {
                    mapOf("code" to 0, "msg" to "请求格式错误", "time" to now().toString())
                }
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).toByteArray())
            }
            path == "/app/getAZVersion" && p["id"] == "3" ->
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(version).toByteArray())
            path == "/app/ttq.apk" -> {
                val apk = "ttq apk ${version.version}\n".toByteArray()
                // Content-MD5 as in RFC 1864: base64 of the 16-byte MD5 digest (not hex).
                ex.responseHeaders.add("Content-MD5", Base64.getEncoder().encodeToString(MessageDigest.getInstance("MD5").digest(apk)))
                send(ex, 200, "application/vnd.android.package-archive", apk)
            }
            path == "/app/h5" -> send(ex, 200, "text/html; charset=utf-8",
                "<html><body><h1>甜甜圈 ${version.version}</h1><p>${version.briefing}</p></body></html>".toByteArray())
            img != null -> {
                val (kind, id, k) = img.destructured
                val product = products.find { it.id == id.toLong() }
                val courier = couriers.find { it.id == id.toLong() }
                val spec = when {
                    kind == "p" && product != null && (k.isEmpty() || k.toInt() in 1..product.img_count) ->
                        Triple(product.color, product.width, product.height)
                    kind == "e" && k.isEmpty() && courier != null -> Triple(courier.color, 96, 96)
                    else -> return send(ex, 404, "text/plain", "not found".toByteArray())
                }
                send(ex, 200, "image/png", png(spec.first, spec.second, spec.third))
            }
            else -> send(ex, 404, "text/plain", "not found".toByteArray())
        }
    }

    private fun api(name: String, p: Map<String, String>, body: String): Any? = when (name) {
        "login" -> {
            val user = users.find { it.phone == p["phone"] && it.pwd == p["pwd"] } ?: throw Refused("手机号或密码错误")
            val token = UUID.randomUUID().toString().replace("-", "")
            tokens[token] = user
            ok(userJson(user, token))
        }
        "logon" -> {
            val phone = p["mobile"].orEmpty()
            val pwd = p["password"].orEmpty()
            if (!phone.matches(Regex("1\\d{10}"))) throw Refused("手机号格式不正确")
            if (pwd.isEmpty()) throw Refused("请输入密码")
            if (users.any { it.phone == phone }) throw Refused("该手机号已注册")
            users += User(users.maxOf { it.id } + 1, "用户" + phone.takeLast(4), phone, pwd, 0, "", 0, "", "", "")
            result()
        }
        "getUserInfo" -> ok(userJson(user(p), p["token"]!!))
        "upUserInfo" -> {
            val user = user(p)
            if (p.containsKey("pwd")) {
                if (p["oldpwd"] != user.pwd) throw Refused("原密码错误")
                user.pwd = p["pwd"]!!
            } else {
                user.consignee = p["consignee"].orEmpty()
                user.tel = p["tel"].orEmpty()
                user.address = p["address"].orEmpty()
            }
            result()
        }
        "loginOut" -> {
            user(p)
            tokens.remove(p["token"])
            result()
        }
        "getIndexList" -> {
            val sorted = if (p["order"] == "good") products.sortedByDescending { it.good } else products.sortedByDescending { it.id }
            ok(paged(sorted, p) { productJson(it) })
        }
        "getExpressInfo" -> ok(mapOf("content" to couriers.map {
            mapOf("id" to it.id, "name" to it.name, "price" to it.price.toString(), "cover" to "$url/img/e${it.id}.png")
        }))
        "ttqBuyShopsT" -> {
            val buy = buy(body)
            val user = user(mapOf("token" to buy.token.orEmpty()))
            val order = order(user, buy, "已付款")
            if (user.ttq < order.total) throw Refused("甜甜圈不够,还差${order.total - user.ttq}个")
            user.ttq -= order.total
            order.lines.forEach { it.product.stock -= it.num; it.product.good += it.num; user.buy_num += it.num }
            orders += order
            moneyLogs += MoneyLog(moneyLogs.size + 1L, user.id, "-${order.total}", "购买商品", order.buyTime)
            result()
        }
        "buyShopsT" -> {
            val buy = buy(body)
            val order = order(user(mapOf("token" to buy.token.orEmpty())), buy, "未付款")
            orders += order
            ok("out_trade_no=${order.id}&total_amount=${order.total}&subject=甜甜圈订单${order.id}")
        }
        "getMyOrderListT" -> {
            val mine = orders.filter { it.uid == user(p).id }.reversed()
            ok(paged(mine, p) { o ->
                mapOf("id" to o.id, "e_ttq" to o.courier.price, "all_ttq" to o.total, "ename" to o.courier.name,
                    "state" to o.state, "buy_time" to o.buyTime, "express_num" to o.expressNum,
                    "buy_num" to o.lines.sumOf { it.num }, "content" to o.lines.map {
                        mapOf("id" to it.product.id, "num" to it.num.toString(), "litpic" to cover(it.product),
                            "price" to it.product.price.toString(), "title" to it.product.title)
                    })
            })
        }
        "getRechargeTTQtype" -> ok(mapOf("content" to packages))
        "getTTQPayCode" -> {
            user(p)
            val pack = packages.find { it.id.toString() == p["id"] } ?: throw Refused("充值项不存在")
            ok(mapOf("content" to "out_trade_no=R${now()}${pack.id}&total_amount=${pack.price}&subject=${pack.name}"))
        }
        "getMoneyLog" -> {
            val user = user(p)
            val day = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            ok(mapOf("content" to moneyLogs.filter { it.uid == user.id }.reversed()
                .groupBy { day.format(it.crtime * 1000) }.map { (date, logs) ->
                    mapOf("date" to date, "arr" to logs.map {
                        mapOf("id" to it.id, "money" to it.money, "phone" to user.phone, "introduce" to it.introduce,
                            "crtime" to it.crtime.toString())
                    })
                }))
        }
        else -> null
    }

    /** Checks a buy body (courier, products, level, stock) and builds its order, not yet recorded. */
    private fun order(user: User, buy: Buy, state: String): Order {
        val courier = couriers.find { it.id == buy.eid } ?: throw Refused("请选择快递")
        if (buy.shops.isNullOrEmpty()) throw Refused("请选择商品")
        val lines = buy.shops.map { s ->
            val product = products.find { it.id == s.id } ?: throw Refused("商品不存在")
            if (s.num < 1) throw Refused("购买数量不正确")
            if (product.lavel.isNotEmpty() && user.level != product.lavel) throw Refused("需要成为${product.lavel}才能购买")
            if (product.stock < s.num) throw Refused("${product.title}库存不足")
            Line(product, s.num)
        }
        val id = orders.size + 1L
        return Order(id, user.id, lines, courier, lines.sumOf { it.product.price * it.num } + courier.price, state, now(),
            if (state == "已付款") "DN%d%06d".format(now(), id) else "")
    }

    private fun buy(body: String): Buy = gson.fromJson(body, Buy::class.java) ?: throw Refused("请求格式错误")
    private fun user(p: Map<String, String>) = tokens[p["token"]] ?: throw Refused("token失效,请重新登录")

    private fun userJson(u: User, token: String) = mapOf("id" to u.id, "name" to u.name, "phone" to u.phone, "ttq" to u.ttq,
        "buy_num" to u.buy_num, "address" to u.address, "consignee" to u.consignee, "tel" to u.tel, "token" to token,
        "orderNum" to orders.count { it.uid == u.id && it.state == "已付款" })

    private fun productJson(p: Product) = mapOf("id" to p.id, "type" to 1, "title" to p.title, "litpic" to cover(p),
        "images" to (1..p.img_count).map { "$url/img/p${p.id}_$it.png" }, "crtime" to p.crtime, "phone" to "",
        "good" to p.good, "stock" to p.stock, "price" to p.price, "img_count" to p.img_count.toString(), "lavel" to p.lavel,
        "width" to p.width, "height" to p.height)

    private fun cover(p: Product) = "$url/img/p${p.id}.png"
    /** The page that p["page"] asks for (1 when none), as the app's paged models hold it. */
    private fun <T> paged(all: List<T>, p: Map<String, String>, json: (T) -> Any): Map<String, Any> {
        val page = p["page"]?.toIntOrNull() ?: 1
        return mapOf("content" to all.drop((page - 1) * PAGE).take(PAGE).map(json),
            "total_page" to maxOf(1, (all.size + PAGE - 1) / PAGE), "current_page" to page)
    }
    private fun now() = System.currentTimeMillis() / 1000
    private fun ok(data: Any?) = mapOf("code" to 1, "msg" to "success", "time" to now().toString(), "data" to data)
    private fun result() = mapOf("code" to 1, "msg" to "success", "time" to now().toString())

    private fun form(s: String?): Map<String, String> = s.orEmpty().split("&").filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")
    }

    private fun png(color: String, w: Int, h: Int): ByteArray {
        val image = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { this.color = Color.decode(color); fillRect(0, 0, w, h); dispose() }
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    private fun send(ex: HttpExchange, code: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    companion object {
        fun start(port: Int = 0): ShopServer = ShopServer(port).start()
    }
}

fun main(args: Array<String>) {
    val server = ShopServer.start(args.firstOrNull()?.toInt() ?: 0)
    println("Shop server at ${server.url} (app base ${server.url}/doughnut_2/)")
}
