/*
 * Binds a layout made of a blank view and a fragment placeholder frame, and declares no variables.
 * Its dirty flags therefore only record whether a full invalidation is still waiting. mapBindings
 * fills a three-slot array: slot 0 is the root, and slots 1 and 2 are the two views that VIEW_IDS
 * places there. The private constructor passes those two views to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class BlueTickPlaceholderBinding extends FrameContainerBinding10 {
    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        // Keys are view ids and values are slot indexes in the array mapBindings returns. Each
        // index must stay below the count of 3 passed to it.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.blankViewBlueTick, 1);
        VIEW_IDS.put(R.id.fragment_placeholder, 2);
    }

    /**
     * -1 marks every bit dirty until the constructor calls invalidateAll, which narrows the flags
     * to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout root;

    public BlueTickPlaceholderBinding(DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, INCLUDES, VIEW_IDS));
    }

    private BlueTickPlaceholderBinding(DataBindingComponent dataBindingComponent, View view, Object[] object) {
        super(dataBindingComponent, view, 0
                , (View) object[1]
                , (FrameLayout) object[2]
        );
        this.root = (ConstraintLayout) object[0];
        // The root's tag is cleared, then setRootTag stores this binding on view.
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0 || false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, 0x1 is the only bit, and it means rebind everything.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so running the bindings only clears the flags, which
            // makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores both arguments and reports success for any variable id.
        return true;
    }
}
