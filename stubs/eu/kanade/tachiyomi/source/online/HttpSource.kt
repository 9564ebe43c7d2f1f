// Stand-in for the host app's HttpSource (the host is served by no registry): the members that the
// source and PreferencesProvider call, and the host's side, a blocking call per request/parse pair
// (request -> client -> parse). The client is the host's: when the system property site.url is set, it
// sends every request to that address in place of baseUrl's scheme, host and port.
package eu.kanade.tachiyomi.source.online

import eu.kanade.tachiyomi.source.model.FilterList
import eu.kanade.tachiyomi.source.model.MangasPage
import eu.kanade.tachiyomi.source.model.Page
import eu.kanade.tachiyomi.source.model.SChapter
import eu.kanade.tachiyomi.source.model.SManga
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.security.MessageDigest

abstract class HttpSource {
    abstract val name: String
    abstract val lang: String
    abstract val baseUrl: String
    abstract val supportsLatest: Boolean

    /** Stable for a name and language: the first 8 bytes of their SHA-256, kept positive. */
    val id: Long by lazy {
        MessageDigest.getInstance("SHA-256").digest("$name/$lang".toByteArray())
            .take(8).fold(0L) { acc, b -> (acc shl 8) or (b.toLong() and 0xff) } and Long.MAX_VALUE
    }

    open val client: OkHttpClient = OkHttpClient.Builder().addInterceptor { chain ->
        val request = chain.request()
        val site = System.getProperty("site.url")?.toHttpUrl()
            ?: return@addInterceptor chain.proceed(request)
        val url = request.url.newBuilder().scheme(site.scheme).host(site.host).port(site.port).build()
        chain.proceed(request.newBuilder().url(url).build())
    }.build()

    /**
     * Empty, unlike the host's default headers, which carry a User-Agent.
     */
    val headers: Headers by lazy { Headers.Builder().build() }

    protected abstract fun popularMangaRequest(page: Int): Request
    protected abstract fun popularMangaParse(response: Response): MangasPage
    protected abstract fun latestUpdatesRequest(page: Int): Request
    protected abstract fun latestUpdatesParse(response: Response): MangasPage
    protected abstract fun searchMangaRequest(page: Int, query: String, filters: FilterList): Request
    protected abstract fun searchMangaParse(response: Response): MangasPage
    protected abstract fun mangaDetailsRequest(manga: SManga): Request
    protected abstract fun mangaDetailsParse(response: Response): SManga
    protected abstract fun chapterListRequest(manga: SManga): Request
    protected abstract fun chapterListParse(response: Response): List<SChapter>
    protected abstract fun pageListRequest(chapter: SChapter): Request
    protected abstract fun pageListParse(response: Response): List<Page>
    protected abstract fun imageUrlParse(response: Response): String

    open fun getFilterList() = FilterList()

    fun getPopularManga(page: Int) = fetch(popularMangaRequest(page), ::popularMangaParse)
    fun getLatestUpdates(page: Int) = fetch(latestUpdatesRequest(page), ::latestUpdatesParse)
    fun getSearchManga(page: Int, query: String, filters: FilterList) =
        fetch(searchMangaRequest(page, query, filters), ::searchMangaParse)
    fun getMangaDetails(manga: SManga) = fetch(mangaDetailsRequest(manga), ::mangaDetailsParse)
    fun getChapterList(manga: SManga) = fetch(chapterListRequest(manga), ::chapterListParse)
    fun getPageList(chapter: SChapter) = fetch(pageListRequest(chapter), ::pageListParse)

    /**
     * Parses every response whatever its status code, unlike the host, which throws on a
     * non-success code before parsing.
     */
    private fun <T> fetch(request: Request, parse: (Response) -> T) = client.newCall(request).execute().use(parse)
}
