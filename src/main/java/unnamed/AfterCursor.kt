/*
 * Serializable holder for a single nullable string field named after.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class AfterCursor(val after: String?)
