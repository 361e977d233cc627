/*
 * Holds an image view and a text view for a binding subclass, which passes both, along with its
 * observed-field count, to the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatTextView textView;

    protected ImageTextBindingBase(Object bindingComponent, View root, int localFieldCount,
                                   AppCompatImageView imageView, AppCompatTextView textView
    ) {
        // localFieldCount goes to ViewDataBinding to size its observed-field table.
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

}
