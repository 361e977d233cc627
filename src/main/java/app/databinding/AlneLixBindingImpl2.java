/*
 * Binds a ConstraintLayout screen of buttons, labels, a background view and an animation Group,
 * with no variables or observed fields. The public constructor has mapBindings collect the views
 * into a 13-slot array. The private constructor hands them to the superclass, clears the root's
 * layout tag and attaches the binding to the root. invalidateAll then schedules a pass whose
 * executeBindings only clears the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class AlneLixBindingImpl2 extends VipAlneLixBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the bindings array. Slot 0 is kept for the root, so the 12
     * IDs fill slots 1 to 12.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_background, 1);
        sViewsWithIds.put(R.id.btnAlneLix, 2);
        sViewsWithIds.put(R.id.tvAlneLix, 3);
        sViewsWithIds.put(R.id.btnAlneLixOnBoarding, 4);
        sViewsWithIds.put(R.id.btnConnectNow, 5);
        sViewsWithIds.put(R.id.tvConnectNow, 6);
        sViewsWithIds.put(R.id.btnCallConsultant, 7);
        sViewsWithIds.put(R.id.tvCallConsultant, 8);
        sViewsWithIds.put(R.id.btnGreenStatic, 9);
        sViewsWithIds.put(R.id.btnTickAnim, 10);
        sViewsWithIds.put(R.id.btnRippleAnim, 11);
        sViewsWithIds.put(R.id.groupViewsForAnimation, 12);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public AlneLixBindingImpl2(DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 is the root plus the 12 mapped IDs, so it must be larger than the highest
        // slot listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AlneLixBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the first
        // is slot 7 (btnCallConsultant) and the fifth is slot 2 (btnAlneLix). Only slot 4 is
        // an AppCompatImageButton.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (Button) bindings[5]
            , (Button) bindings[9]
            , (Button) bindings[11]
            , (Button) bindings[2]
            , (AppCompatImageButton) bindings[4]
            , (Button) bindings[10]
            , (Group) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (View) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings matched on; setRootTag then stores this binding
        // on the root so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x1 set and asks for a rebind, so the first executeBindings runs later
        // rather than inside the constructor.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, whether it is the initial -1 or the 0x1 set by
            // invalidateAll.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass gets a local field count of 0, so no observable is registered and there
        // is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from data, so a pass only clears the flags, and hasPendingBindings
        // stays false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
