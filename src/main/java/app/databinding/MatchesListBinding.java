/*
 * Concrete binding for a list screen whose root is a MotionLayout holding a RecyclerView, a
 * background view and two included layouts, each with its own nested binding. The static tables
 * tell mapBindings which slot of the bindings array each view or include fills, and the private
 * constructor hands those slots to the ContactListBinding superclass. Dirty state is a bit mask
 * guarded by this object's lock. Nested-binding changes set bits, invalidateAll sets a
 * full-refresh bit, and executeBindings clears the mask and then runs the two nested bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;

public class MatchesListBinding extends ContactListBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The size of 5 matches the bindings array. setIncludes on index 0 registers the two
        // included layouts under the root and places them in slots 1 and 2.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0,
            new String[] {"layout_premium_bottom_nav_appbar_about_to_lapse", "layout_premium_bottom_nav_appbar_about_to_lapse_compact"},
            new int[] {1, 2},
            new int[] {R.layout.layout_premium_bottom_nav_appbar_about_to_lapse, R.layout.layout_premium_bottom_nav_appbar_about_to_lapse_compact});
        // Views found by id go to slots 3 and 4, and slot 0 is the root itself.
        viewIdMap.put(R.id.rv_list, 3);
        viewIdMap.put(R.id.backgroundCurve, 4);
    }

    /**
     * Starts at -1, with every bit set, so the binding counts as pending from the start. Bit 1
     * marks membershipBanner, bit 2 marks laboutToLapse, and bit 4 marks a full refresh.
     */
    private long dirtyFlags = -1;

    public MatchesListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    // Any change of the included binding marks it dirty
    private boolean onChangeMembershipBanner(MemberCardBinding binding, int fieldId) {
        // Field id 0 is the library's id for any property change. So any change to the nested
        // binding sets bit 1 and returns true to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLaboutToLapse(MembershipBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits under the lock first, then asks each nested binding
            // outside it. A pending change in either include therefore keeps the whole screen
            // pending.
            if (0 != dirtyFlags) {
                return true;
            }
        }
        if (laboutToLapse.hasPendingBindings()) {
            return true;
        }
        if (membershipBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed, so earlier change bits are replaced by the single
            // full-refresh bit. The nested bindings are invalidated after the lock is released.
            dirtyFlags = 4;
        }

        laboutToLapse.invalidateAll();
        membershipBanner.invalidateAll();

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 goes to the MemberCardBinding handler and 1 to the MembershipBinding handler.
        // Any other id returns false and marks nothing.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeLaboutToLapse((MembershipBinding) object, fieldId);
        }
        return onChangeMembershipBanner((MemberCardBinding) object, fieldId);
    }
    
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the mask before the nested bindings run, so a change arriving while they run
            // sets fresh bits and is not lost.
            dirtyFlags = 0;
        }
    
        executeBindingsOn(laboutToLapse);
        executeBindingsOn(membershipBanner);
    
    }
    
    private MatchesListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, one per included binding. The casts follow the slot
        // numbers in the static tables; for example, slot 2 is the compact include, which is read
        // as MemberCardBinding.
        super(bindingComponent, root, 2
            , (ImageView) bindings[4]
            , (MemberCardBinding) bindings[2]
            , (MotionLayout) bindings[0]
            , (RecyclerView) bindings[3]
            , (MembershipBinding) bindings[1]
            );
        setContainedBinding(membershipBanner);
            this.motionLayout.setTag(null);
        setContainedBinding(laboutToLapse);
            
        setRootTag(root);
        // Ends construction with a full refresh, so the first pending rebind runs executeBindings
        // on both includes.
        invalidateAll();
    }

}
