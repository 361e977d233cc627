/*
 * Binds a popup layout of two buttons, two images, four text views, a guideline, an inner layout
 * and a plain view to the fields of AcceptedRequestBannerBinding, locating each through an
 * id-to-slot table. The public constructor maps the view tree into twelve slots, and the private
 * constructor passes them on and keeps slot 0 as the root. There are no variables or observables,
 * so the dirty flag that invalidateAll sets is the only state, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ContactMaskedPopupBinding extends AcceptedRequestBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 11 follow the order of this table; slot 0 is reserved for the root, which is
        // why mapBindings is told to allocate 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.view_top_circle, 1);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.iv_close, 2);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.iv_img_profile, 3);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_contact_message, 4);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.guideline_center, 5);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.center_text_layout, 6);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_contact_title, 7);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_contact_masked_no, 8);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.btn_viewplans, 9);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.btn_renew_premium, 10);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_offers, 11);
    }
    // views
    @NonNull
    private final com.zalvara.android.feature.widgets.MaterialConstraintLayout rootLayout22;

    public ContactMaskedPopupBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ContactMaskedPopupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: 10, 9, 6, 5, 2, 3, 8,
        // 4, 7, 11, then 1. Swapping two entries of the same type would still compile but wire the
        // wrong view to a field.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[1]
            );
        this.rootLayout22 = (com.zalvara.android.feature.widgets.MaterialConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then records this binding
        // on the root.
        this.rootLayout22.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and the value is ignored, since executeBindings reads no
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
