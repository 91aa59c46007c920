// Stand-in for Agora Chat's io.agora.chat.ImageMessageBody (the Agora Chat SDK loads native
// libraries and cannot run on the JVM). No thumbnail is made here. Only the members the app uses.
package io.agora.chat;

import android.net.Uri;

public class ImageMessageBody extends FileMessageBody {
    public ImageMessageBody(Uri imageLocalUri, boolean sendOriginalImage) {
        super(imageLocalUri);
    }

    public String getThumbnailUrl() {
        return null;
    }

    public Uri thumbnailLocalUri() {
        return null;
    }
}
