/*
 * Binds a card layout holding a heading, a chip group and a RecyclerView, with no variables.
 * mapBindings finds the views by id, and the constructor passes them to the superclass. A rebind
 * only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.gujaratishaadi.android.R;

public class SubSectionBinding extends ProfilePageSectionSimpleListBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * The ids fill slots 1 to 3 of a 4-slot array; slot 0 is the root MaterialCardView.
     */
    private static final SparseIntArray viewIds;

    private long dirtyFlags = -1L;

    @NonNull
    private final MaterialCardView mboundView0;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.heading, 1);
        viewIds.put(R.id.chip_container, 2);
        viewIds.put(R.id.sub_section_list, 3);
    }

    public SubSectionBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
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
            // A single bit: executeBindings clears it and changes no view, so a pending state only
            // marks that a pass is due.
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

    private SubSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order (chip group, heading, list), not
        // slot order.
        super(bindingComponent, root, 0
                , (ChipGroup) bindings[2]
                , (TextView) bindings[1]
                , (RecyclerView) bindings[3]
        );
        this.mboundView0 = (MaterialCardView) bindings[0];
        // Clears the root's tag once mapBindings has located it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Accepts every id and stores nothing, since no variable is declared.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
