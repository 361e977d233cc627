/*
 * Binds a LinearLayout root with a single TextView to the text value held by LabelBinding. No
 * views are looked up by id: mapBindings finds both views by their binding tags and fills a
 * two-slot array. invalidateAll sets bit 0x2, and executeBindings copies and clears the flags
 * under the lock and, when bit 0x1 or 0x2 is set, writes the text to the TextView through
 * TextViewBindingAdapter.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InlineTextBindingImpl extends LabelBinding {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Views With
    private static final SparseIntArray sViewsWithIds = null;

    // Root ViewGroup
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // Views
    @NonNull
    private final android.widget.TextView textView;

    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // executeBindings
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.String textValue = text;
        // Example: after the constructor's invalidateAll the flags are 2, and 2 & 0x3 is 2, so the
        // first pass always writes the text, even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, textValue);
        }
    }

    //Constructor
    public InlineTextBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    //Constructor
    private InlineTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The text view sits in slot 1; its tag is cleared once it has been mapped.
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        // Invalidate
        invalidateAll();
    }

}
