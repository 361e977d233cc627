/*
 * Concrete binding for a layout with a LinearLayout root holding a profile photo and a profile
 * name. The public constructor asks mapBindings for 3 slots: the root in slot 0, and the two
 * id-mapped views in slots 1 and 2. The private constructor passes the photo and name up to
 * CarouselProfileBinding and keeps the root itself. With no variables, the dirty flag is the only
 * state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class RequestAcceptedBinding2 extends CarouselProfileBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_request_accepted_profile_photo, 1);
        // The slot numbers here must match the casts in the private constructor. Slot 1 is cast to
        // ImageView and slot 2 to TextView, so swapping them would fail with a ClassCastException.
        sViewsWithIds.put(R.id.tv_request_accepted_profile_name, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public RequestAcceptedBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the root plus the two mapped ids. A smaller count would leave no slot for
        // the higher index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RequestAcceptedBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observed fields, which is consistent with
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's plain tag; setRootTag then records this binding against root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules a binding pass instead of running one immediately, so repeated invalidations
        // before the next frame lead to a single executeBindings.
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
            // Returns true for any id without storing a value, so a setVariable call never changes
            // what is shown.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag under the same lock that invalidateAll uses, because this
            // layout has nothing to bind.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
