package unnamed

import android.app.Application
import eu.kanade.tachiyomi.extension.ja.ganma.Ganma
import eu.kanade.tachiyomi.source.model.FilterList
import eu.kanade.tachiyomi.source.model.SChapter
import eu.kanade.tachiyomi.source.model.SManga
import eu.kanade.tachiyomi.source.online.HttpSource
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.addSingleton

@RunWith(RobolectricTestRunner::class)
class PreferencesProviderTest {
    private class NamedSource(override val name: String) : HttpSource() {
        override val lang = "ja"
        override val baseUrl = "https://example.org"
        override val supportsLatest = false
        override fun popularMangaRequest(page: Int) = TODO()
        override fun popularMangaParse(response: Response) = TODO()
        override fun latestUpdatesRequest(page: Int) = TODO()
        override fun latestUpdatesParse(response: Response) = TODO()
        override fun searchMangaRequest(page: Int, query: String, filters: FilterList) = TODO()
        override fun searchMangaParse(response: Response) = TODO()
        override fun mangaDetailsRequest(manga: SManga) = TODO()
        override fun mangaDetailsParse(response: Response) = TODO()
        override fun chapterListRequest(manga: SManga) = TODO()
        override fun chapterListParse(response: Response) = TODO()
        override fun pageListRequest(chapter: SChapter) = TODO()
        override fun pageListParse(response: Response) = TODO()
        override fun imageUrlParse(response: Response) = TODO()
    }

    @Test
    fun eachSourceKeepsItsOwnPreferences() {
        // Registers Robolectric's application as the Injekt Application, the one
        // AppContext.getContext returns, before any provider is built.
        Injekt.addSingleton<Application>(RuntimeEnvironment.getApplication())
        val source = Ganma()
        // commit writes synchronously, so the value is stored before the next provider reads it.
        PreferencesProvider(source).preferences.edit().putString("quality", "high").commit()

        assertEquals("high", PreferencesProvider(source).preferences.getString("quality", null))
        assertNull(PreferencesProvider(NamedSource("Other")).preferences.getString("quality", null))
    }
}
