package eu.kanade.tachiyomi.extension.ja.ganma

import kotlinx.serialization.Serializable

// ============================== Dto ==============================

@Serializable
class SearchResult(
    val edges: List<SearchEdge>,
    val pageInfo: PageInfo,
)
