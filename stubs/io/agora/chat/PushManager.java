// Stand-in for Agora Chat's io.agora.chat.PushManager (the Agora Chat SDK loads native libraries and
// cannot run on the JVM): keeps the push settings it is given; no push server is reached. Only the
// members the app uses.
package io.agora.chat;

import io.agora.ValueCallBack;

public class PushManager {
    public enum PushRemindType {
        ALL
    }

    public enum DisplayStyle {
        MessageSummary
    }

    private volatile PushRemindType remindType;
    private volatile DisplayStyle displayStyle;

    PushManager() {
    }

    public void setSilentModeForAll(SilentModeParam param, ValueCallBack<SilentModeResult> callBack) {
        if (param.getRemindType() != null) {
            remindType = param.getRemindType();
        }
        if (callBack != null) {
            callBack.onSuccess(new SilentModeResult(remindType));
        }
    }

    public void updatePushDisplayStyle(DisplayStyle style) {
        displayStyle = style;
    }

    public PushRemindType getRemindType() {
        return remindType;
    }

    public DisplayStyle getDisplayStyle() {
        return displayStyle;
    }
}
