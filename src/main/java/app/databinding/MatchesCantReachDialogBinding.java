/*
 * Binds a dialog with a cancel icon, an image, a title, a description, and confirm and cancel
 * buttons, with no variables. Construction maps seven slots, passes them to the superclass and
 * clears the root's binding tag. It then schedules a rebind whose only effect is resetting the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class MatchesCantReachDialogBinding extends MeetSettingsBottomSheetBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slots 1 to 6 come from view ids; slot 0 is the root ConstraintLayout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_cancel, 1);
        viewsWithIds.put(R.id.iv_meet, 2);
        viewsWithIds.put(R.id.tv_matches_cant_reach_you, 3);
        viewsWithIds.put(R.id.tv_matches_cant_reach_you_description, 4);
        viewsWithIds.put(R.id.btn_confirm, 5);
        viewsWithIds.put(R.id.btn_cancel, 6);
    }

    private long dirtyFlags = -1L;

    public MatchesCantReachDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private MatchesCantReachDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameter list: slot 6 comes before slot 5, then slots
        // 1, 2, 0, 3 and 4.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[6]
            , (AppCompatButton) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        this.mRootLayout.setTag(null);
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing is bound.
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected, so callers learn that this binding has no variables.
        return false;
    }
}
