/*
 * Holds the views of a partner preference screen (a toolbar, a section list, a save button and a
 * progress bar) without binding any data. Slots 1 to 6 come from the id map and slot 0 from the
 * root. invalidateAll sets bit 0x1, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class PartnerPrefsBinding extends ListScreenBinding4  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Each slot number indexes the 7-slot bindings array and must agree with the cast the
        // constructor applies to it.
        viewsWithIds.put(R.id.cl_toolbar, 1);
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.shadow_view, 3);
        viewsWithIds.put(R.id.rv_partner_prefs_sections, 4);
        viewsWithIds.put(R.id.btn_save, 5);
        viewsWithIds.put(R.id.progress_bar, 6);
    }

    private long dirtyFlags = -1;
    public PartnerPrefsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private PartnerPrefsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, which differs from slot order;
        // bindings[0] is the root ConstraintLayout.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        // Slot 0 is the only slot missing from the id map, so only one tag needs clearing.
        this.headerLayout.setTag(null);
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
                // Overwrites the initial -1, so hasPendingBindings reports true until the first
                // executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings(){
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and ignores the value, as there are no variables to set.
        return true;
    }
}
