/*
 * Runs the caller's confirm action and then dismisses its dialog; BaseActivity.showConfirmDialog
 * uses it for the OK button.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogConfirmListener implements View.OnClickListener {
    public final View.OnClickListener delegate;

    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        View.OnClickListener onClickListener = this.delegate;
        AlertDialog alertDialog = this.dialog;
        // If the delegate throws, dismiss is skipped and the dialog stays open.
        onClickListener.onClick(view);
        alertDialog.dismiss();
    }

    public DialogConfirmListener(View.OnClickListener onClickListener, AlertDialog alertDialog) {
        this.delegate = onClickListener;
        this.dialog = alertDialog;
    }
}
