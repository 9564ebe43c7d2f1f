/*
 * Serializable wrapper exposing an EdgeConnection of story node edges under panels.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class PanelsWrapper(val panels: EdgeConnection)
