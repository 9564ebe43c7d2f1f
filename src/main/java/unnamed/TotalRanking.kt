/*
 * Serializable ranking holding a required list of TotalRankingItem entries under totalRanking.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class TotalRanking(val totalRanking: List<TotalRankingItem>)
