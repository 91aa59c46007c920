// Stand-in for Agora Chat's io.agora.chat.FileMessageBody (the Agora Chat SDK loads native libraries
// and cannot run on the JVM): the base of the image and file bodies. Nothing is uploaded here, so
// there is no remote URL.
package io.agora.chat;

import android.net.Uri;

public abstract class FileMessageBody extends MessageBody {
    private final Uri localUri;

    FileMessageBody(Uri localUri) {
        this.localUri = localUri;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public String getFileName() {
        return localUri == null ? null : localUri.getLastPathSegment();
    }

    public String getRemoteUrl() {
        return null;
    }
}
