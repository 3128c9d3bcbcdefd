package app.ui.media;

import android.graphics.Bitmap;

import f.c.z.e_2;

public final class NullBitmapFilter implements e_2 {
    public static final NullBitmapFilter INSTANCE = new NullBitmapFilter();

    public NullBitmapFilter() {
    }

    @Override
    public final boolean test(final Object o) {
        final Bitmap it = (Bitmap) o;
        // Keeps only null bitmaps; any non-null bitmap is dropped.
        return it == null;
    }
}
