/*
 * Holds typed references to two icon, label and value rows from the widget_quick_info layout, and
 * offers static inflate methods that return this binding instead of a bare view. The
 * three-argument inflate forwards to the four-argument one. That one passes the layout id to
 * ViewDataBinding.inflateInternal and casts the result. The concrete subclass that inflateInternal
 * returns supplies the views to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * Binding for the quick info widget layout.
 */
public abstract class BaseInfoGridBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView valueOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView valueTwo;

    /**
     * Assigns the six views once, and every field is final, so a subclass must pass all of them
     * here. The four TextView arguments share one type, as do the two ImageViews, so a mixed-up
     * order still compiles but binds a label or value to the wrong field.
     */
    protected BaseInfoGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconOne, ImageView iconTwo, TextView labelOne, TextView valueOne,
            TextView labelTwo, TextView valueTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.labelOne = labelOne;
        this.valueOne = valueOne;
        this.labelTwo = labelTwo;
        this.valueTwo = valueTwo;
    }

    /**
     * Overload that supplies DataBindingUtil.getDefaultComponent() as the component and forwards to the
     * four-argument version.
     */
    @NonNull
    public static BaseInfoGridBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseInfoGridBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (BaseInfoGridBinding) ViewDataBinding.inflateInternal(inflater, R.layout.widget_quick_info, root, attachToRoot, component);
    }
}
