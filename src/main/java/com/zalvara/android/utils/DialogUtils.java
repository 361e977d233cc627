package com.zalvara.android.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.gujaratishaadi.android.R;

/** Builders of the app's plain alert dialogs; the caller shows them. */
public class DialogUtils {

    /** Receives the written message and whether it is to be kept as the default (draft) message. */
    public interface InputTextDialogCallback {
        void onSubmit(String text, boolean isDraft);
    }

    public static final int TYPE_INTEREST = 1;
    public static final int TYPE_ACCEPT = 2;

    /** A message with one button; an empty title shows none. */
    public static AlertDialog.Builder createSimpleInfoDialog(Context context, String title, String message,
                                                             String positiveText,
                                                             DialogInterface.OnClickListener positiveListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(positiveText, positiveListener);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        return builder;
    }

    /**
     * A message input under the title, with a box to keep the message as the default one: the
     * interest message for {@link #TYPE_INTEREST}, the accept message for {@link #TYPE_ACCEPT}.
     * The positive button hands the text and the box's state to the callback.
     */
    public static AlertDialog.Builder createInputTextDialog(Context context, String title, String hint,
                                                            String positiveText, InputTextDialogCallback callback,
                                                            String negativeText,
                                                            DialogInterface.OnClickListener negativeListener,
                                                            int type) {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        EditText messageInput = new EditText(context);
        messageInput.setHint(hint);
        CheckBox draftBox = new CheckBox(context);
        draftBox.setText(type == TYPE_ACCEPT ? R.string.save_as_default_accept_message
                : R.string.save_as_default_interest_message);
        content.addView(messageInput);
        content.addView(draftBox);
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(content)
                .setPositiveButton(positiveText, (dialog, which) ->
                        callback.onSubmit(messageInput.getText().toString(), draftBox.isChecked()))
                .setNegativeButton(negativeText, negativeListener);
    }
}
