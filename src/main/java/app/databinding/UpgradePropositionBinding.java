/*
 * Binds a banner layout of a root ConstraintLayout and one text view, with no variables.
 * mapBindings finds the text view by id, both views go to the superclass, and a rebind only clears
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class UpgradePropositionBinding extends LayoutMeetUpgradeBannerBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * One id is mapped to slot 1 of a 2-slot array; slot 0 is the root.
     */
    private static final SparseIntArray viewIds;

    private long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_upgrade_proposition, 1);
    }

    public UpgradePropositionBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the only bit in use; it marks that a pass is due, and executeBindings clears
            // it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    private UpgradePropositionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 comes first and the text view from slot 1 follows, matching the
        // superclass parameter order.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
        );
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Accepts every id and stores it nowhere, since no variable is declared.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
