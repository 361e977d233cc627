/*
 * Binds a layout made of a single TextView that is itself the root, with no data variables. The
 * public constructor maps one slot and the private constructor keeps it as labelText. The dirty
 * flag only records whether invalidateAll has asked for a pass, which executeBindings then clears.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleTextBinding14 extends PlaceholderBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdsToIndex;

    static {
        includedLayouts = null;
        // Both tables are null, so the single slot holds the root, found through its own binding
        // tag.
        viewIdsToIndex = null;
    }

    @NonNull
    private final TextView labelText;

    /**
     * -1 leaves a pass pending until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public SingleTextBinding14(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, includedLayouts, viewIdsToIndex));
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
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything.
        return true;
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


    private SingleTextBinding14(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives no views; this class keeps the root TextView itself.
        super(bindingComponent, root, 0
        );
        this.labelText = (android.widget.TextView) bindings[0];
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
