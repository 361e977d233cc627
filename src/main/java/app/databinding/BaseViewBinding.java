package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

/**
 * Base of ViewStubContainerBinding as the data-binding compiler generates it: the stub that its
 * layout maps, wrapped in a ViewStubProxy.
 */
public abstract class BaseViewBinding extends ViewDataBinding {

    @NonNull
    public final ViewStubProxy rootLayout;

    protected BaseViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewStubProxy rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    /** Its layout declares no variables: no BR id is set here. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

}
