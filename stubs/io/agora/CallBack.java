// Stand-in for Agora Chat's io.agora.CallBack (the Agora Chat SDK loads native libraries and cannot
// run on the JVM). Only the members the app uses.
package io.agora;

public interface CallBack {
    void onSuccess();

    void onError(int code, String error);
}
