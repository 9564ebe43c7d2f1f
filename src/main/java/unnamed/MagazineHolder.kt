/*
 * Serializable nesting layer exposing a magazine field that holds a StoryInfosHolder.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class MagazineHolder(val magazine: StoryInfosHolder)
