/*
 * Serializable list of StoryNodeWrapper edges paired with a ganma PageInfo object.
 */
package unnamed

import eu.kanade.tachiyomi.extension.ja.ganma.PageInfo
import kotlinx.serialization.Serializable

@Serializable
class EdgeConnection(val edges: List<StoryNodeWrapper>, val pageInfo: PageInfo)
