/*
 * Hands out the Android Context by fetching the Application from Injekt on every call.
 */
package keiyoushi.utils

import android.app.Application
import android.content.Context
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/**
 * The host's Application, as the host registers it with Injekt.
 */
object AppContext {
    @JvmStatic
    fun getContext(): Context = Injekt.get<Application>()
}
