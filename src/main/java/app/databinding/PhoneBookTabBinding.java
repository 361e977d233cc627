/*
 * Connects a layout holding a tab layout, a view pager and an inner ConstraintLayout to typed
 * fields. The public constructor collects the views into a four-slot array with mapBindings, and
 * the private one passes them to the superclass and clears the root's lookup tag. No expressions
 * are bound, so the dirty flags only track whether a rebind is pending: invalidateAll sets them
 * and executeBindings clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class PhoneBookTabBinding extends BasePhoneBookBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;


    static {
        // Slot 0, the root, is found by tag rather than id, so the id map starts at slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_constraint_layout, 1);
        sViewsWithIds.put(R.id.phonebook_tab_layout, 2);
        sViewsWithIds.put(R.id.phonebook_view_pager, 3);
    }

    public PhoneBookTabBinding(DataBindingComponent bindingComponent,
                               @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private PhoneBookTabBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Views are passed in the superclass parameter order, so slots go 2, 3, then 1; the casts
        // must match the types the layout actually holds.
        super(bindingComponent, root, 0
                , (com.zalvara.android.feature.inbox.phonebook.phonebook_tab_container.PhoneBookTabLayout) bindings[2]
                , (com.zalvara.android.feature.custom.NonSwipeableViewPager) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding stays pending until the first scheduled executeBindings runs.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object,
                                    int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and its value ignored.
        return true;
    }
}
