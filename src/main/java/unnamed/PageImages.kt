package unnamed

import kotlinx.serialization.Serializable

/**
 * Page image urls in reading order.
 */
@Serializable
class PageImages(val pageImageURLs: List<String>)
