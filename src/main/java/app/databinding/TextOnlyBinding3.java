/*
 * Binds a single TextView root to the labelText value held by the base class. invalidateAll() sets
 * bit 2, and executeBindings() takes and clears the flags under the object lock, then writes
 * labelText to the view when bit 1 or bit 2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextOnlyBinding3 extends MessageTextBindingBase {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIds = null;

    private long dirtyFlags = -1;

    public TextOnlyBinding3(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, includedLayouts, viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }
        return false;
    }

    /**
     * Bit 2 marks a full rebind; it falls inside mask 3 in executeBindings(), so the pass after
     * construction always writes the text.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String labelText;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The value is read once into a local so the check and the setText call use the same
        // string.
        labelText = this.labelText;
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.labelView, labelText);
        }
    }

    private TextOnlyBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root TextView, which the base class stores as labelView.
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
