/*
 * Connects the inflated inbox profile card to typed view references and tracks whether a rebind is
 * pending. The public constructor has mapBindings fill a 29-slot array from the root, guided by
 * the id table built in the static block. The private constructor then casts each slot and hands
 * it to the superclass. No variables or observable fields are bound, so the only state is one
 * dirty flag: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 * The constructor ends with invalidateAll, so a new instance reports pending bindings until its
 * first executeBindings pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class InboxProfileCardBinding4 extends InboxProfileCardBinding3 {

    /**
     * Null tells mapBindings there are no included layouts to resolve for this card.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the bindings array. Slots 0 and 1 are absent here;
     * the private constructor reads them as the outer FrameLayout and the inner ConstraintLayout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(com.gujaratishaadi.android.R.id.inbox_profile_super_connect_tag, 2);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.cl_inbox_card, 3);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.cv_inbox_card, 4);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.view_background_highlighted, 5);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.image_inbox_profile, 6);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.image_inbox_profile_highlighted, 7);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.image_inbox_profile_super_connect_badge, 8);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.text_inbox_profile_photo_request, 9);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.text_inbox_profile_photo_request_sent, 10);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.text_inbox_profile_display_name, 11);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.image_inbox_blueTick, 12);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.guide_horizontal_border, 13);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.ll_inbox_profile_info, 14);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.text_inbox_profile_age_height, 15);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.image_info_divide, 16);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.text_inbox_profile_profession, 17);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.text_inbox_profile_mother_tongue_caste, 18);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.text_inbox_profile_location, 19);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.image_message_background, 20);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.text_inbox_profile_message, 21);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.button_inbox_profile_message, 22);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.text_inbox_profile_action_duration, 23);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.image_button_drop_down_options, 24);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.barrier_inbox_profile_cta, 25);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.fl_inbox_profile_cta, 26);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.image_inbox_profile_membership_border, 27);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.image_inbox_profile_membership_tag, 28);
    }

    /**
     * Starts with every bit set, so any check made before the constructor's invalidateAll still
     * sees work pending; afterwards only bit 0x1 is ever set.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it, so a concurrent clear or set is not half-seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR is enough because 0x1 is the only flag this binding
            // has.
            mDirtyFlags = 0x1L;
        }
        // The flag is set before requestRebind so that the scheduled executeBindings pass finds
        // work to do.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given 0 observable local fields, so no field change can ever request a
        // rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to push into views, so a binding pass only marks the binding
        // clean.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }


    public InboxProfileCardBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size, covering slots 0 through 28, which is the highest index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private InboxProfileCardBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. The casts follow the superclass parameter
        // order, not slot order; swapping two arguments of the same widget type would compile but
        // hand the wrong view to a field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[25]
            , (android.widget.Button) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (com.zalvara.android.feature.relationship.views.CustomCTAView2) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.ImageView) bindings[12]
            , (com.zalvara.android.feature.bulk_interest.ui.listing.widgets.BeltaVio2) bindings[6]
            , (com.zalvara.android.feature.bulk_interest.ui.listing.widgets.WhiteStrokeImageView) bindings[7]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[5]
            );
        // mapBindings finds these two views through their binding tags, so the tags are cleared
        // once the references are held. setRootTag then attaches this binding to the root so it
        // can be recovered from that view.
        this.contentLayout.setTag(null);
        this.rootContainer.setTag(null);
        setRootTag(root);
        // Called last so the first rebind is scheduled only after every field has been assigned.
        invalidateAll();
    }

}
