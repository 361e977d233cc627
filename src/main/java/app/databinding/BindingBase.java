/*
 * An abstract ViewDataBinding that adds nothing except a protected constructor, which passes its
 * three arguments straight to the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BindingBase extends ViewDataBinding {

    protected BindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
