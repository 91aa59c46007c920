// Stand-in for Agora Chat's io.agora.MessageListener (the Agora Chat SDK loads native libraries and
// cannot run on the JVM). Only the members the app uses.
package io.agora;

import io.agora.chat.ChatMessage;
import java.util.List;

public interface MessageListener {
    void onMessageReceived(List<ChatMessage> messages);

    default void onCmdMessageReceived(List<ChatMessage> messages) {
    }
}
