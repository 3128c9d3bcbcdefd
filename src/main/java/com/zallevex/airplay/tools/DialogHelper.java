package com.zallevex.airplay.tools;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;

import b.b.c.f_2;

import app.ui.media.DismissClickListener;

import com.zallevex.airplay.R;

public class DialogHelper {

    // Упрощенные диалоги, для удобства

    public static void showCustomDialog(Activity activity, String title, String message) {
        // TODO Добавить кнопку нейтрали, или название кнопки "Ок"

        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_view, null);

        f_2.a_2 builder = new f_2.a_2(activity);

        f_2 dialog = builder.a();
        // A transparent window background leaves only the custom layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        AlertController alertController = dialog.c_5;
        alertController.h = dialogView;
        alertController.i = 0;
        alertController.n = false;
        ((TextView) dialogView.findViewById(R.id.tv_title)).setText(title);
        ((TextView) dialogView.findViewById(R.id.tv_message)).setText(message);
        // The layout must contain tv_title, tv_message and btn_ok, or findViewById returns null
        // and these calls throw. The OK button is the one dismiss path set up here.
        dialogView.findViewById(R.id.btn_ok).setOnClickListener(new DismissClickListener(dialog));

        dialog.show();
    }
}
