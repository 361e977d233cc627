/*
 * Concrete binding for a layout made of a single QuaveVelProfileCardView. That card is the root
 * itself, so no id map is needed. The public constructor has mapBindings collect just the root
 * into a one-slot array. The private constructor passes that root up as the profile card. With no
 * variables, the only state is the dirty flag: invalidateAll sets it and executeBindings clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class QuaveVelProfileCardBinding2 extends QuaveVelProfileBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views besides the root are looked up by id, so the map is null and mapBindings fills
        // only slot 0.
        sViewsWithIds = null;
    }

    public QuaveVelProfileCardBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is requested, because the root is the only view this layout exposes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private QuaveVelProfileCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalvara.android.feature.inbox_listing.contacts_viewed_by_me.presentation.view.QuaveVelProfileCardView) bindings[0]
            );
        // profileCard is the field inherited from QuaveVelProfileBinding, set from slot 0 in the
        // super call. Clearing its plain tag comes before setRootTag records this binding on root.
        this.profileCard.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, so hasPendingBindings returns true until the
        // first executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Accepts every variableId and stores nothing, because this layout declares no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so resetting the flag under the lock is all
            // the binding pass does.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
