/*
 * Shows a one-button dialog inflated from R.layout.dialog_view. It fills the title and message
 * views and wires the OK button to a DismissClickListener created with the dialog itself.
 */
package com.zallevex.airplay.tools;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.ui.media.DismissClickListener;

import com.zallevex.airplay.R;

public class DialogHelper {

    // Упрощенные диалоги, для удобства

    public static void showCustomDialog(Activity activity, String title, String message) {
        // TODO Добавить кнопку нейтрали, или название кнопки "Ок"

        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_view, null);

        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        // A transparent window background leaves only the inflated layout's own drawing visible
        // around the content.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        dialog.setView(dialogView);
        ((TextView) dialogView.findViewById(R.id.tv_title)).setText(title);
        ((TextView) dialogView.findViewById(R.id.tv_message)).setText(message);
        dialogView.findViewById(R.id.btn_ok).setOnClickListener(new DismissClickListener(dialog));

        dialog.show();
    }
}
