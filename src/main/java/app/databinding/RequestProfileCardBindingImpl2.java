/*
 * Binds a request-profile card layout of seventeen id-mapped views plus its ConstraintLayout root,
 * with no variables or expressions. The public constructor has mapBindings fill eighteen slots,
 * with the root at 0 and ids 1–17 from sViewsWithIds. The private constructor casts them into the
 * parent's fields in the parent's parameter order, not index order. This class keeps no root field
 * of its own and clears the tag on the root view it was given. After construction the dirty flag
 * holds 0x1 until the first executeBindings clears it.
 */
package app.databinding;

import androidx.annotation.NonNull;

public class RequestProfileCardBindingImpl2 extends RequestProfileCardBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.cv_request_profile, 1);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.cl_request_profile_child, 2);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.iv_request_profile_premium_membership_tag, 3);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_request_profile_active_duration, 4);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.iv_request_profile_avatar, 5);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_request_profile_photo_request_badge, 6);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_request_profile_photo_request_badge_title, 7);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_request_profile_display_name, 8);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_request_profile_display_name_demographics, 9);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_request_profile_location_education, 10);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_request_profile_profession_earning, 11);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_request_profile_info_layer, 12);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.btn_delete_cta, 13);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.btn_photo_phone_cta, 14);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_request_profile_profile_hidden, 15);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_request_profile_unhide_now, 16);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.iv_request_profile_recently_joined_badge, 17);
    }

    public RequestProfileCardBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count 18 is the highest mapped index 17 plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private RequestProfileCardBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The parent takes the two buttons from slots 13 and 14 first, then the root and two
        // containers, then three ImageViews and ten TextViews. The TextViews come from slots 4, 8,
        // 9, 12, 10, 6, 7, 11, 15 and 16 in that order; they cannot be told apart by type, so a
        // swap there compiles and runs but binds the wrong text.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
        );
        // Only the root's layout tag is cleared here.
        root.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a pass; until that pass runs, hasPendingBindings
        // returns true.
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
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set, and nothing is stored.
        return true;
    }
}
