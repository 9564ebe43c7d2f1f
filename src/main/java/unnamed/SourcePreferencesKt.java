/*
 * Opens the private SharedPreferences file named "source_" plus the given source id.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import keiyoushi.utils.AppContext;

public abstract class SourcePreferencesKt {
    public static final SharedPreferences sourcePreferences(long sourceId) {
        // Example: id 42 maps to file source_42.
        return AppContext.getContext().getSharedPreferences("source_" + sourceId, Context.MODE_PRIVATE);
    }
}
