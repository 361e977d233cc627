/*
 * Holds two ImageViews and a TextView for a concrete data binding subclass, which passes them to
 * the protected constructor in the order left icon, right icon, label.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoImageTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView labelText;

    /**
     * leftIcon and rightIcon share a type, so swapping them in a call still compiles but stores
     * each in the wrong field.
     */
    protected TwoImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView leftIcon, ImageView rightIcon, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.labelText = labelText;
    }


}
