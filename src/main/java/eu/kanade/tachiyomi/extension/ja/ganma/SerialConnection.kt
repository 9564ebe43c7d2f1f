/*
 * Holds one serializable page of edges, typed as the imported StoryNodeWrapper under the alias
 * SerialEdge, together with its paging info.
 */
package eu.kanade.tachiyomi.extension.ja.ganma

import kotlinx.serialization.Serializable
import unnamed.StoryNodeWrapper as SerialEdge

@Serializable
class SerialConnection(
    val edges: List<SerialEdge>,
    val pageInfo: PageInfo,
)
