/*
 * Binds the message-list layout, which has one included header binding and no variables. The
 * constructor maps four slots, passes the header, frame and list to RecyclerListBinding and makes
 * the header a contained binding. This object's flag and the header move together: invalidateAll,
 * hasPendingBindings and executeBindings each go on to the header after handling the local flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * The chat window's message list (chat_list_view, which ChatListView inflates): the header card included from
 * chat_list_view_header, a frame and the list, found by id.
 */
public class ChatListViewBindingImpl extends RecyclerListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The header is included under the root (slot 0) at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"chat_list_view_header"}, new int[]{1},
                new int[]{R.layout.chat_list_view_header});
        sViewsWithIds = new SparseIntArray();
        // The frame and the list take slots 2 and 3, after the root and the header, which fills
        // all four slots.
        sViewsWithIds.put(R.id.frameLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows the flag to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ChatListViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ChatListViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The header slot is cast to ImageCardBinding, so the included layout's binding has to be
        // of that type or construction throws.
        super(bindingComponent, root, 0
            , (ImageCardBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        // Links the header to this binding so its rebind requests go through this one; the base
        // has to hold the header first.
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean flag here still reports pending work while the header has any.
        return header.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The header is invalidated before the rebind request so that one pass covers both
        // bindings.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No variables: the pass clears the flag and runs the header's.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing it.
        return true;
    }
}
