/*
 * Binds a layout whose only mapped view is its root, a MiniProfileCardView, which it hands to the
 * parent binding. It holds no variables and no id table, and executeBindings just clears the dirty
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.profile.card.MiniProfileCardView;

public class MiniProfileCardBinding extends ProfileMiniCardItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public MiniProfileCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because sViewsWithIds is null, so mapBindings fills only slot 0 with
        // the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private MiniProfileCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MiniProfileCardView) bindings[0]
        );
        // Clears the tag on the mapped root before setRootTag records this binding on it.
        // invalidateAll then schedules the first bind.
        this.miniProfileCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
