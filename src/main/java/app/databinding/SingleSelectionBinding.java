/*
 * Attaches to a view that already exists, built from
 * list_item_delegate_match_pool_screen_single_selection, and exposes its single
 * AppCompatRadioButton. The one-argument bind adds the default binding component and defers to the
 * two-argument overload, which gets the binding for that view and layout id from
 * ViewDataBinding.bind and casts it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class SingleSelectionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatRadioButton optionButton;

    protected SingleSelectionBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatRadioButton optionButton) {
        super(bindingComponent, root, localFieldCount);
        this.optionButton = optionButton;
    }

    public static SingleSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SingleSelectionBinding bind(@NonNull View view, Object bindingComponent) {
        return (SingleSelectionBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.list_item_delegate_match_pool_screen_single_selection);
    }
}
