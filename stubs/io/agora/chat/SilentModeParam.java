// Stand-in for Agora Chat's io.agora.chat.SilentModeParam (the Agora Chat SDK loads native libraries
// and cannot run on the JVM). Only the members the app uses.
package io.agora.chat;

public class SilentModeParam {
    public enum SilentModeParamType {
        REMIND_TYPE
    }

    private final SilentModeParamType paramType;
    private PushManager.PushRemindType remindType;

    public SilentModeParam(SilentModeParamType paramType) {
        this.paramType = paramType;
    }

    public SilentModeParam setRemindType(PushManager.PushRemindType remindType) {
        this.remindType = remindType;
        return this;
    }

    public SilentModeParamType getParamType() {
        return paramType;
    }

    public PushManager.PushRemindType getRemindType() {
        return remindType;
    }
}
