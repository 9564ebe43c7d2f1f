package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Singleton Kotlin function mapping an ErrorResponse to its message text.
 */
public final class TextMapper implements Function1 {
   public static final TextMapper INSTANCE = new TextMapper();

   public final CharSequence format(ErrorResponse response) {
      return response.getMessage();
   }

   @Override
   public Object invoke(Object p1) {
      // Casts its argument, so anything other than an ErrorResponse raises ClassCastException.
      return this.format((ErrorResponse)p1);
   }
}
