package unnamed

import kotlinx.serialization.Serializable

/**
 * Wraps a SearchConnection under the magazines key.
 */
@Serializable
class MagazinesWrapper(val magazines: SearchConnection) {
}
