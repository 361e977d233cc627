/*
 * Binds a ConstraintLayout root for a premium gating banner: background, crown and fade-line
 * images, four photos in a container, three counter texts and a go-premium button, with no
 * variables or expressions. The public constructor has mapBindings fill a thirteen-slot array, and
 * the private constructor gives twelve views to the superclass and keeps the root. A dirty flag
 * guarded by the instance lock is the only mutable state: invalidateAll raises it, executeBindings
 * clears it and hasPendingBindings reads it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class PremiumGatingBinding extends RvGatingProfileDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Twelve ids fill slots 1 to 12 and slot 0 is the root, which gives the 13 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.banner_background, 1);
        sViewsWithIds.put(R.id.iv_crown, 2);
        sViewsWithIds.put(R.id.iv_fade_out_line, 3);
        sViewsWithIds.put(R.id.pics_container, 4);
        sViewsWithIds.put(R.id.iv_pic_1, 5);
        sViewsWithIds.put(R.id.iv_pic_2, 6);
        sViewsWithIds.put(R.id.iv_pic_3, 7);
        sViewsWithIds.put(R.id.iv_pic_4, 8);
        sViewsWithIds.put(R.id.tv_rv_gating_total_visitors, 9);
        sViewsWithIds.put(R.id.tv_rv_gating_interested_visitors, 10);
        sViewsWithIds.put(R.id.tv_rv_gating_to_premium, 11);
        sViewsWithIds.put(R.id.btn_go_premium, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public PremiumGatingBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending whenever the flag is non-zero, which covers both the starting -1 and the 1
            // set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1l;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound here, so a pass only resets the flag.
            mDirtyFlags = 0;
        }
    }

    private PremiumGatingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not slots: background (1) as a plain View,
        // button (12), crown (2), fade line (3), photos (5 to 8), container (4), then texts 10, 11
        // and 9. Swapping two views of the same type would compile but wire the wrong view, so
        // keep the slot-to-argument match when the layout changes.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag stores this binding on the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts the single bind pass this layout needs, which simply clears the flag.
        invalidateAll();
    }

}
