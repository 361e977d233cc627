/*
 * Abstract holder for an input row's views: an icon, a button, a text input, its layout and a
 * label. It has no inflate or bind helpers, so a concrete subclass must look up the views and call
 * this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFieldBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextInputEditText inputText;

    @NonNull
    public final TextInputLayout inputLayout;

    /**
     * Arguments arrive icon first and label last, unlike the field order, so callers must follow
     * this parameter order.
     */
    protected InputFieldBinding(Object obj, View view, int i2, ImageView imageView, AppCompatButton appCompatButton, TextInputEditText textInputEditText, TextInputLayout textInputLayout, TextView textView) {
        super(obj, view, i2);
        this.icon = imageView;
        this.button = appCompatButton;
        this.inputText = textInputEditText;
        this.inputLayout = textInputLayout;
        this.label = textView;
    }
}
