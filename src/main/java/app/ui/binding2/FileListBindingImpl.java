/*
 * Binds a layout whose root is the FileListView and which has no variables. mapBindings fills a
 * one-slot array with the root, and the constructor passes it up as fileListView. invalidateAll
 * then sets one dirty bit, which executeBindings clears without touching any view.
 */
package app.ui.binding2;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FileListBindingImpl extends FileListBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because no view is looked up by id; the only slot is the root.
     */
    private static final android.util.SparseIntArray viewIds = null;

    public FileListBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 1 means the array holds just the root, in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewIds));
    }
    private FileListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evvitix.helpers.file_access.presentation.widget.file_list_view.FileListView) bindings[0]
            );
        // Clears the tag that let mapBindings place the root in slot 0.
        this.fileListView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * -1 only until the constructor's invalidateAll sets it to 0x1; every later write happens
     * under the instance lock.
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
