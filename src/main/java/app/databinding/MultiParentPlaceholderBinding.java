/*
 * Wraps an already inflated list_item_delegate_multi_parent_placeholder view in a binding that
 * exposes its placeholder TextView. The one-argument bind adds the default binding component and
 * calls the two-argument form, which does the lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class MultiParentPlaceholderBinding extends ViewDataBinding {

    @NonNull
    public final TextView placeholderText;

    /**
     * Stores the TextView as given. The root and field count go to ViewDataBinding.
     */
    protected MultiParentPlaceholderBinding(Object bindingComponent,
                                             View root,
                                             int localFieldCount,
                                             TextView placeholderText) {
        super(bindingComponent, root, localFieldCount);
        this.placeholderText = placeholderText;
    }

    public static MultiParentPlaceholderBinding bind(@NonNull View root) {
        // DataBindingUtil.getDefaultComponent supplies the component for the call below.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MultiParentPlaceholderBinding bind(@NonNull View root, Object bindingComponent) {
        // ViewDataBinding.bind builds the binding for the given layout id on the existing root,
        // and the result is cast to this type.
        return (MultiParentPlaceholderBinding)
                bind(bindingComponent, root, R.layout.list_item_delegate_multi_parent_placeholder);
    }
}
