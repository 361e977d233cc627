/*
 * Binds a coordinator-layout screen that nests three included bindings (a BottomBarInclude, a
 * ProgressInclude and a ContentContainer) and three frame or coordinator views found by ID. The
 * constructor maps eight slots, makes this binding the container of the three included bindings
 * and invalidates everything. Its own dirty bits only record which included binding was replaced,
 * or that everything was invalidated. invalidateAll, hasPendingBindings and executeBindings each
 * forward to all three included bindings, so one pass here also runs their pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class GalneRioBinding extends StackBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the inner constraint layout, includes two layouts at slots 2 and 3. Slot 0, the
        // coordinator root, includes one layout at slot 4. The included bindings occupy those
        // slots in the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_matches_stack_filter_bar", "stack_no_result_case"},
            new int[] {2, 3},
            new int[] {R.layout.layout_matches_stack_filter_bar, R.layout.stack_no_result_case});
        sIncludes.setIncludes(0, 
            new String[] {"layout_stack_connected_list_bottomsheet_container"},
            new int[] {4},
            new int[] {R.layout.layout_stack_connected_list_bottomsheet_container});
        // Slots 0 to 4 are taken by the two layout roots and the three included layouts, so the
        // ID-mapped views start at 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stackFragmentPlaceholder, 5);
        sViewsWithIds.put(R.id.col_snackbar, 6);
        sViewsWithIds.put(R.id.swipe_matches_onboarding_placeholder, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorContainer;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GalneRioBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GalneRioBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, one for each included binding; onFieldChange
        // receives them as local field ids 0 to 2.
        super(bindingComponent, root, 3
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (app.databinding.ContentContainer) bindings[4]
            , (app.databinding.BottomBarInclude) bindings[2]
            , (app.databinding.ProgressInclude) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            );
        this.coordinatorContainer = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Makes this binding the container of each included binding, so the included bindings are
        // handled together with this one.
        setContainedBinding(this.appBarInclude);
        setContainedBinding(this.bottomSheetInclude);
        setContainedBinding(this.progressInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit and replaces any earlier bits. The included
                // bindings are invalidated as well, so the whole screen rebinds.
                mDirtyFlags = 0x8L;
        }
        appBarInclude.invalidateAll();
        progressInclude.invalidateAll();
        bottomSheetInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending here, so a caller that checks
        // before executing also sees the nested state.
        if (appBarInclude.hasPendingBindings()) {
            return true;
        }
        if (progressInclude.hasPendingBindings()) {
            return true;
        }
        if (bottomSheetInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 maps to BottomBarInclude, 1 to ContentContainer and 2 to
        // ProgressInclude; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((app.databinding.BottomBarInclude) object, fieldId);
            case 1 :
                return onChangeBottomSheet((app.databinding.ContentContainer) object, fieldId);
            case 2 :
                return onChangeProgress((app.databinding.ProgressInclude) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeAppBar(app.databinding.BottomBarInclude AppBar, int fieldId) {
        // Only a whole-binding change sets bit 0x1 and returns true, which lets the framework
        // schedule a rebind. Any other field id is left to the included binding itself.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomSheet(app.databinding.ContentContainer BottomSheet, int fieldId) {
        // Same rule as onChangeAppBar, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(app.databinding.ProgressInclude Progress, int fieldId) {
        // Same rule as onChangeAppBar, using bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are cleared without being read because none of them drives a view owned here.
        // The pass then executes the pending bindings of the three included layouts, top bar
        // first.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBarInclude);
        executeBindingsOn(progressInclude);
        executeBindingsOn(bottomSheetInclude);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AppBar
        flag 1 (0x2L): BottomSheet
        flag 2 (0x4L): Progress
        flag 3 (0x8L): null
    flag mapping end*/
}
