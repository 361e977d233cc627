/*
 * Binds the inactive members' separator row. mapBindings fills three slots: the root LinearLayout,
 * the icon and the label. The icon and label go to the superclass, and the root's tag is cleared
 * so setRootTag can register this binding. The only state is a dirty flag, set by invalidateAll in
 * the constructor and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * The inactive members' separator (list_item_delegate_matches_inactive_separator): its icon and label, nothing bound.
 */
public class MatchesInactiveSeparatorBindingImpl extends MatchesInactiveSeparatorBinding {

    /**
     * Null because the layout has no include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Maps icon to slot 1 and label to slot 2, matching the constructor's casts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.label, 2);
    }

    /**
     * Every bit set until the constructor's invalidateAll stores 1.
     */
    private long mDirtyFlags = -1L;

    public MatchesInactiveSeparatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root and the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewsWithIds));
    }

    private MatchesInactiveSeparatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The icon and label must appear in slot order: an ImageView, then a TextView.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The instance lock pairs this write with the read in hasPendingBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings runs after construction or invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flag only, because the row has no expressions.
            mDirtyFlags = 0;
        }
    }
}
