package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * Base of LinkContainerBinding as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class LinkBindingBase extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView view2;

    protected LinkBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, TextView view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.view2 = view2;
    }

    /** Its layout declares no variables: no BR id is set here. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

}
