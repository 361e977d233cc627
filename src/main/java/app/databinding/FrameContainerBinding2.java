/*
 * Base binding for a frame that holds a FrameLayout and an included ToolbarBinding, both exposed
 * as public final fields that a subclass constructor supplies.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding2 extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout containerLayout;
    @androidx.annotation.NonNull
    public final app.databinding.ToolbarBinding contentBinding;

    protected FrameContainerBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout containerLayout, app.databinding.ToolbarBinding contentBinding ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.contentBinding = contentBinding;
    }

}
