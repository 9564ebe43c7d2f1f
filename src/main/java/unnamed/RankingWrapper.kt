/*
 * Serializable wrapper nesting a TotalRanking object under the field named ranking.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class RankingWrapper(val ranking: TotalRanking)
