package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;



/**
 * Base of TextOnlyBinding3 as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class MessageTextBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView labelView;

    /** The text that its layout binds to the label. */
    @Nullable
    protected String labelText;

    protected MessageTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
    }

    /** Its layout declares no variables: no BR id is set here. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

}
