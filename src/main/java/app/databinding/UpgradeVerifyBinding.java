/*
 * Binds an upgrade prompt of image, title, message and verify button on a ConstraintLayout root,
 * handing all five views to FreeChatBlueTickPromptBinding. There are no bound expressions, so a
 * rebind only clears dirtyFlags and callers work with the views directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class UpgradeVerifyBinding extends FreeChatBlueTickPromptBinding {

    private static final IncludedLayouts sIncludedLayouts = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 4; slot 0 is the root, found by its layout tag.
        sViewsWithIds.put(R.id.ivPlaceholder, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvUpgradeMessage, 3);
        sViewsWithIds.put(R.id.btnVerifyNow, 4);
    }

    private long dirtyFlags = -1L;
    public UpgradeVerifyBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, matching the highest id index 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
    }
    private UpgradeVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, so the button from slot 4 comes
        // first and the root from slot 0 second.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // layout is the superclass's field; its mapping tag is cleared once the views are
        // collected.
        this.layout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything.
        return true;
    }
}
