/*
 * Serializable keyword-search variables: the keyword, a page size, and an optional after cursor
 * that defaults to null.
 */
package eu.kanade.tachiyomi.extension.ja.ganma

import kotlinx.serialization.Serializable

@Serializable
class SearchVariables(
    val keyword: String,
    val first: Int,
    val after: String? = null,
)
