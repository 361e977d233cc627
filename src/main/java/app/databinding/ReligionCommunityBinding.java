/*
 * Binds a form layout with religion, community and living-in inputs to two Boolean variables that
 * switch header and footer views between visible and invisible. mapBindings fills a 15-slot array
 * from the layout, and the private constructor casts those slots and passes them to the base
 * class. setFirstFlag and setSecondFlag each store the value, set one dirty bit, notify observers
 * and request a rebind. executeBindings then takes and clears the bits under the lock and applies
 * a visibility only for the flags whose bits are set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ReligionCommunityBinding extends ReligionCommunityBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 0 to 4 go to the root and the four views whose visibility is bound, which the layout
     * tags itself, so this id table numbers from 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_page_indicator, 5);
        sViewsWithIds.put(R.id.tv_religion, 6);
        sViewsWithIds.put(R.id.il_religion, 7);
        sViewsWithIds.put(R.id.et_religion, 8);
        sViewsWithIds.put(R.id.il_community, 9);
        sViewsWithIds.put(R.id.et_community, 10);
        sViewsWithIds.put(R.id.bt_community, 11);
        sViewsWithIds.put(R.id.iv_tooltip_community, 12);
        sViewsWithIds.put(R.id.et_living_in, 13);
        sViewsWithIds.put(R.id.btn_continue, 14);
    }

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1L;
    public ReligionCommunityBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ReligionCommunityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.Button) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.AutoCompleteTextView) bindings[10]
            , (android.widget.AutoCompleteTextView) bindings[13]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.container.setTag(null);
        this.ilLivingIn.setTag(null);
        this.rlHeader.setTag(null);
        this.tvContinue.setTag(null);
        this.tvBack.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means "rebind everything": the visibility checks mask with 0x5 and 0x6,
                // and both include 0x4, so this one bit recomputes the views for both flags.
                mDirtyFlags = 4L;
        }
        requestRebind();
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
    public void setFirstFlag(Boolean firstFlag) {
        this.firstFlag = firstFlag;
        synchronized(this) {
            // Bit 0x2 belongs to firstFlag; OR-ing keeps any other pending bits, so an unapplied
            // secondFlag change is not lost.
            mDirtyFlags |= 0x2L;
        }
        // Observers get this variable's property id before the rebind is scheduled.
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setSecondFlag(Boolean secondFlag) {
        this.secondFlag = secondFlag;
        synchronized(this) {
            // Bit 0x1 belongs to secondFlag; the 0x5 mask in executeBindings picks it up.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter that runs during the bind sets fresh
        // bits and triggers another pass instead of having its change wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean secondFlag = this.secondFlag;
        java.lang.Boolean firstFlag = this.firstFlag;
        int secondFlagVisibility = 0;
        int firstFlagVisibility = 0;

        // a false or null flag hides its views but keeps their space
        if ((dirtyFlags & 0x5L) != 0) {
                // safeUnbox turns null into false, so setSecondFlag(null) gives INVISIBLE just as
                // false does.
                secondFlagVisibility = safeUnbox(secondFlag) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                firstFlagVisibility = safeUnbox(firstFlag) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // With dirtyFlags 0x1, only secondFlag changed: 0x1 & 0x5 is nonzero and 0x1 & 0x6 is
        // zero, so only ilLivingIn and tvBack are updated.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ilLivingIn.setVisibility(secondFlagVisibility);
            this.tvBack.setVisibility(secondFlagVisibility);
        }
        // With dirtyFlags 0x4 from invalidateAll, both tests pass and all four views get a
        // visibility.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rlHeader.setVisibility(firstFlagVisibility);
            this.tvContinue.setVisibility(firstFlagVisibility);
        }
    }
}
