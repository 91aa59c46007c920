// Stand-in for Agora Chat's io.agora.chat.CmdMessageBody (the Agora Chat SDK loads native libraries
// and cannot run on the JVM). Only the members the app uses.
package io.agora.chat;

public class CmdMessageBody extends MessageBody {
    private final String action;

    public CmdMessageBody(String action) {
        this.action = action;
    }

    public String action() {
        return action;
    }
}
