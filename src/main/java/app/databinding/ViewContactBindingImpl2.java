/*
 * Binds a ConstraintLayout holding several buttons, an animation Group, text views and a
 * background view, with no variables or observed fields. mapBindings collects 11 slots, and the
 * private constructor hands them to the superclass in its parameter order and keeps the root. A
 * pass scheduled by invalidateAll only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ViewContactBindingImpl2 extends PremiumNotContactedProfileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ten IDs fill slots 1 to 10 and slot 0 is the root, hence 11 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_background, 1);
        sViewsWithIds.put(R.id.btnViewContact, 2);
        sViewsWithIds.put(R.id.group_views_for_animation, 3);
        sViewsWithIds.put(R.id.button6, 4);
        sViewsWithIds.put(R.id.btnGreenStatic, 5);
        sViewsWithIds.put(R.id.btnTickAnim, 6);
        sViewsWithIds.put(R.id.btnRippleAnim, 7);
        sViewsWithIds.put(R.id.btnWrite, 8);
        sViewsWithIds.put(R.id.tvViewContact, 9);
        sViewsWithIds.put(R.id.layoutMemberContacted_txtCaption, 10);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ViewContactBindingImpl2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewContactBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters, not slot order. The first is slot 5
        // (btnGreenStatic) and the fourth is slot 2 (btnViewContact). Slot 8, btnWrite, is cast to
        // TextView.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (Button) bindings[7]
            , (Button) bindings[6]
            , (Button) bindings[2]
            , (TextView) bindings[8]
            , (Button) bindings[4]
            , (Group) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (View) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tag from the root now that mapping is done; setRootTag then links the
        // root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, so the first pass runs later rather than in the
        // constructor.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Keeps no value and reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means nothing is observed, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags is the whole pass; hasPendingBindings is false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
