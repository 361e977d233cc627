/*
 * Holds two label and spinner pairs and two dividers from the list_item_delegate_income_selection
 * layout. It attaches to a view that already exists instead of inflating one. The one-argument
 * bind adds the default binding component and calls the two-argument overload, which asks
 * ViewDataBinding.bind to build the binding for that view and layout id.
 */
package app.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class IncomeSelectionBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final Spinner firstSpinner;

    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final Spinner secondSpinner;

    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    protected IncomeSelectionBinding(Object bindingComponent, View root, int localFieldCount,
            Spinner firstSpinner, Spinner secondSpinner, TextView firstLabel, TextView secondLabel,
            View firstDivider, View secondDivider) {
        super(bindingComponent, root, localFieldCount);
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }

    public static IncomeSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncomeSelectionBinding bind(@NonNull View view, Object bindingComponent) {
        // ViewDataBinding.bind returns a general binding, so the result is cast; the view passed
        // in must be the root of list_item_delegate_income_selection.
        return (IncomeSelectionBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.list_item_delegate_income_selection);
    }
}
