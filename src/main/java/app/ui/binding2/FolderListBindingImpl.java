/*
 * Binds a layout whose root is the FolderListView and which has no variables. mapBindings fills a
 * one-slot array with the root, and the constructor passes it up as folderListView. invalidateAll
 * then sets one dirty bit, which executeBindings clears without changing any view.
 */
package app.ui.binding2;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FolderListBindingImpl extends FolderListBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because no view is found by id; the single slot is the root.
     */
    private static final android.util.SparseIntArray viewIds = null;

    public FolderListBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 1 means the array holds only the root, in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewIds));
    }
    private FolderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evvitix.helpers.file_access.presentation.widget.folder_list_view.FolderListView) bindings[0]
            );
        // Clears the tag that let mapBindings place the root in slot 0.
        this.folderListView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * -1 only until the constructor's invalidateAll sets 0x1; every later write happens under the
     * instance lock.
     */
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
            return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so only the pending flag is reset.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
