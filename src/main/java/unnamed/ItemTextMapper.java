/*
 * Maps an ErrorResponse to its getMessage text as a Function1; invoke's cast means any other
 * argument type throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ItemTextMapper implements Function1 {
    public static final ItemTextMapper INSTANCE = new ItemTextMapper();

    public final CharSequence mapToText(ErrorResponse errorResponse) {
        return errorResponse.getMessage();
    }

    @Override
    public Object invoke(Object o) {
        return mapToText((ErrorResponse) o);
    }
}
