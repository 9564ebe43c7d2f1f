// Stand-in for the site's GraphQL server (the site itself can't be had here): serves the persisted
// queries that the source sends, from the catalogue file stubs/catalogue.json, on 127.0.0.1 and a free
// port. Any other operation and hash pair is answered with errors: PersistedQueryNotFound.
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.file.Files
import java.nio.file.Path

@Serializable
class CatalogueStory(
    val storyId: String,
    val title: String,
    val info: JsonObject? = null,
    val pageImageURLs: List<String>,
    val afterword: String? = null,
) {
    /** The site's rule: a story with purchase info must be bought unless it costs 0 coins. */
    val paid get() = info != null && info["coins"]?.jsonPrimitive?.intOrNull != 0
}

@Serializable
class CatalogueMagazine(
    val alias: String,
    val title: String,
    val authorName: String? = null,
    val description: String? = null,
    val imageURL: String? = null,
    val isFinished: Boolean,
    val views: Int,
    val stories: List<CatalogueStory>,
)

@Serializable
class Catalogue(val magazines: List<CatalogueMagazine>)

class SiteServer(catalogue: Path = Path.of("stubs", "catalogue.json")) : AutoCloseable {
    private val magazines = Json.decodeFromString<Catalogue>(Files.readString(catalogue)).magazines
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    val url get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/api/graphql", ::handle)
        server.start()
    }

    override fun close() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val params = exchange.requestURI.rawQuery.orEmpty().split("&").filter { it.isNotEmpty() }.associate {
            val (key, value) = (it.split("=", limit = 2) + "").take(2)
            URLDecoder.decode(key, Charsets.UTF_8) to URLDecoder.decode(value, Charsets.UTF_8)
        }
        val answer = try {
            buildJsonObject { put("data", answer(params)) }
        } catch (e: Exception) {
            buildJsonObject { putJsonArray("errors") { addJsonObject { put("message", e.message) } } }
        }
        val bytes = answer.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun answer(params: Map<String, String>): JsonElement {
        val operation = params["operationName"]
        val query = params["extensions"]?.let { Json.parseToJsonElement(it).jsonObject["persistedQuery"]?.jsonObject }
        if (query?.get("version")?.jsonPrimitive?.contentOrNull != "1" ||
            HASHES[operation] != query["sha256Hash"]?.jsonPrimitive?.contentOrNull
        ) {
            error("PersistedQueryNotFound")
        }
        val variables = Json.parseToJsonElement(params["variables"] ?: "{}").jsonObject
        return buildJsonObject {
            when (operation) {
                "home" -> putJsonObject("ranking") {
                    putJsonArray("totalRanking") { magazines.sortedByDescending { it.views }.forEach { add(item(it)) } }
                }
                "latest" -> putJsonObject("serialPerDayOfWeek") {
                    put("panels", connection(magazines.filter { !it.isFinished }, variables) { buildJsonObject { put("storyInfo", item(it)) } })
                }
                "search" -> {
                    val keyword = variables.string("keyword")
                    put("magazines", connection(magazines.filter { it.title.contains(keyword, ignoreCase = true) }, variables, ::item))
                }
                "finished" -> putJsonObject("magazinesByCategory") {
                    put("magazines", connection(magazines.filter { it.isFinished }, variables, ::item))
                }
                "magazineDetail" -> putJsonObject("magazine") {
                    val magazine = magazine(variables)
                    put("title", magazine.title)
                    put("authorName", magazine.authorName)
                    put("description", magazine.description)
                    put("imageURL", magazine.imageURL)
                    put("isFinished", magazine.isFinished)
                }
                "chapterList" -> putJsonObject("magazine") {
                    val stories = magazine(variables).stories
                    val start = start(stories.map { it.storyId }, variables)
                    putJsonObject("storyInfos") {
                        putJsonArray("edges") {
                            stories.drop(start).take(variables.string("first").toInt()).forEach { story ->
                                addJsonObject {
                                    putJsonObject("node") {
                                        put("storyId", story.storyId)
                                        put("title", story.title)
                                        putJsonObject("contentsAccessCondition") {
                                            put("__typename", if (story.info == null) "FreeAccessCondition" else "PurchaseAccessCondition")
                                            put("info", story.info ?: JsonNull)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                "viewer" -> putJsonObject("magazine") {
                    val storyId = variables.string("storyId")
                    val story = magazine(variables).stories.find { it.storyId == storyId }
                        ?: error("Story not found: $storyId")
                    putJsonObject("storyContents") {
                        if (story.paid) {
                            put("pageImages", JsonNull)
                            put("error", "This story must be bought with coins in the app.")
                            put("afterword", JsonNull)
                        } else {
                            putJsonObject("pageImages") {
                                putJsonArray("pageImageURLs") { story.pageImageURLs.forEach { add(it) } }
                            }
                            put("error", JsonNull)
                            put("afterword", story.afterword?.let { buildJsonObject { put("imageURL", it) } } ?: JsonNull)
                        }
                    }
                }
            }
        }
    }

    private fun JsonObject.string(key: String) =
        this[key]?.jsonPrimitive?.contentOrNull ?: error("Variable \"$key\" is missing")

    private fun magazine(variables: JsonObject): CatalogueMagazine {
        val alias = variables.string("magazineIdOrAlias")
        return magazines.find { it.alias == alias } ?: error("Magazine not found: $alias")
    }

    private fun item(magazine: CatalogueMagazine) = buildJsonObject {
        put("alias", magazine.alias)
        put("title", magazine.title)
        put("imageURL", magazine.imageURL)
    }

    /** Where a page starts: just past the edge whose key the after cursor names, or at 0. */
    private fun start(keys: List<String>, variables: JsonObject): Int {
        val after = variables["after"]?.jsonPrimitive?.contentOrNull ?: return 0
        return (keys.indexOf(after) + 1).also { if (it == 0) error("Invalid cursor: $after") }
    }

    /** A page of at most PAGE_LIMIT edges (fewer when first asks fewer), cursored by alias. */
    private fun connection(items: List<CatalogueMagazine>, variables: JsonObject, node: (CatalogueMagazine) -> JsonObject): JsonObject {
        val start = start(items.map { it.alias }, variables)
        val page = items.drop(start).take(minOf(PAGE_LIMIT, variables["first"]?.jsonPrimitive?.int ?: PAGE_LIMIT))
        return buildJsonObject {
            putJsonArray("edges") { page.forEach { addJsonObject { put("node", node(it)) } } }
            putJsonObject("pageInfo") {
                put("hasNextPage", start + page.size < items.size)
                put("endCursor", page.lastOrNull()?.alias)
            }
        }
    }

    companion object {
        const val PAGE_LIMIT = 5

        private val HASHES = mapOf(
            "home" to "40da6ca619026d517efc29a72bc55fbc63bd1897377e9697be3d0efb118ce05d",
            "latest" to "50ea959f302fc7de1a8771b33b0c2f2f104dac5618bb8a5eaa1351fce4585b01",
            "search" to "a16c4afb54632b0f32dc751946e128ed91476b605fbfd318d97461c088e99dff",
            "finished" to "0292c3373ee3c91b7392a6d17268b0bfc170fd7bd147bea8a1b0edc4eb91eff9",
            "magazineDetail" to "5fa545258200a4c90fd8c742e3749f61ea5d31881c114663d8e8b0bcf4fb2ce5",
            "chapterList" to "168557e193b6e3369f7ca594bd60203a65937540f9adaac5b2ba28d7bded7c13",
            "viewer" to "314e03a23f8ecfe12c58ec3564d1418016982a713663b2b7f787e7d0de214925",
        )
    }
}
