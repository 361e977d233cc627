/*
 * Binds a dashboard layout that has a header text, a recycler view and two guidelines but no bound
 * expressions. The constructor maps the tree into a five-slot array by id, hands the views to the
 * parent and marks the binding dirty. executeBindings only clears that flag, because there is
 * nothing to compute or push to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;

public class MyDashboardBinding extends HamburgerMenuDelegateContainerBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;

    static {
        // Slots 1 to 4 are found by id. The private constructor passes them to the parent in
        // reverse slot order, with the end guideline in slot 4 first, so any change here must
        // update those casts too.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tvHeader, 1);
        viewIdMap.put(R.id.rvMyZalvara, 2);
        viewIdMap.put(R.id.guidelineStart, 3);
        viewIdMap.put(R.id.guidelineEnd, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 1.
     */
    private long dirtyFlags = -1L;

    public MyDashboardBinding(final DataBindingComponent bindingComponent,
                              @NonNull final View inflate) {
        this(bindingComponent, inflate, mapBindings(bindingComponent, inflate, 5, includes, viewIdMap));
    }

    private MyDashboardBinding(final DataBindingComponent bindingComponent,
                               final View root,
                               final Object[] bindings) {
        // The 0 means no observed fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Bit 1 is the only flag. It keeps hasPendingBindings true until the next
            // executeBindings.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false reports every variable id as not handled; no variable is stored here.
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId,
                                    final Object variable,
                                    final int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock ends the pending state; no view is touched.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
