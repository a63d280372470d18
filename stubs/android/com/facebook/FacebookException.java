// Stand-in (see FacebookSdk).
package com.facebook;

public class FacebookException extends RuntimeException {
    /**
     * The SDK's class also has constructors that take a cause, and this one takes only a message.
     */
    public FacebookException(String message) { super(message); }
}
