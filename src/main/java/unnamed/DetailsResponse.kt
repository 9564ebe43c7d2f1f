package unnamed

import kotlinx.serialization.Serializable

/**
 * Wraps a Magazine under the magazine key.
 */
@Serializable
class DetailsResponse(val magazine: Magazine)
