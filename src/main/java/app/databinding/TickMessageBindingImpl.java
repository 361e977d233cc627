/*
 * Connects a confirmation layout's tick image, title and subtitle texts and button to the
 * superclass fields, and keeps the custom constraint-layout root privately. There are no
 * variables, so the rebind cycle only marks and clears one flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.widgets.MaterialConstraintLayout;

public class TickMessageBindingImpl extends TickMessageBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        // Slots 1 to 4 are found by id; slot 0 is the tagged root.
        viewIds.put(R.id.ivTickMark, 1);
        viewIds.put(R.id.tvTitle, 2);
        viewIds.put(R.id.tvSubtitle, 3);
        viewIds.put(R.id.btnGotoMyMatches, 4);
    }
    // views
    @NonNull
    private final MaterialConstraintLayout rootLayout;

    public TickMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root and the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }
    private TickMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes button, image, subtitle, title in that order, so the slots are
        // passed as 4, 1, 3, 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (com.zalvara.android.feature.widgets.MaterialConstraintLayout) bindings[0];
        // Clears the root's binding tag after lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The sole flag; it marks the first pass pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id is reported as set, although nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no bound values, so clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
