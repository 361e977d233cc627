/*
 * Binds a profile card layout that has no variables. The constructor maps 22 view slots, passes
 * each typed view to the ProfilePageCardBinding superclass, and clears the root's marker tag. The
 * dirty-flag methods follow the usual set-then-rebind cycle, but executeBindings only clears the
 * flags, so a rebind changes no view. setVariable takes no value in.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gujaratishaadi.android.R;

public class ProfileCardBindingImpl3 extends ProfilePageCardBinding  {

    /**
     * With no included layouts, mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Slots 1 to 21 are found by view id. Slot 0, the root, is found by its binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_profile_photo, 1);
        sViewsWithIds.put(R.id.txt_pmp_add_on_chip, 2);
        sViewsWithIds.put(R.id.menu_container, 3);
        sViewsWithIds.put(R.id.iv_membership_tag, 4);
        sViewsWithIds.put(R.id.show_astro, 5);
        sViewsWithIds.put(R.id.show_album, 6);
        sViewsWithIds.put(R.id.iv_profile_options, 7);
        sViewsWithIds.put(R.id.super_connect_badge, 8);
        sViewsWithIds.put(R.id.vip_profile_badge, 9);
        sViewsWithIds.put(R.id.tv_other_messages, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.verification_badge, 12);
        sViewsWithIds.put(R.id.tv_profile_age_height_profession, 13);
        sViewsWithIds.put(R.id.tv_community_and_location, 14);
        sViewsWithIds.put(R.id.bottom_chips_barrier, 15);
        sViewsWithIds.put(R.id.start_guideline, 16);
        sViewsWithIds.put(R.id.tv_chat_presence, 17);
        sViewsWithIds.put(R.id.tv_you_and_her, 18);
        sViewsWithIds.put(R.id.tv_near_me, 19);
        sViewsWithIds.put(R.id.progress_loader, 20);
        sViewsWithIds.put(R.id.overlay_container, 21);
    }

    public ProfileCardBindingImpl3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: index 0 plus the 21 id-mapped indexes above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludedLayouts, sViewsWithIds));
    }
    private ProfileCardBindingImpl3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order. For example, slot
        // 15, the barrier, comes first, and slot 0, the root, is seventh. Moving a line assigns a
        // view to the wrong field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        );
        // The superclass set rootLayout from slot 0. Clearing its tag removes the marker that
        // mapping used.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Sets the single dirty bit so a first rebind pass is scheduled.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag this class defines.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field is observed, so no change arrives here to
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears pending state. No view is touched, so hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and ignores the value. Nothing is stored and no rebind is requested, yet
        // the caller is told the variable was set.
        return true;
    }
}
