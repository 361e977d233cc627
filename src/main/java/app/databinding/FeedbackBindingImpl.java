/*
 * Concrete binding for a feedback layout whose only mapped view is the btn_feedback button, which
 * is passed up to the parent class as a Button. There are no variables or observed fields. The
 * rebind cycle started by the constructor's invalidateAll therefore just clears the dirty flag,
 * and hasPendingBindings then returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gujaratishaadi.android.R;
import androidx.databinding.DataBindingComponent;

public class FeedbackBindingImpl extends CallLogShareFeedbackBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * All bits are set until invalidateAll in the constructor sets it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The button takes slot 1, after the root at slot 0.
        sViewsWithIds.put(R.id.btn_feedback, 1);
        sIncludes = null;
    }

    public FeedbackBindingImpl(DataBindingComponent component, @NonNull View root) {
        // Two slots: the root and the button.
        this(component, root, mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    private FeedbackBindingImpl(DataBindingComponent component, View view, Object[] objs) {
        super(component, view, 0, (android.widget.Button) objs[1]);
        this.mboundView0 = (ConstraintLayout) objs[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so the runtime can look it up from there.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports true for every id, although nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push to the views; clearing the flag is what makes
        // hasPendingBindings return false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

}
