/*
 * Binds a MotionLayout screen that includes two child layouts, a search app bar and a progress
 * dialog, beside a RecyclerView and a button. The two child bindings are observed as local fields
 * 0 and 1, and a change in either sets a dirty bit here. Each pass of this binding runs any
 * pending work of both children. It has no variables of its own, so all view work happens in the
 * included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;

public class SearchBinding extends ContentMotionBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;

    private long dirtyFlags = -1L;

    static {
        // Six slots in total: setIncludes records that the view in slot 1 holds the two included
        // layouts, whose bindings go into slots 2 and 3 in the order of the names.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(1,
                new String[]{"layout_search_appbar", "dialog_progress"},
                new int[]{2, 3},
                new int[]{R.layout.layout_search_appbar, R.layout.dialog_progress}
        );
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rv_search_sections     , 4);
        viewIds.put(R.id.btn_search_now         , 5);
    }

    public SearchBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    /**
     * fieldId 0 sets bit 0x01 and is reported as handled; any other id is ignored and returns
     * false.
     */
    private boolean onChangeSectionState(ProgressDialogBinding section, int fieldId) {
        if(fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x01;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as onChangeSectionState, but it sets bit 0x02.
     */
    private boolean onChangeAppbarState(SearchBarBinding searchBar, int fieldId) {
        if(fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x02;
            }
            return true;
        }
        return false;
    }

    /**
     * Reports pending work if this binding has dirty bits or either included binding has its own;
     * the children are asked outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        if(this.includedMotion.hasPendingBindings()) {
            return true;
        }
        if(this.includedSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x04;
        }
        // The children are invalidated before this rebind is requested, so the pass that follows
        // runs their fresh work too.
        includedMotion.invalidateAll();
        includedSection.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the constructor: 0 is the ProgressDialogBinding and 1 the
        // SearchBarBinding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSectionState((ProgressDialogBinding) object, fieldId);
            case 1 :
                return onChangeAppbarState((SearchBarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the pending bindings of both children in this pass, even when only one of them
        // triggered it.
        ViewDataBinding.executeBindingsOn(includedMotion);
        ViewDataBinding.executeBindingsOn(includedSection);
    }

    private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the two included bindings.
        super(bindingComponent, root, 2
                , (AppCompatButton) bindings[5]
                , (ConstraintLayout) bindings[1]
                , (ProgressDialogBinding) bindings[3]
                , (MotionLayout) bindings[0]
                , (RecyclerView) bindings[4]
                , (SearchBarBinding) bindings[2]
        );
        this.containerLayout.setTag(null);
        // Links each included binding to this one, so a rebind the child requests is carried out
        // through this binding's executeBindings.
        setContainedBinding(includedSection);
        this.motionLayout.setTag(null);
        setContainedBinding(includedMotion);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
