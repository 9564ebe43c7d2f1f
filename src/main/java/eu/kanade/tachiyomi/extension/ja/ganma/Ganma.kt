/*
 * Maps the HttpSource catalogue calls onto GraphQL persisted-query GET requests to
 * baseUrl/api/graphql, and decodes each answer through parseAs into SManga, SChapter or Page.
 * Latest, keyword search and the finished list page by cursor. Each parse stores the next page's
 * cursor in a shared map keyed by listing and page, and the next request reads it back, so page
 * n+1 must follow the parse of page n. The other calls are single requests.
 */
package eu.kanade.tachiyomi.extension.ja.ganma

import eu.kanade.tachiyomi.source.model.FilterList
import eu.kanade.tachiyomi.source.model.MangasPage
import eu.kanade.tachiyomi.source.model.Page
import eu.kanade.tachiyomi.source.model.SChapter
import eu.kanade.tachiyomi.source.model.SManga
import eu.kanade.tachiyomi.source.online.HttpSource
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import okhttp3.Response
import unnamed.AfterCursor
import unnamed.ApiException
import unnamed.DetailsResponse
import unnamed.GraphQLResponse
import unnamed.ItemTextMapper
import unnamed.LatestResponse
import unnamed.MagazineDetailVariables
import unnamed.MagazineHolder
import unnamed.MagazineStoryId
import unnamed.MagazineWrapper
import unnamed.MagazinesByCategoryWrapper
import unnamed.MagazinesWrapper
import unnamed.PersistedQuery
import unnamed.PersistedQueryExtension
import unnamed.RankingWrapper
import unnamed.StoryPageRequest
import java.util.concurrent.ConcurrentHashMap

class Ganma : HttpSource() {
    override val name = "GANMA!"
    override val lang = "ja"
    override val baseUrl = "https://ganma.jp"
    override val supportsLatest = true

    private val json = Json { ignoreUnknownKeys = true }

    /** A page of a paged listing; the cursor that page n sends is stored under page n. */
    private data class Listing(val name: String, val page: Int)

    /**
     * Holds, under page n of a listing, the endCursor that page n-1 returned; entries are
     * overwritten but never removed.
     */
    private val cursors = ConcurrentHashMap<Listing, String>()

    /**
     * A later page whose cursor was never stored, because page n-1 was not parsed or had no
     * endCursor, also sends none.
     */
    private fun Listing.after() = if (page == 1) null else cursors[this]

    /**
     * The Listing rides along as a typed OkHttp tag so mangasPage knows which listing and page a
     * response answers; other requests pass null.
     */
    private inline fun <reified V> persistedQuery(operationName: String, hash: String, variables: V, listing: Listing? = null): Request {
        val url = "$baseUrl/api/graphql".toHttpUrl().newBuilder()
            .addQueryParameter("operationName", operationName)
            .addQueryParameter("variables", json.encodeToString(variables))
            .addQueryParameter("extensions", json.encodeToString(PersistedQueryExtension(PersistedQuery(1, hash))))
            .build()
        return Request.Builder().url(url).headers(headers).tag(Listing::class.java, listing).build()
    }

    /**
     * A non-empty errors list, or absent data, throws ApiException with each error's mapped text
     * joined by newlines, so an answer holding only errors fails with the server's message.
     */
    private inline fun <reified T> Response.parseAs(): T {
        val result = json.decodeFromString<GraphQLResponse<T>>(body.string())
        if (!result.errors.isNullOrEmpty() || result.data == null) {
            throw ApiException(result.errors.orEmpty().joinToString("\n", transform = ItemTextMapper.INSTANCE::mapToText))
        }
        return result.data
    }

    /**
     * Saves endCursor under page + 1 of the same listing. The !! admits only responses to requests
     * that carry a Listing tag; a null endCursor stores nothing.
     */
    private fun Response.mangasPage(mangas: List<SManga>, pageInfo: PageInfo): MangasPage {
        val listing = request.tag(Listing::class.java)!!
        pageInfo.endCursor?.let { cursors[listing.copy(page = listing.page + 1)] = it }
        return MangasPage(mangas, pageInfo.hasNextPage)
    }

    private fun manga(alias: String, title: String, imageURL: String?) = SManga.create().apply {
        url = "/$alias"
        this.title = title
        thumbnail_url = imageURL
    }

    // ============================== Popular ==============================

    override fun popularMangaRequest(page: Int) = persistedQuery("home", HOME_HASH, JsonObject(emptyMap()))

    /**
     * The request ignores page, and the whole ranking comes in one answer, so there is never a
     * next page.
     */
    override fun popularMangaParse(response: Response) = MangasPage(
        response.parseAs<RankingWrapper>().ranking.totalRanking.map { manga(it.alias, it.title, it.imageURL) },
        false,
    )

    // ============================== Latest ==============================

    override fun latestUpdatesRequest(page: Int) =
        Listing("latest", page).let { persistedQuery("latest", LATEST_HASH, AfterCursor(it.after()), it) }

    /**
     * Example: page 1 ends with endCursor "robot-garden", which is stored under latest page 2 and
     * sent as after by that request.
     */
    override fun latestUpdatesParse(response: Response): MangasPage {
        val panels = response.parseAs<LatestResponse>().serialPerDayOfWeek.panels
        return response.mangasPage(panels.edges.map { it.node.storyInfo.run { manga(alias, title, imageURL) } }, panels.pageInfo)
    }

