/*
 * Callable that opens media at a path or URL with an empty header map and returns one frame as a
 * Bitmap, or null when no frame can be read.
 */
package app.ui.media;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public final class VideoFrameCallable implements Callable {
    public final String path;

    public VideoFrameCallable(final String path) {
        this.path = path;
    }

    @Override
    public final Object call() throws IOException {
        final String path = this.path;
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = null;
        try {
            retriever = new MediaMetadataRetriever();
            final Map<String, String> headers = new HashMap<String, String>();
            retriever.setDataSource(path, headers);
            // With no time given, the retriever chooses a representative frame, and it can itself
            // return null.
            return retriever.getFrameAtTime();
        } catch (final Exception ex) {
            // a frame that cannot be read yields null
        } finally {
            // The retriever is still null only if its constructor threw, and release is skipped in
            // that case.
            if (retriever != null) {
                retriever.release();
            }
        }
        // Reached only through the catch block, so the result here is always null.
        return bitmap;
    }
}
