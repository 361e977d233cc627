/*
 * Binds a dialog layout whose FrameLayout root and six id-found views are handed to
 * DialogBindingBase: a button, three text views and two image views. The binding has no variables
 * and no observed fields, so a rebind only resets mDirtyFlags. Any text or listener on these views
 * has to come from other code through the inherited references.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class CongratsDialogBinding2 extends DialogBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // No view besides the root carries a binding tag, so slot 0 holds the root and slots 1 to
        // 6 come from this id map.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_close_dialog, 1);
        viewsWithIds.put(R.id.tv_img, 2);
        viewsWithIds.put(R.id.congrats_label, 3);
        viewsWithIds.put(R.id.confirmation_description, 4);
        viewsWithIds.put(R.id.trail_info, 5);
        viewsWithIds.put(R.id.btn_got_it, 6);
    }

    @NonNull
    private final FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding uses. hasPendingBindings stays true from here
            // until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public CongratsDialogBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private CongratsDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[6]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[5]
                , (AppCompatImageView) bindings[2]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing reads the flags, so clearing them under the lock is all a rebind does.
            mDirtyFlags = 0;
        }
    }
}