    // ============================== Search ==============================

    override fun searchMangaRequest(page: Int, query: String, filters: FilterList) = if (query.isNotBlank()) {
        // The keyword is part of the listing name, so each query keeps its own cursor chain;
        // PAGE_SIZE is sent as first.
        Listing("search:$query", page).let { persistedQuery("search", SEARCH_HASH, SearchVariables(query, PAGE_SIZE, it.after()), it) }
    } else {
        // Whitespace-only input such as " " lists the finished series instead.
        Listing("finished", page).let { persistedQuery("finished", FINISHED_HASH, AfterCursor(it.after()), it) }
    }

    override fun searchMangaParse(response: Response): MangasPage {
        // The operationName read back from the request url picks the decoder, since the finished
        // answer nests its connection one level deeper.
        val connection = if (response.request.url.queryParameter("operationName") == "finished") {
            response.parseAs<MagazinesByCategoryWrapper>().magazinesByCategory.magazines
        } else {
            response.parseAs<MagazinesWrapper>().magazines
        }
        return response.mangasPage(connection.edges.map { it.node.run { manga(alias, title, imageURL) } }, connection.pageInfo)
    }

    // ============================== Details ==============================

    override fun mangaDetailsRequest(manga: SManga) =
        persistedQuery("magazineDetail", DETAIL_HASH, MagazineDetailVariables(manga.url.removePrefix("/")))

    override fun mangaDetailsParse(response: Response): SManga {
        val magazine = response.parseAs<DetailsResponse>().magazine
        return SManga.create().apply {
            title = magazine.title
            author = magazine.authorName
            description = magazine.description
            thumbnail_url = magazine.imageURL
            status = if (magazine.isFinished) SManga.COMPLETED else SManga.ONGOING
        }
    }

    // ============================== Chapters ==============================

    override fun chapterListRequest(manga: SManga) =
        persistedQuery("chapterList", CHAPTER_LIST_HASH, StoryPageRequest(manga.url.removePrefix("/"), CHAPTER_COUNT, null))

    override fun chapterListParse(response: Response): List<SChapter> {
        // The answer does not repeat the alias, so it is decoded from the variables this request
        // sent.
        val alias = json.decodeFromString<StoryPageRequest>(response.request.url.queryParameter("variables")!!).magazineIdOrAlias
        return response.parseAs<MagazineHolder>().magazine.storyInfos.edges.map { edge ->
            val story = edge.node
            val info = story.contentsAccessCondition.info
            SChapter.create().apply {
                url = "/$alias/${story.storyId}"
                // A present info whose coins is not 0 gets the lock, so coins 30 and coins null
                // are marked, while no info or coins 0 is not.
                name = if (info != null && info.coins != 0) "🔒 ${story.title}" else story.title
            }
        }
    }

    // ============================== Pages ==============================

    override fun pageListRequest(chapter: SChapter): Request {
        // Fewer than two segments throws; any segments past the second are ignored.
        val (alias, storyId) = chapter.url.removePrefix("/").split("/")
        return persistedQuery("viewer", VIEWER_HASH, MagazineStoryId(alias, storyId))
    }

    override fun pageListParse(response: Response): List<Page> {
        val contents = response.parseAs<MagazineWrapper>().magazine.storyContents
        // The refusal sits inside data, not in the GraphQL errors list, so parseAs lets it through
        // and it is thrown here.
        contents.error?.let { throw ApiException(it) }
        // Example: three page images plus an afterword give indices 0 to 3, with the afterword
        // last.
        val urls = contents.pageImages?.pageImageURLs.orEmpty() + listOfNotNull(contents.afterword?.imageURL)
        return urls.mapIndexed { index, url -> Page(index, imageUrl = url) }
    }

    override fun imageUrlParse(response: Response) = throw UnsupportedOperationException()

    companion object {
        private const val PAGE_SIZE = 20
        private const val CHAPTER_COUNT = 500
        // Each hash must match the one the server holds for the operation name sent with it.
        private const val HOME_HASH = "40da6ca619026d517efc29a72bc55fbc63bd1897377e9697be3d0efb118ce05d"
        private const val LATEST_HASH = "50ea959f302fc7de1a8771b33b0c2f2f104dac5618bb8a5eaa1351fce4585b01"
        private const val SEARCH_HASH = "a16c4afb54632b0f32dc751946e128ed91476b605fbfd318d97461c088e99dff"
        private const val FINISHED_HASH = "0292c3373ee3c91b7392a6d17268b0bfc170fd7bd147bea8a1b0edc4eb91eff9"
        private const val DETAIL_HASH = "5fa545258200a4c90fd8c742e3749f61ea5d31881c114663d8e8b0bcf4fb2ce5"
        private const val CHAPTER_LIST_HASH = "168557e193b6e3369f7ca594bd60203a65937540f9adaac5b2ba28d7bded7c13"
        private const val VIEWER_HASH = "314e03a23f8ecfe12c58ec3564d1418016982a713663b2b7f787e7d0de214925"
    }
}
