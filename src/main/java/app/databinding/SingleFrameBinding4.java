package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of SingleFrameBinding5 as the data-binding compiler generates it: the root FrameLayout that
 * its layout maps.
 */
public abstract class SingleFrameBinding4 extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameContainer;

    protected SingleFrameBinding4(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
    }

    /** Its layout declares no variables: no BR id is set here. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

}
