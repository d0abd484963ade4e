/*
 * An immutable sign-in failure record, of which only the message is readable from outside.
 */
package loginerror;

/**
 * Why a sign-in failed: a code (0 when the provider gives none) and a message.
 */
public class LoginError {
    private final int code;
    private final String message;

    public LoginError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public LoginError(Exception e) {
        // Wraps an exception with code 0 and the exception's message, which can be null.
        this(0, e.getMessage());
    }

    public String getMessage() {
        return message;
    }
}
