/*
 * Binds the profile verification layout, which has no bound variables. The public constructor has
 * mapBindings fill a 17-slot array. The private constructor passes sixteen of those views to the
 * base class in its parameter order, which differs from slot order, and keeps slot 0 as the root
 * ConstraintLayout. invalidateAll sets dirty bit 0x1 and executeBindings only clears it, so a
 * rebind changes no view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gujaratishaadi.android.R;

public class VerifyProfileBinding extends VerifyProfileBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts =
        null;

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Every slot from 1 to 16 has an id entry and slot 0 is the root, so the array size 17
        // must stay one more than the highest slot.
        sViewsWithIds.put(R.id.btnSkip, 1);
        sViewsWithIds.put(R.id.tv_skip, 2);
        sViewsWithIds.put(R.id.iv_arrow, 3);
        sViewsWithIds.put(R.id.imv_top, 4);
        sViewsWithIds.put(R.id.tv_verify_profile_title, 5);
        sViewsWithIds.put(R.id.tv_verify_profile_description, 6);
        sViewsWithIds.put(R.id.materialCardView, 7);
        sViewsWithIds.put(R.id.imageView_benefit_icon, 8);
        sViewsWithIds.put(R.id.tv_benefit, 9);
        sViewsWithIds.put(R.id.imageView_benefit_icon1, 10);
        sViewsWithIds.put(R.id.tv_benefit_1, 11);
        sViewsWithIds.put(R.id.imageView_benefit_icon2, 12);
        sViewsWithIds.put(R.id.tv_benefit_2, 13);
        sViewsWithIds.put(R.id.tv_govt_id_text, 14);
        sViewsWithIds.put(R.id.btn_select_id, 15);
        sViewsWithIds.put(R.id.tv_privacy_assurance, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public VerifyProfileBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludedLayouts, sViewsWithIds));
    }
    private VerifyProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 15 comes
        // first and slot 1, the RelativeLayout, second. Changing a slot index here would hand a
        // view to the wrong parameter, and the cast fails where the types differ.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings first runs, since the flags start at
            // -1.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so this always declines a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
