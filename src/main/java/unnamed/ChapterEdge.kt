package unnamed

import kotlinx.serialization.Serializable

/**
 * The stories of one magazine, as a list of edges with no paging info.
 */
@Serializable
class ChapterEdge(val edges: List<StoryInfoEdge>)
