/*
 * Serializable layer mapping the magazinesByCategory field to a MagazinesWrapper.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class MagazinesByCategoryWrapper(val magazinesByCategory: MagazinesWrapper)
