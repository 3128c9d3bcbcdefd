/*
 * Closes the dialog it holds when clicked, with no other action; BaseActivity uses it for the
 * cancel button of its confirm dialog.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        AlertDialog alertDialog = this.dialog;
        alertDialog.dismiss();
    }

    public DialogDismissListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }
}
