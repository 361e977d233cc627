/*
 * Declares an abstract data-binding class whose only addition to ViewDataBinding is a public
 * ViewStubProxy, which the subclass constructor hands in and which is never reassigned.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class DataHolderBinding extends ViewDataBinding {

    @NonNull
    public final ViewStubProxy dataHolder;

    protected DataHolderBinding(final Object bindingComponent, final View root, final int localFieldCount, final ViewStubProxy dataHolder) {
        super(bindingComponent, root, localFieldCount);
        this.dataHolder = dataHolder;
    }
}
