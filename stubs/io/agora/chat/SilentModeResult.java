// Stand-in for Agora Chat's io.agora.chat.SilentModeResult (the Agora Chat SDK loads native
// libraries and cannot run on the JVM): the push setting now in force.
package io.agora.chat;

public class SilentModeResult {
    private final PushManager.PushRemindType remindType;

    SilentModeResult(PushManager.PushRemindType remindType) {
        this.remindType = remindType;
    }

    public PushManager.PushRemindType getRemindType() {
        return remindType;
    }

    @Override
    public String toString() {
        return "SilentModeResult(remindType=" + remindType + ")";
    }
}
