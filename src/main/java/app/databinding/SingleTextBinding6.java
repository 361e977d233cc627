/*
 * Copies mText, a String held by TextOnlyBinding, into a TextView inside a LinearLayout root. The
 * constructor maps a two-slot array, with the root at 0 and the text view at 1, and clears both
 * binding tags. It then calls invalidateAll, which sets bit 0x2 and schedules executeBindings.
 * That pass writes the text whenever any bit in 0x3 is set, so the first pass always applies it.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the text variable to textView through TextViewBindingAdapter.
 */
public class SingleTextBinding6 extends TextOnlyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public SingleTextBinding6(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SingleTextBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns true for any id and stores nothing, so mText changes only by other means.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the flags under the lock, so a change that arrives during this pass
            // sets a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        String textOnlyLabel = this.mText;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text has the same
            // content as the current text, so rebinding an unchanged string does not call setText
            // again.
            TextViewBindingAdapter.setText(this.textView, textOnlyLabel);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
