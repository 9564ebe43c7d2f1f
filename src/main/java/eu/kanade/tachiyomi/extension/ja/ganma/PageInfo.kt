package eu.kanade.tachiyomi.extension.ja.ganma

import kotlinx.serialization.Serializable

/**
 * endCursor is null when the page holds no edges; hasNextPage is always sent.
 */
@Serializable
class PageInfo(val hasNextPage: Boolean, val endCursor: String?)
