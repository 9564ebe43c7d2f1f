package unnamed

import kotlinx.serialization.Serializable

/**
 * The one identifier is a required, non-null string with no default.
 */
@Serializable
class MagazineDetailVariables(val magazineIdOrAlias: String)
