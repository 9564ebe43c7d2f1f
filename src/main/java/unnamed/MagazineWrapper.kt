/*
 * Serializable wrapper nesting a ViewerContent under the field named magazine.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class MagazineWrapper(val magazine: ViewerContent)
