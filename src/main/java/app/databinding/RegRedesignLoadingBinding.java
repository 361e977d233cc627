/*
 * Binds a loading layout with a ConstraintLayout root, mapping two FrameLayouts and a ProgressBar
 * into ProgressFrameBinding. No data is bound: setVariable accepts any id without storing
 * anything, and onFieldChange ignores every change. executeBindings only clears the dirty mask
 * that invalidateAll sets to 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class RegRedesignLoadingBinding extends ProgressFrameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reg_redesign_2_container, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.layout_loading, 3);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public RegRedesignLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: the root at 0, then the container, the progress bar and the
        // loading frame at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RegRedesignLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The loading frame from slot 3 goes first and the container from slot 1 last, which
        // matches the superclass parameters rather than slot order.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[3]
                , (ProgressBar) bindings[2]
                , (FrameLayout) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long dirtyFlags = 0xffffffffffffffffL;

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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning true reports the variable as handled for any id, so callers setting a variable
        // on this binding never get a rejection.
        return true;
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
