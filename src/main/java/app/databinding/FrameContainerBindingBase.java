/*
 * Abstract binding base with no view fields; its constructor only passes the component, root and
 * observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBindingBase extends ViewDataBinding {

    protected FrameContainerBindingBase(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
