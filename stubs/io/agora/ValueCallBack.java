// Stand-in for Agora Chat's io.agora.ValueCallBack (the Agora Chat SDK loads native libraries and
// cannot run on the JVM). Only the members the app uses.
package io.agora;

public interface ValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
