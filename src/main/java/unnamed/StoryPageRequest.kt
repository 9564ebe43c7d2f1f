/*
 * Serializable values: required magazineIdOrAlias string, required Int first, nullable after
 * string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class StoryPageRequest(
    val magazineIdOrAlias: String,
    val first: Int,
    val after: String?
)
