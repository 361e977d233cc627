/*
 * Abstract binding for the write-a-message screen. It holds cancel and send buttons, an agreement
 * checkbox, the message input, two icons and a counter text. Its inflate takes only an inflater:
 * inflateWithComponent passes a null parent and false for attaching. The returned root is
 * therefore detached, and the caller must place it in a view tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.gujaratishaadi.android.R;

public abstract class WriteMessageBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton cancelButton;

    @NonNull
    public final AppCompatButton sendButton;

    @NonNull
    public final MaterialCheckBox agreeCheckBox;

    @NonNull
    public final EditText messageInput;

    @NonNull
    public final ImageView attachIcon;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final MaterialTextView counterText;

    protected WriteMessageBinding(Object obj, View view, int i, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, MaterialCheckBox materialCheckBox, EditText editText, ImageView imageView, AppCompatImageView appCompatImageView, MaterialTextView materialTextView) {
        // i passes through as the count of observable fields the library tracks.
        super(obj, view, i);
        this.cancelButton = appCompatButton;
        this.sendButton = appCompatButton2;
        this.agreeCheckBox = materialCheckBox;
        this.messageInput = editText;
        this.attachIcon = imageView;
        this.closeIcon = appCompatImageView;
        this.counterText = materialTextView;
    }

    @NonNull
    public static WriteMessageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WriteMessageBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, Object obj) {
        // A null parent means no parent layout params are applied to the root while it is
        // inflated.
        return (WriteMessageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_write_a_message_new, null, false, obj);
    }
}
