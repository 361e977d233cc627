/*
 * Concrete binding for an upgrade-plans card with no layout variables. The constructor maps 27
 * view slots and forwards 26 of them to ProfileCardBinding17, keeping only the root
 * ConstraintLayout here. Views are wired once at construction and never updated by the binding
 * pass, which only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UpgradePlansBinding extends ProfileCardBinding17 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 1 to 26. Slot 0 is the root, located by its binding tag, and must stay
        // out of this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.viewUpBg, 1);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.cvDetails, 2);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.ivTick, 3);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.ivLock1, 4);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.ivLock2, 5);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.ivLock3, 6);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.ivLock4, 7);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tvSendConnects, 8);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tvInitiateChats, 9);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tvViewContactDetails, 10);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tvHighlightYourProfile, 11);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tvAccessFullProfileInfo, 12);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.view1, 13);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.view2, 14);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.view3, 15);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.view4, 16);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tvName, 17);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tvSubTitle, 18);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.civProfilePic, 19);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.clUnlock, 20);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.ivUnlock, 21);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tvupgrade, 22);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.clSkip, 23);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.ivArrow, 24);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tvSkip, 25);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.btnViewPlans, 26);
    }

    /**
     * Used only to clear its tag in the constructor. It is private, and no other method here reads
     * it.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * All bits are set from creation until the constructor's invalidateAll lowers the value to 1,
     * so the binding reports pending work from the start.
     */
    private long mDirtyFlags = -1;
    public UpgradePlansBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 27 slots, indices 0 to 26, match the highest slot, 26, in the map. Adding a view means
        // raising this size as well.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private UpgradePlansBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: bindings[26], the
        // view-plans button, comes first and bindings[1], the background view, comes last.
        // Changing a slot in the static map without updating the matching cast assigns the wrong
        // view or fails the cast at runtime.
        super(bindingComponent, root, 0, (com.zalvara.android.ui.morphButton.CircularProgressButton) bindings[26], (com.zalvara.android.utils.CircleImageView) bindings[19], (androidx.constraintlayout.widget.ConstraintLayout) bindings[23], (androidx.constraintlayout.widget.ConstraintLayout) bindings[20], (androidx.cardview.widget.CardView) bindings[2], (android.widget.ImageView) bindings[24], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[21], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[22], (android.view.View) bindings[13], (android.view.View) bindings[14], (android.view.View) bindings[15], (android.view.View) bindings[16], (android.view.View) bindings[1]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        // setRootTag registers this binding on root. invalidateAll then schedules a first pass,
        // which has nothing to update.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Reports whether any dirty flag is still set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    
    /**
     * Marks every binding dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 is the only bit, since no variables exist.
            mDirtyFlags = 1;
        }
        // requestRebind schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    /**
     * This layout observes no fields, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Executes pending binding logic.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no views to update, resetting the flags is the entire pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
