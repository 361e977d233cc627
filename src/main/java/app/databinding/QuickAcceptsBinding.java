/*
 * Binds a quick-accepts layout with top and bottom gradients, a title, a close button, a list, an
 * accept button and a progress container, all found by id and none with bound expressions. The
 * constructor maps nine slots, passes them to the parent and invalidates. Dirty state is a single
 * bit that executeBindings clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;

public class QuickAcceptsBinding extends ContentListBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;

    static {
        // Slots 1 to 8 are views found by id alone. The parent receives them in its own order,
        // with the bottom gradient in slot 6 first, so the numbers here and the casts must change
        // together.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.topGradient, 1);
        viewIdMap.put(R.id.topGradient2, 2);
        viewIdMap.put(R.id.tvTitle, 3);
        viewIdMap.put(R.id.btnClose, 4);
        viewIdMap.put(R.id.rvQuickAccepts, 5);
        viewIdMap.put(R.id.bottomGradient, 6);
        viewIdMap.put(R.id.btnAccept, 7);
        viewIdMap.put(R.id.progressBarContainer, 8);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Every bit is set until the constructor's invalidateAll stores 1.
     */
    private long dirtyFlags = -1L;

    public QuickAcceptsBinding(final DataBindingComponent bindingComponent,
                               @NonNull final View inflate) {
        this(bindingComponent, inflate, mapBindings(bindingComponent, inflate, 9, includes, viewIdMap));
    }

    private QuickAcceptsBinding(final DataBindingComponent bindingComponent,
                                final View root,
                                final Object[] bindings) {
        // Zero observed fields, so onFieldChange never has a case to handle.
        super(bindingComponent, root, 0
                , (View) bindings[6]
                , (AppCompatButton) bindings[7]
                , (AppCompatImageView) bindings[4]
                , (FrameLayout) bindings[8]
                , (RecyclerView) bindings[5]
                , (View) bindings[1]
                , (View) bindings[2]
                , (TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; the other views are located by id.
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
            // A single full-refresh bit, which keeps hasPendingBindings true until executeBindings
            // runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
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
        // There is nothing to evaluate, so the pass just clears the pending flag.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
