/*
 * Binds a hidden-message row's six views by id and tracks only whether a rebind is pending.
 * mapBindings fills seven slots: the root in slot 0 and the mapped views in slots 1 to 6. The
 * constructor casts them, clears the root's tag, stores the binding on the root and calls
 * invalidateAll, which sets the flag and requests a rebind. executeBindings only clears the flag,
 * since no variable reaches a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * The hidden-messages row of the chat window's list (layout_chat_window_list_hidden_message): the card with its image, badge, text and upgrade button, found by id.
 */
public class HiddenMessageBindingImpl extends HiddenMessageBinding {
    /**
     * No included layouts are declared, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.actionButton, 2);
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.badgeImage, 5);
        sViewsWithIds.put(R.id.messageText, 6);
    }

    /**
     * All 64 bits set, the same value as -1, so the binding reports pending work until the first
     * executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HiddenMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private HiddenMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so any earlier bits give way to the single invalidation
            // bit.
            mDirtyFlags = 0x1L;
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
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, so a variable set here never changes a view.
        return true;
    }
}
