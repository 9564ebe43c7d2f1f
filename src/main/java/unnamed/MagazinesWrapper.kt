/*
 * Serializable wrapper placing the ganma SearchResult, imported as SearchConnection, under
 * magazines.
 */
package unnamed

import eu.kanade.tachiyomi.extension.ja.ganma.SearchResult as SearchConnection
import kotlinx.serialization.Serializable

@Serializable
class MagazinesWrapper(val magazines: SearchConnection)
