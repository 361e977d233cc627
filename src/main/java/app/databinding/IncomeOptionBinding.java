/*
 * Abstract binding for a list item layout whose one bound view is a MaterialRadioButton, exposed
 * as a final field. bind attaches to a view that is already inflated, using the default binding
 * component unless one is passed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.gujaratishaadi.android.R;

public abstract class IncomeOptionBinding extends ViewDataBinding {
    @NonNull
    public final MaterialRadioButton radioButton;
    protected IncomeOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  MaterialRadioButton radioButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
    }
    public static IncomeOptionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncomeOptionBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncomeOptionBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.list_item_delegate_single_option_income_selection);
    }

}
