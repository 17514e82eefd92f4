/*
 * Carries the response code twice, as code and responseCode, plus the debug text, and builds its
 * message from all three.
 */
package products;

/** A Play Billing call that answered with a response code other than OK. */
public class BillingException extends Exception {
    public final int code;
    public final String debugMessage;
    /** The same response code, under the name other callers use. */
    public final int responseCode;

    public BillingException(int code, String debugMessage, String message) {
        // Example: code 42, debugMessage "no item" and message "Buy failed" give "Buy failed (code
        // 42: no item)".
        super(message + " (code " + code + ": " + debugMessage + ")");
        this.code = code;
        this.responseCode = code;
        this.debugMessage = debugMessage;
    }
}
