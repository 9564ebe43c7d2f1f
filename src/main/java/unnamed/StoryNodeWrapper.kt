/*
 * Serializable edge entry holding one StoryNode under the field named node.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class StoryNodeWrapper(val node: StoryNode)
