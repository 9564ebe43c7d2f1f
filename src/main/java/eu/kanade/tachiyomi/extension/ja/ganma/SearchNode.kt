package eu.kanade.tachiyomi.extension.ja.ganma

import kotlinx.serialization.Serializable

/**
 * One magazine found; alias names it in urls.
 */
@Serializable
class SearchNode(val alias: String, val title: String, val imageURL: String?)
