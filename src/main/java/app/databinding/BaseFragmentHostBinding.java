package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;



/**
 * Base of FragmentHostBinding2 as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class BaseFragmentHostBinding extends ViewDataBinding {

    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;

    protected BaseFragmentHostBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.fragment.app.FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    /** Its layout declares no variables: no BR id is set here. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

}
