package com.drasato.dfub.common.lib.utils.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

/**
 * Plain system dialogs.
 */
public class DialogUtil {

    /**
     * A builder with the title and message set when given (null or empty leaves them out).
     */
    public static AlertDialog.Builder dialogBuilder(Context context, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        return builder;
    }

    /**
     * Shows a two-button dialog that cannot be dismissed without choosing; the listener gets the
     * dialog and is responsible for dismissing it.
     */
    public static AlertDialog showTips(Context context, String title, String message, String confirmText,
                                       String cancelText, final OnDialogBtnClickListener listener) {
        AlertDialog dialog = dialogBuilder(context, title, message)
                .setCancelable(false)
                .setPositiveButton(confirmText, (dlg, which) -> {
                    if (listener != null) {
                        listener.onConfrimButtonClickListener(dlg);
                    }
                })
                .setNegativeButton(cancelText, (dlg, which) -> {
                    if (listener != null) {
                        listener.onCancelButtonClickListener(dlg);
                    }
                })
                .create();
        dialog.show();
        return dialog;
    }

    public interface OnDialogBtnClickListener {
        void onConfrimButtonClickListener(DialogInterface dialog);

        void onCancelButtonClickListener(DialogInterface dialog);
    }
}
