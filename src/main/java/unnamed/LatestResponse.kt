package unnamed

import kotlinx.serialization.Serializable

/**
 * Wraps a PanelsWrapper under the serialPerDayOfWeek key.
 */
@Serializable
class LatestResponse(val serialPerDayOfWeek: PanelsWrapper)
