/*
 * Serializable wrapper holding a single nullable Int field named coins.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class CoinsWrapper(val coins: Int?)
