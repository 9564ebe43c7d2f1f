package unnamed

import kotlinx.serialization.Serializable

/**
 * Wraps a ChapterPages under the storyContents key.
 */
@Serializable
class ViewerContent(val storyContents: ChapterPages)
