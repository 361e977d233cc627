package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;



/**
 * Base of SingleRelativeLayoutBindingImpl as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class SingleRelativeLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout layoutRoot;

    protected SingleRelativeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout layoutRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
    }

}
