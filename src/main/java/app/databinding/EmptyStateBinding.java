/*
 * Binds an empty-state layout that has no variables but holds a ViewStub. The public constructor
 * maps seven slots, wraps slot 1 in a ViewStubProxy for the base class and links the proxy back to
 * this binding. Each pass clears the dirty flag and, if the stub has been inflated, also runs the
 * bindings of the stub's own binding. hasPendingBindings, invalidateAll and executeBindings share
 * dirtyFlags under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.google.android.material.button.MaterialButton;
import com.gujaratishaadi.android.R;

public class EmptyStateBinding extends EmptyStateBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * This table fills slots 1 to 6, and slot 0 is the root LinearLayout, so mapBindings is given
     * length 7.
     */
    private static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.view_stub, 1);
        sViewIds.put(R.id.zalvaraEmptyStateCl, 2);
        sViewIds.put(R.id.fenteRioIv, 3);
        sViewIds.put(R.id.eventLabelBtn, 4);
        sViewIds.put(R.id.emptyStateTv, 5);
        sViewIds.put(R.id.confirmCta, 6);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @NonNull
    private final LinearLayout rootLayout;

    public EmptyStateBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewIds));
    }

    private EmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes views in its own order: slot 6 comes first, and slot 1 comes last,
        // wrapped as a ViewStubProxy.
        super(bindingComponent, root, 0, (MaterialButton) bindings[6]
                , (TextView) bindings[5]
                , (AppCompatButton) bindings[4]
                , (ConstraintLayout) bindings[2]
                , (ImageView) bindings[3]
                , new ViewStubProxy((ViewStub) bindings[1])
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Linking the proxy to this binding lets the stub, once inflated, create its own binding
        // with this one as its container.
        this.viewStubProxy.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A set bit means the next pass still has to run, and that pass covers the stub's
            // binding too.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // the stub's own binding only exists once it has been inflated
        if (this.viewStubProxy.getBinding() != null) {
            // The inflated binding's pending work is carried out in the same pass as this one.
            executeBindingsOn(viewStubProxy.getBinding());
        }
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
