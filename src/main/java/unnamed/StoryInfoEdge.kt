package unnamed

import kotlinx.serialization.Serializable

/**
 * Each edge carries exactly one StoryInfoNode.
 */
@Serializable
class StoryInfoEdge(val node: StoryInfoNode)
