package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;



/**
 * Base of SingleFrameBinding3 as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class SingleFrameBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout frameLayout;

    protected SingleFrameBindingBase(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }

    /** Its layout declares no variables: no BR id is set here. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

}
