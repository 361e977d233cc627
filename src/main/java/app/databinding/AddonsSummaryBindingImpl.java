/*
 * Binds a layout whose root ConstraintLayout holds a MotionLayout (slot 1) that includes two child
 * layouts (slots 2 and 3), plus nine views found by id in slots 4 to 12. The two included bindings
 * reach the superclass as headerView and footerView and are registered as contained bindings.
 * Dirty state lives in three bits: 0x1 and 0x2 are set by changes to local fields 0 and 1, which
 * onFieldChange routes to the two onChange methods, and 0x4 is set by invalidateAll().
 * invalidateAll() and executeBindings() both pass through to the two included bindings, and
 * hasPendingBindings() reports work from either of them.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.annotation.NonNull;

import com.gujaratishaadi.android.R;

public class AddonsSummaryBindingImpl extends SectionCardBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewIdMap;

    static {
        // The array is sized to the 13 slots. setIncludes says the view in slot 1 includes two
        // layouts, and the three arrays pair up by position: the first name goes to slot 2 with
        // the first layout resource, the second name to slot 3 with the second.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        includes.setIncludes(1
            , new String[] {"layout_premium_bottom_nav_appbar_premium", "layout_premium_bottom_nav_appbar_premium_compact"}
            , new int[] {2, 3}
            , new int[] {R.layout.layout_premium_bottom_nav_appbar_premium, R.layout.layout_premium_bottom_nav_appbar_premium_compact});
        // Slots 0 to 3 are taken by the root, the MotionLayout and the two includes, so the ids
        // here start at 4.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.rv_list, 4);
        viewIdMap.put(R.id.addons_summary_group, 5);
        viewIdMap.put(R.id.addons_summary_card_view_top_shadow, 6);
        viewIdMap.put(R.id.addons_summary_card_view, 7);
        viewIdMap.put(R.id.addons_list_summary_total_amount, 8);
        viewIdMap.put(R.id.addons_list_summary_valid_till, 9);
        viewIdMap.put(R.id.addons_list_summary_guideline, 10);
        viewIdMap.put(R.id.addons_list_summary_continue_button, 11);
        viewIdMap.put(R.id.addons_summary_progress_bar, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AddonsSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 13 covers slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIdMap));
    }
    private AddonsSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching the ids 0 and 1 handled in onFieldChange. The
        // arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ProgressBar) bindings[12]
            , (app.databinding.BaseToolbarBinding) bindings[3]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (app.databinding.FooterSection2) bindings[2]
            );
        // Registers headerView as contained in this binding; footerView is registered the same way
        // below.
        setContainedBinding(this.headerView);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The MotionLayout holding the includes has its tag cleared, like the root.
        this.motionLayout.setTag(null);
        setContainedBinding(this.footerView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (footerView.hasPendingBindings()) {
            return true;
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit reserved for invalidateAll(). Assigning it replaces any 0x1 or
                // 0x2 bits that were still set.
                dirtyFlags = 0x4L;
        }
        // Both included bindings get invalidateAll() before this binding's own requestRebind() call.
        footerView.invalidateAll();
        headerView.invalidateAll();
        requestRebind();
    }

    /**
     * Only fieldId 0 sets bit 0x1 and returns true. Any other field id is ignored and returns
     * false.
     */
    private boolean onChangeSummaryObservable(app.databinding.BaseToolbarBinding SummaryObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Mirrors onChangeSummaryObservable but sets bit 0x2. For example, fieldId 0 turns flags 0x1
     * into 0x3.
     */
    private boolean onChangeListObservable(app.databinding.FooterSection2 ListObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 goes to the 0x1 handler and local field 1 to the 0x2 handler. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSummaryObservable((app.databinding.BaseToolbarBinding) object, fieldId);
            case 1 :
                return onChangeListObservable((app.databinding.FooterSection2) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the children run, so a bit set while
            // they run stays set for the next pass.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(footerView);
        executeBindingsOn(headerView);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): SummaryObservable
        flag 1 (0x2L): ListObservable
        flag 2 (0x4L): null
    flag mapping end*/
}
