// Stand-in for Agora Chat's io.agora.chat.CursorResult (the Agora Chat SDK loads native libraries
// and cannot run on the JVM): one page of results and the cursor for the next. Only the members the
// app uses.
package io.agora.chat;

import java.util.List;

public class CursorResult<T> {
    private final List<T> data;
    private final String cursor;

    CursorResult(List<T> data, String cursor) {
        this.data = data;
        this.cursor = cursor;
    }

    public List<T> getData() {
        return data;
    }

    public String getCursor() {
        return cursor;
    }
}
