/*
 * Holds typed references to a feedback layout under a ConstraintLayout root: two image views, a
 * button, a constraint Group, three text views and a divider view. It declares no binding
 * expressions, so the flag methods only record whether the first scheduled rebind has run, and
 * executeBindings leaves the views as inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class FeedbackBinding extends FeedbackBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to an index in the bindings array; index 0 is the root, hence 9 slots for 8
     * ids.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.aciv_check, 1);
        sViewsWithIds.put(R.id.tv_thank_you, 2);
        sViewsWithIds.put(R.id.view_divider, 3);
        sViewsWithIds.put(R.id.textView1, 4);
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.btn_share_feedback, 6);
        sViewsWithIds.put(R.id.aciv_close, 7);
        sViewsWithIds.put(R.id.btn_share_feedback_group, 8);
    }

    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public FeedbackBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The cast types must match the views in the layout; a mismatch fails here with a
     * ClassCastException while the binding is built.
     */
    private FeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatButton) bindings[6]
                , (androidx.constraintlayout.widget.Group) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[3]
                );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag ties the root view to this binding
        // for later lookup.
        this.mRootLayout.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        // Returns false because the binding observes no fields; its local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
