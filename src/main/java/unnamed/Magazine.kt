package unnamed

import kotlinx.serialization.Serializable

/**
 * A magazine's details; only title and isFinished are always set.
 */
@Serializable
class Magazine(
    val title: String,
    val authorName: String?,
    val description: String?,
    val imageURL: String?,
    val isFinished: Boolean
)
