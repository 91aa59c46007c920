// Stand-in for Agora Chat's io.agora.ConnectionListener (the Agora Chat SDK loads native libraries
// and cannot run on the JVM). Only the members the app uses.
package io.agora;

public interface ConnectionListener {
    void onConnected();

    void onDisconnected(int errorCode);

    default void onLogout(int errorCode, String info) {
    }

    default void onTokenExpired() {
    }

    default void onTokenWillExpire() {
    }
}
