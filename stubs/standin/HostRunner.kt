// Stand-in for the host app's side (the host is served by no registry), and the users' start: starts
// the site stand-in on a free loopback port, points the host's client at it with site.url, creates the
// source as the host does, runs one command and prints what the host would show.
package standin

import eu.kanade.tachiyomi.extension.ja.ganma.Ganma
import eu.kanade.tachiyomi.source.model.FilterList
import eu.kanade.tachiyomi.source.model.MangasPage
import eu.kanade.tachiyomi.source.model.SChapter
import eu.kanade.tachiyomi.source.model.SManga
import kotlin.system.exitProcess

private const val USAGE = "usage: popular | latest [pages] | search [query] [pages] | " +
    "details <manga url> | chapters <manga url> | pages <chapter url>"

fun main(args: Array<String>) {
    val code = SiteServer().use { site ->
        System.setProperty("site.url", site.url)
        try {
            run(Ganma(), args.toList())
            0
        } catch (e: Exception) {
            println("error: ${e.message}")
            1
        }
    }
    exitProcess(code)
}

private fun run(source: Ganma, args: List<String>) {
    val rest = args.drop(1)
    when (args.firstOrNull()) {
        "popular" -> printPage(source.getPopularManga(1))
        "latest" -> loadPages(rest.firstOrNull()?.toInt() ?: 1) { source.getLatestUpdates(it) }
        "search" -> {
            val pages = rest.lastOrNull()?.toIntOrNull()
            val query = (if (pages == null) rest else rest.dropLast(1)).joinToString(" ")
            loadPages(pages ?: 1) { source.getSearchManga(it, query, FilterList()) }
        }
        "details" -> {
            val manga = source.getMangaDetails(SManga.create().apply { url = arg(rest) })
            println("title: ${manga.title}")
            println("author: ${manga.author}")
            println("status: ${if (manga.status == SManga.COMPLETED) "completed" else "ongoing"}")
            println("thumbnail: ${manga.thumbnail_url}")
            println("description: ${manga.description}")
        }
        "chapters" -> source.getChapterList(SManga.create().apply { url = arg(rest) })
            .forEach { println("${it.url}\t${it.name}") }
        "pages" -> source.getPageList(SChapter.create().apply { url = arg(rest) })
            .forEach { println("${it.index}\t${it.imageUrl}") }
        else -> throw IllegalArgumentException(USAGE)
    }
}

private fun arg(rest: List<String>) = rest.singleOrNull() ?: throw IllegalArgumentException(USAGE)

/** Loads pages 1..n in order, as the host does, and stops early when a page says there is no next. */
private fun loadPages(pages: Int, load: (Int) -> MangasPage) {
    for (page in 1..pages) {
        println("page $page")
        val mangasPage = load(page)
        printPage(mangasPage)
        if (!mangasPage.hasNextPage) break
    }
}

private fun printPage(page: MangasPage) {
    page.mangas.forEach { println("${it.url}\t${it.title}\t${it.thumbnail_url}") }
    println("next page: ${if (page.hasNextPage) "yes" else "no"}")
}
