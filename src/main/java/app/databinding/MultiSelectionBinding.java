/*
 * Wraps the single MaterialCheckBox of the list_item_delegate_multi_selection layout around a view
 * that already exists. The one-argument bind adds the default binding component and calls the
 * two-argument overload, which gets the binding for that view and layout id from
 * ViewDataBinding.bind and casts it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.gujaratishaadi.android.R;

public abstract class MultiSelectionBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCheckBox checkBox;

    protected MultiSelectionBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialCheckBox checkBox) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
    }

    public static MultiSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MultiSelectionBinding bind(@NonNull View view, Object bindingComponent) {
        return (MultiSelectionBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.list_item_delegate_multi_selection);
    }
}
