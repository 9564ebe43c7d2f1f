package unnamed

import kotlinx.serialization.Serializable

/**
 * Sent as the extensions parameter of every request.
 */
@Serializable
class PersistedQueryExtension(val persistedQuery: PersistedQuery)
