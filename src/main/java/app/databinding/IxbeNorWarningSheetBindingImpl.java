/*
 * Binds a warning sheet layout that has no variables. The public constructor maps the root and
 * five views with ids into a six-slot array, and the private one hands them to the base and tags
 * the root. The binding hooks return without writing anything, so a rebind leaves the views as
 * inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;

/**
 * The partner preference warning sheet's binding (layout_zensalio_selection_warning_bottom_sheet): no variables, the
 * five views with ids found once.
 */
public class IxbeNorWarningSheetBindingImpl extends IxbeNorWarningSheetBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so these indices
     * run from 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_pp_warning, 1);
        sViewsWithIds.put(R.id.tv_pp_warning_title, 2);
        sViewsWithIds.put(R.id.tv_pp_warning_message, 3);
        sViewsWithIds.put(R.id.btn_pp_warning_confirm, 4);
        sViewsWithIds.put(R.id.btn_pp_warning_cancel, 5);
    }

    public IxbeNorWarningSheetBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private IxbeNorWarningSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the views in its own parameter order, so slot 4 (the confirm button)
        // comes first; each cast must match the id put at that slot above.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatButton) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                );
        this.contentLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports nothing pending, as the layout has no variable whose change would need a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
