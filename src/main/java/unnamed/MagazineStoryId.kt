/*
 * Serializable pair of required strings: magazineIdOrAlias and storyId, both non-null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class MagazineStoryId(
    val magazineIdOrAlias: String,
    val storyId: String
)
