/*
 * Callable that opens media at a path or URL with an empty header map and returns its duration in
 * milliseconds as a boxed Long.
 */
package app.ui.media;

import android.media.MediaMetadataRetriever;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public final class DurationCallable implements Callable {
    public final String path;

    public DurationCallable(final String path) {
        this.path = path;
    }

    // Reads the media duration in milliseconds.
    @Override
    public final Object call() throws IOException {
        final String path = this.path;
        final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        final Map<String, String> headers = new HashMap<String, String>();
        try {
            retriever.setDataSource(path, headers);
            // When the duration metadata is absent, extractMetadata gives null and parseLong
            // throws NumberFormatException to the caller.
            final long millis = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            return millis;
        } finally {
            // Release runs on success and on failure alike, freeing the retriever's native
            // resources.
            retriever.release();
        }
    }
}
