/*
 * Serializable layer holding a ChapterEdge under the field named storyInfos.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class StoryInfosHolder(val storyInfos: ChapterEdge)
