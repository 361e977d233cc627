/*
 * Abstract binding that exposes one FrameLayout from its layout as a final field, set once through
 * the protected constructor after the superclass records the binding component, root and
 * observed-field count.
 */
package app.databinding;

import android.view.View;

public abstract class FrameContainerBinding9 extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout frameContainer;

    protected FrameContainerBinding9(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
    }

}
