/*
 * Serializable result carrying nullable page images, error string and afterword fields.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class ChapterPages(
    val pageImages: PageImages?,
    val error: String?,
    val afterword: Afterword?
)
