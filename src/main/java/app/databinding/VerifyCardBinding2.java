/*
 * Binds a ConstraintLayout-rooted card of an ImageView, three TextViews and an AppCompatButton to
 * ZalvaraPrimaryActionBinding. Five ids take slots 1 to 5, and mapBindings places the root in slot
 * 0 of a 6-slot array. The root is itself one of the views passed to the superclass, as
 * rootLayout, so this class keeps no root field of its own. dirtyFlags, under synchronized (this),
 * only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class VerifyCardBinding2 extends ZalvaraPrimaryActionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.iv_image, 1);
        viewIdToIndex.put(R.id.tv_title, 2);
        viewIdToIndex.put(R.id.tv_sub_title, 3);
        viewIdToIndex.put(R.id.btn_verify, 4);
        viewIdToIndex.put(R.id.tv_view_my_matches, 5);
    }

    private long dirtyFlags = -1L;

    public VerifyCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                includedLayouts, viewIdToIndex));
    }

    private VerifyCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] holder) {
        // holder[0] is the root, passed up as rootLayout; holder[2] is mapped from tv_title yet is
        // passed after holder[3] in the superclass order.
        super(bindingComponent, root, 0,
                (AppCompatButton) holder[4],
                (ConstraintLayout) holder[0],
                (ImageView) holder[1],
                (TextView) holder[3],
                (TextView) holder[2],
                (TextView) holder[5]);
        // Reads the field the superclass has just assigned, so this must follow super; it drops
        // the tag mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, as this binding declares none.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
