package unnamed

import kotlinx.serialization.Serializable

/**
 * The image is nullable, so an afterword may have no page to show.
 */
@Serializable
class Afterword(val imageURL: String?)
