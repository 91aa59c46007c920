// Stand-in for Agora Chat's io.agora.chat.TextMessageBody (the Agora Chat SDK loads native libraries
// and cannot run on the JVM). Only the members the app uses.
package io.agora.chat;

public class TextMessageBody extends MessageBody {
    private final String message;

    public TextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
