package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ToolbarBinding;

import com.gujaratishaadi.android.R;

/**
 * Base of RootContainerBinding as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class BaseFrameBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout flRootContainer;

    @NonNull
    public final ToolbarBinding includedButton;

    protected BaseFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flRootContainer, ToolbarBinding includedButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flRootContainer = flRootContainer;
        this.includedButton = includedButton;
    }

    /** Its layout declares no variables: no BR id is set here. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

}
