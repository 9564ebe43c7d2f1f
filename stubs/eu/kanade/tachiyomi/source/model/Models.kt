// Stand-in for the host app's model classes (the host is served by no registry): only the members
// that the source and the host runner call.
package eu.kanade.tachiyomi.source.model

class SManga {
    var url: String = ""
    var title: String = ""
    var author: String? = null
    var description: String? = null
    var thumbnail_url: String? = null
    var status: Int = UNKNOWN

    companion object {
        const val UNKNOWN = 0
        const val ONGOING = 1
        const val COMPLETED = 2

        fun create() = SManga()
    }
}

class SChapter {
    var url: String = ""
    var name: String = ""

    companion object {
        fun create() = SChapter()
    }
}

class Page(val index: Int, val imageUrl: String? = null)

class MangasPage(val mangas: List<SManga>, val hasNextPage: Boolean)

/**
 * Holds no filters, unlike the host's FilterList, which wraps a list of filters.
 */
class FilterList
