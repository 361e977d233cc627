/*
 * Holds the views of a screen with a back button, a radio group of four reasons and a
 * customer-care footer, without any variables or listeners. mapBindings fills fourteen slots from
 * the id map below plus the root in slot 0, and the private constructor passes them to the parent
 * in its parameter order. With nothing bound, the dirty flag only tracks whether a rebind has run.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.gujaratishaadi.android.R;

public class DeleteAccountBinding extends RadioGroupBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Covers slots 1 to 13; slot 0 is the root layout, which is not in this map and is untagged in
     * the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.ivLogo, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.radioGroupDeleteHomeScreen, 4);
        sViewsWithIds.put(R.id.radioFoundAMatch, 5);
        sViewsWithIds.put(R.id.radioTakingABreak, 6);
        sViewsWithIds.put(R.id.radioUnsatisfactoryExperience, 7);
        sViewsWithIds.put(R.id.radioReasonNotMentionedHere, 8);
        sViewsWithIds.put(R.id.tvFooterTitle, 9);
        sViewsWithIds.put(R.id.tvCallCustomerCare, 10);
        sViewsWithIds.put(R.id.footerBorder, 11);
        sViewsWithIds.put(R.id.tvChatWithUs, 12);
        sViewsWithIds.put(R.id.customerCareView, 13);
    }

    public DeleteAccountBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen is one more than the largest slot index, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, sViewsWithIds));
    }
    private DeleteAccountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so executing bindings just clears the flag, after
        // which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
