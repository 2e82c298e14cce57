// Stand-in for the push SDK (com.pushwoosh, not served here): one push as it reaches the app.
package com.pushwoosh.notification;

public class PushMessage {
    private final String message;

    public PushMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
