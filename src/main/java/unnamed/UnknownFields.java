package unnamed;

import kotlinx.serialization.UnknownFieldException;

/**
 * Reports an unexpected element index by throwing UnknownFieldException with that index.
 */
public final class UnknownFields {
   public static void throwUnknownField(final int index) {
      // Always throws, so callers place an unreachable return after the call.
      throw new UnknownFieldException(index);
   }
}
