package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of FrameHostBinding as the data-binding compiler generates it: its layout maps no view by id.
 */
public abstract class BindingBase2 extends ViewDataBinding {

    protected BindingBase2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
