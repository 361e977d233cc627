/*
 * Declares the binding for item_icon_chip_small_fixed_selection, which has two string variables,
 * label and subLabel, set through abstract setters on the concrete subclass. inflate builds that
 * subclass for the layout; the three-argument form uses the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class IconChipSmallBinding extends ViewDataBinding {
    /**
     * Protected, so the subclass implementing the setters can keep and read the values.
     */
    protected String label;

    protected String subLabel;

    protected IconChipSmallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static IconChipSmallBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IconChipSmallBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the layout resolves to a class outside this
        // hierarchy.
        return ((IconChipSmallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_icon_chip_small_fixed_selection, root, attachToRoot, component));
    }

    public abstract void setLabel(String label);

    public abstract void setSubLabel(String subLabel);
}
