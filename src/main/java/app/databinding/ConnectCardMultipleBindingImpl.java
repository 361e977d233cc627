/*
 * Binds a connect card with an avatar, contact rows, lock icons, and close and plan buttons,
 * collecting 26 views by id plus the root into a 27-slot array. Nothing is data-bound: the class
 * hands the views to the base class and keeps the root layout. Its dirty flags only move from the
 * constructor's invalidateAll to the clear in executeBindings, and setVariable accepts any id
 * without storing it.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.morphButton.CircularProgressButton;

public class ConnectCardMultipleBindingImpl extends ConnectCardMultipleBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id gets a fixed slot from 1 to 26, and slot 0 is the root. The numbers must match the
     * indices the private constructor reads, or a view would be cast to the wrong type.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.view17, 1);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.avatar_container, 2);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_offers, 3);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.cv_profile_details, 4);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.iv_call, 5);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_mobile_no, 6);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.ivLock1, 7);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.view2, 8);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.iv_zalvara_meet, 9);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_zalvara_meet, 10);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.ivLock5, 11);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.view5, 12);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.ic_whatsapp, 13);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tvViewContactDetails, 14);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.ivLock2, 15);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.view3, 16);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.ic_message, 17);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tvHighlightYourProfile, 18);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.ivLock3, 19);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.view4, 20);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.ic_mail, 21);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_email, 22);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.ivLock4, 23);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.iv_close, 24);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.btn_viewplans, 25);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.btn_renew_premium, 26);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ConnectCardMultipleBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 27 covers slot 0 for the root and slots 1 to 26 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ConnectCardMultipleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, grouped by view type rather
        // than slot order. For example, the second argument is bindings[26], the btn_renew_premium
        // Button, and the third is bindings[25], the btn_viewplans CircularProgressButton.
        // Reordering either list without the other breaks the casts or swaps fields.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (Button) bindings[26]
            , (CircularProgressButton) bindings[25]
            , (CardView) bindings[4]
            , (ImageView) bindings[21]
            , (ImageView) bindings[17]
            , (ImageView) bindings[13]
            , (ImageView) bindings[5]
            , (ImageView) bindings[24]
            , (ImageView) bindings[7]
            , (ImageView) bindings[15]
            , (ImageView) bindings[19]
            , (ImageView) bindings[23]
            , (ImageView) bindings[11]
            , (ImageView) bindings[9]
            , (TextView) bindings[22]
            , (TextView) bindings[18]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (View) bindings[1]
            , (View) bindings[8]
            , (View) bindings[16]
            , (View) bindings[20]
            , (View) bindings[12]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's marker tag; setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single bit this class uses, then
                // schedules executeBindings through requestRebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock as the writers, so a concurrent invalidateAll
            // is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set and the value is
        // dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // With nothing to bind, a pass only clears the flags, so hasPendingBindings returns false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // pending binding bits; everything starts out dirty
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
