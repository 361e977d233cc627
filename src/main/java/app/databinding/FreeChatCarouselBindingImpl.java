/*
 * Binds a layout whose only view, the root, is a FreeChatMatchesCarouselComponentView, and hands
 * that view to FreeChatCarouselBinding as carousel. With no included layouts and no id-tagged
 * views, mapBindings returns a one-slot array holding just the root. One dirty bit tracks a
 * pending rebind. invalidateAll sets it and requests the rebind, and executeBindings clears it and
 * touches no view.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.chat.presentation.recent_my_matches_carousel.view.FreeChatMatchesCarouselComponentView;

public class FreeChatCarouselBindingImpl extends FreeChatCarouselBinding {
    /**
     * Suppresses lint's restricted-API warning for the library type IncludedLayouts.
     */
    @SuppressLint("RestrictedApi")
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @SuppressLint("RestrictedApi")
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Both are null: only the root view is looked up.
        sViewsWithIds = null;
    }

    /**
     * Every bit starts set; the constructor's invalidateAll narrows this to 0x1. Zero means clean.
     */
    private long mDirtyFlags = -1;

    public FreeChatCarouselBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 1: only slot 0, the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FreeChatCarouselBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields, so onFieldChange never sees a real field id.
        super(bindingComponent, root, 0
                , (FreeChatMatchesCarouselComponentView) bindings[0]
        );
        // Clears the tag mapBindings used on the carousel view. setRootTag then ties this binding
        // to root.
        this.carousel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock shared with hasPendingBindings and executeBindings, which read
            // and reset the same flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; any id and value are reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every local field id falls to the default, so nothing schedules a rebind here.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // A rebind here only resets the flag to zero.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
