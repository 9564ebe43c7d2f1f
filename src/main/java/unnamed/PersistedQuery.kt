package unnamed

import kotlinx.serialization.Serializable

/**
 * Names a query that the server already holds, by its version and hash.
 */
@Serializable
class PersistedQuery(val version: Int, val sha256Hash: String)
