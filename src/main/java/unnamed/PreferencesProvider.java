package unnamed;

import android.content.SharedPreferences;

import eu.kanade.tachiyomi.source.online.HttpSource;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin zero-argument function that returns the SharedPreferences keyed by the wrapped source's
 * id, looked up again on every call.
 */
public final class PreferencesProvider implements Function0 {
   final HttpSource  source;

   public PreferencesProvider(HttpSource source) {
      this.source = source;
   }

   public final SharedPreferences getPreferences() {
      // Nothing is cached here; every call repeats the lookup by source id.
      return SourcePreferencesKt.sourcePreferences(this.source.getId());
   }

   @Override
   public Object invoke() {
      return this.getPreferences();
   }
}
