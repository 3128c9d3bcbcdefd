package app.ui.media;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final b.b.c.f_2 dialog;

    public DismissClickListener(final b.b.c.f_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View it) {
        // Any click on the bound view closes the held dialog.
        this.dialog.dismiss();
    }
}
