/*
 * Runs the Ganma source end to end against the local SiteServer and its catalogue, covering each
 * listing, details, chapters, pages and the error paths. The server starts once per class, and
 * site.url points the stub client at it, so requests built on baseUrl reach the loopback port.
 * JUnit makes a new test instance per method, so each test starts with an empty cursor map.
 */
package eu.kanade.tachiyomi.extension.ja.ganma

import eu.kanade.tachiyomi.source.model.FilterList
import eu.kanade.tachiyomi.source.model.MangasPage
import eu.kanade.tachiyomi.source.model.SChapter
import eu.kanade.tachiyomi.source.model.SManga
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import standin.SiteServer
import unnamed.ApiException
import unnamed.GraphQLResponse
import unnamed.LatestResponse

/** The source as the host runner creates it, against the site stand-in and its catalogue. */
class GanmaTest {
    companion object {
        private lateinit var site: SiteServer

        @BeforeClass @JvmStatic
        fun startSite() {
            site = SiteServer()
            System.setProperty("site.url", site.url)
        }

        @AfterClass @JvmStatic
        fun stopSite() {
            site.close()
            // Without clearing, later classes in this JVM would still be sent to the stopped
            // server.
            System.clearProperty("site.url")
        }
    }

    private val source = Ganma()

    private fun MangasPage.urls() = mangas.map { it.url }
    private fun manga(url: String) = SManga.create().apply { this.url = url }
    private fun chapter(url: String) = SChapter.create().apply { this.url = url }

    @Test
    fun popularIsTheRankingMostViewedFirst() {
        // The server sorts all twelve catalogue magazines by views, most first, and sends them in
        // one page.
        val page = source.getPopularManga(1)
        assertEquals(
            listOf(
                "/cat-cafe", "/sky-pirates", "/dragon-post", "/blue-sky-diary", "/ghost-office", "/moon-letters",
                "/night-train", "/old-town-detective", "/iron-chef-kids", "/rain-umbrella", "/robot-garden", "/summer-line",
            ),
            page.urls(),
        )
        assertEquals("Cat Cafe Afternoons", page.mangas[0].title)
        assertEquals("https://cdn.example.com/cat-cafe/cover.jpg", page.mangas[0].thumbnail_url)
        assertFalse(page.hasNextPage)
    }

    @Test
    fun latestPagesOnWithTheCursorOfItsOwnPageBefore() {
        val first = source.getLatestUpdates(1)
        source.getSearchManga(1, "", FilterList()) // another listing's cursor must not take its place
        val second = source.getLatestUpdates(2)
        assertEquals(listOf("/sky-pirates", "/night-train", "/cat-cafe", "/iron-chef-kids", "/robot-garden"), first.urls())
        assertTrue(first.hasNextPage)
        // Seven magazines are ongoing. Page 1 takes five; page 2 sends "robot-garden" and gets the
        // last two. Then 5 + 2 < 7 fails, so there is no next page.
        assertEquals(listOf("/ghost-office", "/dragon-post"), second.urls())
        assertFalse(second.hasNextPage)
    }

    /**
     * Matches keep catalogue order; the server filters titles with ignoreCase.
     */
    @Test
    fun keywordSearchMatchesTitlesOnlyIgnoringCase() {
        // Night Train has "sky" in its description only.
        assertEquals(listOf("/sky-pirates", "/blue-sky-diary"), source.getSearchManga(1, "sky", FilterList()).urls())
    }

    @Test
    fun blankSearchListsTheFinishedSeries() {
        val page = source.getSearchManga(1, " ", FilterList())
        // Five finished series exactly fill one page of PAGE_LIMIT 5, and 0 + 5 < 5 fails, so
        // hasNextPage is false.
        assertEquals(listOf("/blue-sky-diary", "/moon-letters", "/summer-line", "/old-town-detective", "/rain-umbrella"), page.urls())
        assertFalse(page.hasNextPage)
    }

    @Test
    fun detailsGiveTheFieldsAndTheStatus() {
        val ongoing = source.getMangaDetails(manga("/sky-pirates"))
        assertEquals("Sky Pirates", ongoing.title)
        assertEquals("Aoi Kaze", ongoing.author)
        assertEquals("Airship raiders over a sea of clouds.", ongoing.description)
        assertEquals("https://cdn.example.com/sky-pirates/cover.jpg", ongoing.thumbnail_url)
        assertEquals(SManga.ONGOING, ongoing.status)
        assertEquals(SManga.COMPLETED, source.getMangaDetails(manga("/moon-letters")).status)
    }

    /**
     * The third and fourth cases show that any coins other than 0, null included, count as paid.
     */
    @Test
    fun chaptersThatMustBeBoughtCarryTheLockMark() {
        // no info, coins 0, coins 30, coins null
        assertEquals(
            listOf(
                "/sky-pirates/sp1" to "Episode 1: Take-off",
                "/sky-pirates/sp2" to "Episode 2: Storm Front",
                "/sky-pirates/sp3" to "🔒 Episode 3: Black Flag",
                "/sky-pirates/sp4" to "🔒 Episode 4: Last Harbour",
            ),
            source.getChapterList(manga("/sky-pirates")).map { it.url to it.name },
        )
    }

    @Test
    fun pagesComeInOrderWithTheAfterwordLast() {
        val pages = source.getPageList(chapter("/sky-pirates/sp1"))
        assertEquals(listOf(0, 1, 2, 3), pages.map { it.index })
        assertEquals(listOf("1.jpg", "2.jpg", "3.jpg", "afterword.jpg").map { "https://cdn.example.com/sky-pirates/sp1/$it" }, pages.map { it.imageUrl })
        assertEquals(2, source.getPageList(chapter("/sky-pirates/sp2")).size)
    }

    @Test
    fun aPaidChapterThrowsTheSitesText() {
        // The refusal comes as data with an error text, so this ApiException comes from
        // pageListParse, not from parseAs.
        val error = assertThrows(ApiException::class.java) { source.getPageList(chapter("/sky-pirates/sp4")) }
        assertEquals("This story must be bought with coins in the app.", error.message)
    }

    @Test
    fun anUnknownAliasThrowsTheServersMessage() {
        // The server answers with errors and no data, so parseAs throws with its text verbatim.
        val error = assertThrows(ApiException::class.java) { source.getChapterList(manga("/no-such-series")) }
        assertEquals("Magazine not found: no-such-series", error.message)
    }

    @Test
    fun anAnswerWithoutARequiredKeyFailsToDecode() {
        // PageInfo gives hasNextPage no default, so an answer without it fails to decode instead
        // of reading as no next page.
        val noHasNextPage = """{"data":{"serialPerDayOfWeek":{"panels":{"edges":[],"pageInfo":{"endCursor":null}}}}}"""
        assertThrows(SerializationException::class.java) { Json.decodeFromString<GraphQLResponse<LatestResponse>>(noHasNextPage) }
    }
}
