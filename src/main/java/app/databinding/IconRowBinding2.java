/*
 * Abstract binding with no variables that exposes two image views, a text label and a linear
 * container from one row layout. A concrete subclass maps the views and passes them into the
 * protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageOne;
    @NonNull
    public final AppCompatImageView imageTwo;
    @NonNull
    public final TextView textLabel;
    @NonNull
    public final LinearLayout container;

    /**
     * The parameter order is image one, image two, container, then label. This differs from the
     * field order, so subclasses must follow this signature when passing views.
     */
    protected IconRowBinding2(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            @NonNull AppCompatImageView imageOne,
            @NonNull AppCompatImageView imageTwo,
            @NonNull LinearLayout container,
            @NonNull TextView textLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.container = container;
        this.textLabel = textLabel;
    }
}
