/*
 * Binds the bulk-accepts layout by collecting its seven views into slots. It passes six of them to
 * the superclass and keeps the root ConstraintLayout itself. The pending-flag word follows a fixed
 * pattern: invalidateAll sets it to 1 and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it. No expressions, variables or observable fields are bound, so a
 * binding pass does no view work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;

public class BulkAcceptsBinding extends ListFooterBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long pendingFlags = -1;

    // Maps view ids to their slots in the bindings array.
    static {
        // Ids fill slots 1 to 6; slot 0, the root, is found through its binding tag instead.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tvTitle, 1);
        viewIdMap.put(R.id.btnSkip, 2);
        viewIdMap.put(R.id.rvBulkAccepts, 3);
        viewIdMap.put(R.id.bottomGradient, 4);
        viewIdMap.put(R.id.btnAccept, 5);
        viewIdMap.put(R.id.progressBarContainer, 6);
    }

    public BulkAcceptsBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7,
                includedLayouts, viewIdMap));
    }

    private BulkAcceptsBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The argument order fixes which view each superclass field receives, and the 0 means no
        // observable fields are tracked.
        super(bindingComponent, view, 0, (View) objArr[4], (AppCompatButton) objArr[5], (AppCompatButton) objArr[2], (FrameLayout) objArr[6], (RecyclerView) objArr[3], (TextView) objArr[1]);
        ConstraintLayout rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = rootLayout;
        // Clears the binding tag once the root is held, since the tag only served to locate the
        // view.
        rootLayout.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is accepted and its value ignored, since this binding holds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, because there is nothing to evaluate; hasPendingBindings turns
        // false after this.
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }
}
