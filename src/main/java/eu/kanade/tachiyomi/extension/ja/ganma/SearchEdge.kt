package eu.kanade.tachiyomi.extension.ja.ganma

import kotlinx.serialization.Serializable

/**
 * Each edge carries exactly one SearchNode.
 */
@Serializable
class SearchEdge(val node: SearchNode)
