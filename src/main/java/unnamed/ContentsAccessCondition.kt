package unnamed

import kotlinx.serialization.Serializable

/**
 * info is null when the story needs no purchase; the __typename key is kept as sent.
 */
@Serializable
class ContentsAccessCondition(val __typename: String, val info: CoinsWrapper?)
