package app.ui.media;

import android.graphics.Bitmap;

import io.reactivex.functions.Predicate;

public final class NullBitmapFilter implements Predicate {
    public static final NullBitmapFilter INSTANCE = new NullBitmapFilter();

    public NullBitmapFilter() {
    }

    @Override
    public final boolean test(final Object o) {
        final Bitmap it = (Bitmap) o;
        // Keeps only real frames; a null bitmap is dropped.
        return it != null;
    }
}
