/*
 * Serializable node wrapping a single StoryInfo under the field storyInfo.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class StoryNode(val storyInfo: StoryInfo)
