/*
 * Binds a layout with two buttons, three labels and a checkbox, rooted at a ConstraintLayout, into
 * the view fields of its parent binding. It holds no variables and no observables. The constructor
 * maps the seven views once, keeps the root in its own field, tags the root and requests a rebind.
 * That rebind only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class AlneLixBinding8 extends NotContactedAlneLixBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 of the mapped array is the root layout, so the listed ids use slots 1 through 6 and
     * mapBindings is asked for 7 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnAlneLix, 1);
        sViewsWithIds.put(R.id.tvAlneLix, 2);
        sViewsWithIds.put(R.id.btnConnect, 3);
        sViewsWithIds.put(R.id.tvConnectNow, 4);
        sViewsWithIds.put(R.id.tvLikeThisProfile, 5);
        sViewsWithIds.put(R.id.btn_free_access, 6);
    }
    /**
     * Set bits mean a rebind is pending. invalidateAll narrows this to 0x1, and executeBindings
     * resets it to 0.
     */
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public AlneLixBinding8(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AlneLixBinding8(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parent's parameter order, not in slot order. Slot 3 goes
        // first and slot 2 goes last, so reordering sViewsWithIds requires matching edits here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag. setRootTag then attaches this binding to the root view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always reports success, whatever id or value is given, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, since the local field count is 0, so this always returns
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending flag under the lock that invalidateAll also uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
