/*
 * Holds typed references to a send-message call-to-action layout under a MaterialConstraintLayout
 * root: a button, a CircularProgressButton overlay, two images and two text views. The class
 * extends LayoutBindingBase but binds no expressions, so executeBindings only clears the flag set
 * by the constructor's invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.widgets.MaterialConstraintLayout;

public class SendMessageCtaBinding extends LayoutBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six ids map to slots 1 to 6, and slot 0 is the root, giving the 7 slots requested from
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_info, 1);
        sViewsWithIds.put(R.id.txt_caption, 2);
        sViewsWithIds.put(R.id.tv_changed_your_mind, 3);
        sViewsWithIds.put(R.id.btn_send_message_overlay, 4);
        sViewsWithIds.put(R.id.iv_tick, 5);
        sViewsWithIds.put(R.id.btnRemind, 6);
    }

    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final MaterialConstraintLayout mRootLayout;

    public SendMessageCtaBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SendMessageCtaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: slot 6 first, then 4, 5, 3, 1 and 2.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[6]
                , (com.zalvara.android.ui.morphButton.CircularProgressButton) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                );
        this.mRootLayout = (com.zalvara.android.feature.widgets.MaterialConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // mDirtyFlags starts at -1 and is set to 0x1 by the constructor, so this stays
                // true until the first executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier flags with 0x1; the value only matters as nonzero.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        // The binding observes no fields, so changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
