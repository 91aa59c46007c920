// Stand-in for Agora Chat's io.agora.chat.NormalFileMessageBody (the Agora Chat SDK loads native
// libraries and cannot run on the JVM). The size is the local file's, 0 when the Uri is not a file.
// Only the members the app uses.
package io.agora.chat;

import android.net.Uri;
import java.io.File;

public class NormalFileMessageBody extends FileMessageBody {
    private final long fileSize;

    public NormalFileMessageBody(Uri localUri) {
        super(localUri);
        boolean isFile = localUri != null && localUri.getPath() != null
            && (localUri.getScheme() == null || "file".equals(localUri.getScheme()));
        this.fileSize = isFile ? new File(localUri.getPath()).length() : 0L;
    }

    public long getFileSize() {
        return fileSize;
    }
}
