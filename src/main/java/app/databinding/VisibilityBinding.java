/*
 * A concrete binding whose only job is to show or hide its root LinearLayout based on a nullable
 * Boolean flag. setFlag, or setVariable with the matching id, stores the flag, sets dirty bit 0x1
 * and requests a rebind. executeBindings then turns the flag into VISIBLE or GONE on the
 * container. Bit 0x2 marks a full invalidation, and either bit causes the visibility to be applied
 * again.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class VisibilityBinding extends FlagBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includeIds = null;
    /**
     * No ids are mapped, because the root is the only view this binding uses.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout container;

    public VisibilityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includeIds, sViewsWithIds));
    }
    private VisibilityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes no views, so the root is kept in this class's own field.
        super(bindingComponent, root, 0
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit. The stored flag keeps its value, so the next
                // pass applies it again.
                mDirtyFlags = 0x2L;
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

    /**
     * Null is allowed and hides the container, the same as false.
     */
    @Override
    public void setFlag(@Nullable java.lang.Boolean Flag) {
        this.mFlag = Flag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners using the same id that setVariable matches.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setFlag call made during evaluation
        // gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean flag = mFlag;
        int flagGetterVisibilityInt0 = 0;

        // Example: after setFlag(true), dirtyFlags is 0x1, the mask 0x3 matches and the result is
        // VISIBLE. After setFlag(false) or setFlag(null), the result is GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // a null flag unboxes to false
                boolean flagUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(flag);
            // 0x8 records a true flag and 0x4 a false one.
            if((dirtyFlags & 0x3L) != 0) {
                if(flagUnboxed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read flag ? View.VISIBLE : View.GONE
                flagGetterVisibilityInt0 = ((flagUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // GONE also frees the container's space in its parent's layout.
            this.container.setVisibility(flagGetterVisibilityInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flag
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 62 sets the flag. The value must be a Boolean or null, otherwise the cast throws
        // ClassCastException.
        if (62 == variableId) {
            setFlag((java.lang.Boolean) variable);
        }
        else {
            // Any other id returns false, signalling that this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }
}
