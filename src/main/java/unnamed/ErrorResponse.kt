/*
 * Serializable error entry with one required message string, listed by GraphQLResponse.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class ErrorResponse(val message: String)
