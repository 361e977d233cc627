/*
 * Wraps an existing list_item_delegate_single_selection_place_holder view in a binding that
 * exposes its placeholder TextView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class SingleSelectionPlaceHolderBinding extends ViewDataBinding {

    @NonNull
    public final TextView placeholderText;

    protected SingleSelectionPlaceHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView placeholderText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.placeholderText = placeholderText;
    }

    public static SingleSelectionPlaceHolderBinding bind(@NonNull View view) {
        // Delegates with the default component, so callers only pass the view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SingleSelectionPlaceHolderBinding bind(@NonNull View view, Object Ignore) {
        // The layout id tells the library which binding class to create for the view, and the
        // result is cast to this base type.
        return (SingleSelectionPlaceHolderBinding) ViewDataBinding.bind(Ignore, view, R.layout.list_item_delegate_single_selection_place_holder);
    }
}
