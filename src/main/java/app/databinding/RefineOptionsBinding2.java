/*
 * Binds a layout that includes two child layouts, a modify-search button and two text views. It
 * forwards invalidation, pending checks and execution to the two child bindings. The INCLUDES
 * table puts the two includes inside the root at slots 1 and 2, and the three ids in VIEW_IDS take
 * slots 3 to 5. The child bindings are observed as local fields 0 and 1. A change to either one
 * sets bit 0x1 or 0x2, and invalidateAll uses 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class RefineOptionsBinding2 extends ChoiceButtonsBinding {
    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // The size of 6 must equal the count passed to mapBindings. setIncludes(0, ...) says that
        // both includes live inside slot 0, the root, and the arrays line up by position: tag
        // name, slot and layout id.
        INCLUDES = new IncludedLayouts(6);
        INCLUDES.setIncludes(0, new String[]{"layout_matches_preferences_refine_options", "layout_matches_preferences_refine_options_v2"},
                new int[]{1, 2},
                new int[]{R.layout.layout_matches_preferences_refine_options, com.gujaratishaadi.android.R.layout.layout_matches_preferences_refine_options_v2});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.textView1, 3);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.textView2, 4);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.modifysearchbtn, 5);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout root;

    public RefineOptionsBinding2(DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, INCLUDES, VIEW_IDS));
    }

    private RefineOptionsBinding2(DataBindingComponent dataBindingComponent, View view, Object[] object) {
        // The 2 is the number of local fields observed: the two included bindings, which
        // onFieldChange receives as ids 0 and 1.
        super(dataBindingComponent, view, 2
                , (app.databinding.BaseRefineMatchesBinding2) object[1]
                , (app.databinding.MatchesHeaderV2Binding) object[2]
                , (Button) object[5]
                , (TextView) object[3]
                , (TextView) object[4]
        );
        // Registering each child as contained ties its lifecycle and owner to this binding, so the
        // children are set up before anything is invalidated.
        setContainedBinding(this.firstOptionView);
        setContainedBinding(this.secondOptionView);
        this.root = (android.widget.LinearLayout) object[0];
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock. A child with pending work makes this binding report pending
        // even when its own flags are 0.
        return firstOptionView.hasPendingBindings() || secondOptionView.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Each child is invalidated before this binding's rebind request, so the coming
        // executeBindings runs fully updated children.
        firstOptionView.invalidateAll();
        secondOptionView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the first include, and field 1 is the second.
                return onChangeRefineOptions((app.databinding.BaseRefineMatchesBinding2) variable, variableId);
            case 1:
                return onChangeRefineOptionsV2((app.databinding.MatchesHeaderV2Binding) variable, variableId);
        }
        return false;
    }

    private boolean onChangeRefineOptions(app.databinding.BaseRefineMatchesBinding2 vMBaseRefineMatches, int variableId) {
        switch (variableId) {
            // Only variableId 0 sets the dirty bit and returns true. Any other id returns false
            // and leaves the flags unchanged.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeRefineOptionsV2(MatchesHeaderV2Binding vMMatchesHeaderV2, int variableId) {
        switch (variableId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x2 marks the second include, next to 0x1 for the first.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // All bits are cleared here, whatever their value, and both children are then
            // executed.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in a fixed order, first include then second.
        executeBindingsOn(this.firstOptionView);
        executeBindingsOn(this.secondOptionView);
    }
}
