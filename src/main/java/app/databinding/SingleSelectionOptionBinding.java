/*
 * Binds an already inflated single-selection row and exposes its radio button and label text view.
 * Despite their names, the static inflate methods create no view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.gujaratishaadi.android.R;

public abstract class SingleSelectionOptionBinding extends ViewDataBinding {
    @NonNull
    public final TextView label;

    @NonNull
    public final MaterialRadioButton radioButton;

    /**
     * Takes the radio button before the label, the reverse of the field declaration order, and
     * stores both as given.
     */
    protected SingleSelectionOptionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialRadioButton radioButton, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
        this.label = label;
    }

    public static SingleSelectionOptionBinding inflate(@NonNull View root) {
        return inflate(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SingleSelectionOptionBinding inflate(@NonNull View root,
            Object component) {
        // Looks up the binding for the given root against the single-selection layout id and casts
        // it to this type.
        return (SingleSelectionOptionBinding) ViewDataBinding.bind(component, root, R.layout.list_item_delegate_single_selection_option);
    }
}
