/*
 * Typed holder for a message dialog layout with a check box, a message input and a hint text. The
 * inflate methods take no parent, so the layout is built detached, ready to be handed to a dialog.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class PremiumMessageDialogBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final EditText messageInput;

    /**
     * Order is check box, message input, then hint text.
     */
    protected PremiumMessageDialogBinding(Object obj, View view, int i, CheckBox checkBox2,
                                          EditText editText, TextView textView) {
        super(obj, view, i);
        this.checkBox = checkBox2;
        this.messageInput = editText;
        this.hintText = textView;
    }

    @NonNull
    public static PremiumMessageDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses the default component held by DataBindingUtil.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PremiumMessageDialogBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                      Object obj) {
        // With a null parent and attach set to false, the root's layout params are not resolved
        // against any container. The caller must place the returned root itself.
        return ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.layout_premium_message_dialog, null, false, obj);
    }
}
