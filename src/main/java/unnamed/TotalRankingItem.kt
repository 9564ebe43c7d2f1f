package unnamed

import kotlinx.serialization.Serializable

/**
 * One ranked magazine; alias names it in urls.
 */
@Serializable
class TotalRankingItem(val alias: String, val title: String, val imageURL: String?)
