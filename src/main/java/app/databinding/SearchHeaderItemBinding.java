package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * Base of HeaderTextBindingImpl as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class SearchHeaderItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView textViewHeader;

    protected SearchHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textViewHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewHeader = textViewHeader;
    }

}
