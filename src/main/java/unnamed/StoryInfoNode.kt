package unnamed

import kotlinx.serialization.Serializable

/**
 * One story of a magazine, with what it takes to read it.
 */
@Serializable
class StoryInfoNode(val storyId: String, val title: String, val contentsAccessCondition: ContentsAccessCondition)
