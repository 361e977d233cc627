/*
 * Binding for a RelativeLayout root whose tree holds an app bar, a toolbar view, a request frame
 * and a fragment container. mapBindings fills five slots, and four views go to
 * FragmentContainerBinding4. With no variables to bind, the class only tracks one dirty flag,
 * which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class RequestAcceptedBinding extends FragmentContainerBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.request_accepted_toolbar, 2);
        sViewsWithIds.put(R.id.fragment_request_accepted, 3);
        sViewsWithIds.put(R.id.profile_detail_container, 4);
    }

    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public RequestAcceptedBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RequestAcceptedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 has no entry in sViewsWithIds, so it can only be filled from a binding tag on
        // that view; slots 2 to 4 come from the id table and slot 0 is the root.
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[3],
            (androidx.fragment.app.FragmentContainerView) bindings[4],
            (com.google.android.material.appbar.AppBarLayout) bindings[1],
            (View) bindings[2]);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapping left on the root and on appBar; setRootTag then records
        // this binding on root.
        this.rootLayout.setTag(null);
        this.appBar.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1L;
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
            mDirtyFlags = 0;
        }
    }
}
