/*
 * Binds a filter screen whose root holds an included filter-section list, a toolbar with back,
 * search and clear icons, a search field, a progress bar, and a bottom bar with cancel and apply
 * buttons. The constructor maps the tree into an eleven-slot array, passes the typed views to the
 * parent in the parent's own argument order and registers the included binding. A long bit set
 * under the instance lock tracks dirty state. invalidateAll and changes from the included binding
 * set bits, hasPendingBindings also asks the included binding, and executeBindings clears the bits
 * and runs the included binding's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ContactFilterBinding3 extends EditToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    static {
        // setIncludes(0, ...) places the included list inside the root (slot 0) and stores its
        // binding in slot 1. The array size 11 must equal the count passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(0, new String[]{"layout_contact_filter_section_list_redesign"}, new int[]{1}, new int[]{R.layout.layout_contact_filter_section_list_redesign});
        viewIdMap = new SparseIntArray();
        // Slots 2 to 10 hold views found only by id. Each number must match the index cast in the
        // private constructor, whose argument order differs from these slots: for example, slot 5,
        // the edit text, is passed first.
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.img_back, 3);
        viewIdMap.put(R.id.img_search, 4);
        viewIdMap.put(R.id.et_search, 5);
        viewIdMap.put(R.id.img_clear_search, 6);
        viewIdMap.put(R.id.progress_bar, 7);
        viewIdMap.put(R.id.ll_bottom, 8);
        viewIdMap.put(R.id.tv_cancel, 9);
        viewIdMap.put(R.id.tv_apply, 10);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout16;

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 2, so the
     * binding reads as pending during construction.
     */
    private long dirtyFlags = -1L;

    public ContactFilterBinding3(final DataBindingComponent bindingComponent,
                                 @NonNull final View inflate) {
        this(bindingComponent, inflate, mapBindings(bindingComponent, inflate, 11, includes, viewIdMap));
    }

    private ContactFilterBinding3(final DataBindingComponent bindingComponent,
                                  final View root,
                                  final Object[] bindings) {
        // The 1 gives one observed field slot, local field id 0, which belongs to the included
        // binding.
        super(bindingComponent, root, 1
                , (AppCompatEditText) bindings[5]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[4]
                , (PartnerPrefsBinding2) bindings[1]
                , (ConstraintLayout) bindings[8]
                , (ProgressBar) bindings[7]
                , (Toolbar) bindings[2]
                , (AppCompatButton) bindings[10]
                , (AppCompatButton) bindings[9]
        );
        // Hooks up the included binding so its changes arrive at onFieldChange with local field id
        // 0.
        setContainedBinding(searchBar);
        this.rootLayout16 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag stores this binding on the inflated root
        // view.
        this.rootLayout16.setTag(null);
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
        // A pending included binding also makes this one pending; this check runs after the lock
        // is released.
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit 2 and invalidates the included binding, so both
            // redraw on the next pass.
            dirtyFlags = 2;
        }
        this.searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId,
                                    final Object variable,
                                    final int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field id 0 is the only observed slot, and the variable is cast to the same
                // type as slot 1.
                return onViewModelChanged((PartnerPrefsBinding2) variable, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // This binding has nothing of its own to bind, so after clearing the flags the pass runs
        // the included binding's pending bindings.
        executeBindingsOn(this.searchBar);
    }

    private boolean onViewModelChanged(final PartnerPrefsBinding2 viewModel,
                                       final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Field id 0 sets bit 0x1 and returns true to request a rebind. Other field
                    // ids return false and change nothing.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id as handled without keeping the value.
        return true;
    }
}
