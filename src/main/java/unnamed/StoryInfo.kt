package unnamed

import kotlinx.serialization.Serializable

/**
 * A serial's panel; alias names its magazine in urls.
 */
@Serializable
class StoryInfo(val alias: String, val title: String, val imageURL: String?)
