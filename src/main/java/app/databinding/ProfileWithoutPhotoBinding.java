/*
 * Binds a layout of nine guidelines, two buttons, five images, five texts, two nested
 * ConstraintLayouts, two plain views and a LinearLayout under a ConstraintLayout root. mapBindings
 * gathers the root and the twenty-six mapped views into a 27-slot array. The private constructor
 * casts each slot and hands it to PhotoUploadStoppageBinding. Construction finishes with
 * invalidateAll, whose rebind only clears mDirtyFlags, because the class stores no variables.
 * Every access to mDirtyFlags happens under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProfileWithoutPhotoBinding extends PhotoUploadStoppageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The root takes slot 0, and these entries fill slots 1 to 26 in order.
        viewIdMap.put(com.gujaratishaadi.android.R.id.guideline_gradient_view, 1);
        viewIdMap.put(com.gujaratishaadi.android.R.id.layoutProfileWithoutProfileTwo_viewGradient, 2);
        viewIdMap.put(com.gujaratishaadi.android.R.id.layoutProfileWithoutProfileTwo_viewGradient2, 3);
        viewIdMap.put(com.gujaratishaadi.android.R.id.layoutProfileWithoutProfileTwo_imgConcaveBackground, 4);
        viewIdMap.put(com.gujaratishaadi.android.R.id.btnAddPhoto, 5);
        viewIdMap.put(com.gujaratishaadi.android.R.id.btnCamera, 6);
        viewIdMap.put(com.gujaratishaadi.android.R.id.layoutProfileWithoutProfileTwo_imgProfileCardRight, 7);
        viewIdMap.put(com.gujaratishaadi.android.R.id.imgAvatarRight, 8);
        viewIdMap.put(com.gujaratishaadi.android.R.id.txtNameRight, 9);
        viewIdMap.put(com.gujaratishaadi.android.R.id.layoutProfileWithoutProfileTwo_imgProfileCardLeft, 10);
        viewIdMap.put(com.gujaratishaadi.android.R.id.imgAvatarLeft, 11);
        viewIdMap.put(com.gujaratishaadi.android.R.id.txtNameLeft, 12);
        viewIdMap.put(com.gujaratishaadi.android.R.id.layoutProfileWithoutProfileTwo_guidlineGradient, 13);
        viewIdMap.put(com.gujaratishaadi.android.R.id.layoutProfileWithoutProfileTwo_guidlineConcaveView, 14);
        viewIdMap.put(com.gujaratishaadi.android.R.id.layoutProfileWithoutProfileTwo_guidlineCardLeftMargin, 15);
        viewIdMap.put(com.gujaratishaadi.android.R.id.layoutProfileWithoutProfileTwo_guidlineCardCenterVertical, 16);
        viewIdMap.put(com.gujaratishaadi.android.R.id.layoutProfileWithoutProfileTwo_guidlineCardRightMargin, 17);
        viewIdMap.put(com.gujaratishaadi.android.R.id.guideline5, 18);
        viewIdMap.put(com.gujaratishaadi.android.R.id.layoutProfileWithoutProfileTwo_guidlineContentBottomMargin, 19);
        viewIdMap.put(com.gujaratishaadi.android.R.id.guideline6, 20);
        viewIdMap.put(com.gujaratishaadi.android.R.id.header, 21);
        viewIdMap.put(com.gujaratishaadi.android.R.id.txtButtonHeader, 22);
        viewIdMap.put(com.gujaratishaadi.android.R.id.layoutProfileWithoutProfileTwo_imgDislike, 23);
        viewIdMap.put(com.gujaratishaadi.android.R.id.layoutProfileWithoutProfileTwo_imglike, 24);
        viewIdMap.put(com.gujaratishaadi.android.R.id.textView42, 25);
        viewIdMap.put(com.gujaratishaadi.android.R.id.skip_button, 26);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ProfileWithoutPhotoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the root plus the twenty-six ids above. The size must stay larger than the highest
        // slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, includedLayouts, viewIdMap));
    }
    private ProfileWithoutPhotoBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments run in superclass parameter order: the two Buttons from slots 5 and 6 come
        // first, and the TextView from slot 9 comes last. Nine slots are cast to Guideline, so a
        // layout change that puts another view type under one of those ids fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (Guideline) bindings[18]
            , (Guideline) bindings[20]
            , (Guideline) bindings[1]
            , (TextView) bindings[21]
            , (ImageView) bindings[11]
            , (ImageView) bindings[8]
            , (Guideline) bindings[16]
            , (Guideline) bindings[15]
            , (Guideline) bindings[17]
            , (Guideline) bindings[14]
            , (Guideline) bindings[19]
            , (Guideline) bindings[13]
            , (ImageView) bindings[4]
            , (ImageView) bindings[23]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[24]
            , (View) bindings[2]
            , (View) bindings[3]
            , (LinearLayout) bindings[26]
            , (TextView) bindings[25]
            , (TextView) bindings[22]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            );
        // Slot 0 must be a ConstraintLayout for this cast to succeed.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        // Runs after all views are assigned and replaces the all-ones starting flag with a single
        // bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each later
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated here; clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id without storing the value.
        return true;
    }
}
