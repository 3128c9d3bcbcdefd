/*
 * Click listener that closes the AlertDialog given at construction; it ignores which view was
 * clicked.
 */
package app.ui.media;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final androidx.appcompat.app.AlertDialog dialog;

    public DismissClickListener(final androidx.appcompat.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View it) {
        this.dialog.dismiss();
    }
}
