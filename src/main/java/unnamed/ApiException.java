/*
 * Checked exception that carries only a message string.
 */
package unnamed;

public final class ApiException extends Exception {
   public ApiException(String message) {
      super(message);
   }
}
