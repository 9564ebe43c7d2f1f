/*
 * Generic envelope with optional data of type T and optional ErrorResponse list, both defaulting
 * to null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("keiyoushi.utils.GraphQLResponse")
class GraphQLResponse<T>(val data: T? = null, val errors: List<ErrorResponse>? = null)
