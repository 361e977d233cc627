/*
 * Builds a scrolling screen from two frame containers that each host two included layouts, plus a
 * scroll view and a background view, and keeps the four included bindings in step with this
 * parent. The constructor registers each included binding as contained, so its rebind requests run
 * through this binding. An included binding reporting a change sets one of bits 0x1–0x8, and
 * invalidateAll sets 0x10. executeBindings clears all bits and runs every included binding,
 * whichever bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class LiveHelpBinding2 extends ScrollableContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Sized to the 9 view slots; each setIncludes call names the slot of the view that
        // contains the included layouts.
        includes = new ViewDataBinding.IncludedLayouts(9);
        // The layouts included inside slot 1 are bound into slots 3 and 4.
        includes.setIncludes(1,
            new String[] {"layout_item_zalvara_live_help", "zalvara_live_help_loading"},
            new int[] {3, 4},
            new int[] {R.layout.layout_item_zalvara_live_help, R.layout.zalvara_live_help_loading});
        // Slot 2 holds the two layouts bound into slots 5 and 6.
        includes.setIncludes(2,
            new String[] {"zalvara_live_help_bottom_in_hours_view_stub", "zalvara_live_help_bottom_out_of_hours_view_stub"},
            new int[] {5, 6},
            new int[] {R.layout.zalvara_live_help_bottom_in_hours_view_stub, R.layout.zalvara_live_help_bottom_out_of_hours_view_stub});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.top_container, 7);
        viewIds.put(R.id.pink_background, 8);
    }
    // bindings
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long dirtyFlags = -1;
    public LiveHelpBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: root 0, the two frames, four included bindings, the scroll view 7 and the
        // background 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIds));
    }
    private LiveHelpBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, one per included binding, matching cases 0–3
        // in onFieldChange.
        super(bindingComponent, root, 4
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[1]
            , (ShapedImageCardBinding) bindings[3]
            , (InHoursBottomBinding) bindings[5]
            , (IconTextRowBinding) bindings[6]
            , (View) bindings[8]
            , (ShimmerCardBinding) bindings[4]
            , (NestedScrollView) bindings[7]
            );
        this.topContainer.setTag(null);
        this.bottomContainer.setTag(null);
        // Contained bindings rebind through this parent rather than scheduling their own passes.
        setContainedBinding(this.headerSection);
        setContainedBinding(this.footerSection);
        // The root ConstraintLayout has no superclass field, so it is kept here from slot 0.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.sectionContent);
        setContainedBinding(this.bannerSection);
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
        // Work pending in any included binding counts as pending here too.
        if (headerSection.hasPendingBindings()) {
            return true;
        }
        if (bannerSection.hasPendingBindings()) {
            return true;
        }
        if (footerSection.hasPendingBindings()) {
            return true;
        }
        if (sectionContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x10L;
        }
        // Each included binding is invalidated as well, so one call refreshes the whole tree.
        headerSection.invalidateAll();
        bannerSection.invalidateAll();
        footerSection.invalidateAll();
        sectionContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared; any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeLiveHelpItem((ShapedImageCardBinding) object, fieldId);
        case 1 :
            return onChangeOutOfHoursBottom((IconTextRowBinding) object, fieldId);
        case 2 :
            return onChangeLiveHelpLoading((ShimmerCardBinding) object, fieldId);
        case 3 :
            return onChangeInHoursBottom((InHoursBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveHelpItem(ShapedImageCardBinding LiveHelpItem, int fieldId) {
        // Field id 0 means the included binding changed as a whole; other ids return false and set
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOutOfHoursBottom(IconTextRowBinding OutOfHoursBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveHelpLoading(ShimmerCardBinding LiveHelpLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInHoursBottom(InHoursBottomBinding InHoursBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs each included binding's pending work now, inside this pass, so parent and children
        // update together.
        ViewDataBinding.executeBindingsOn(this.headerSection);
        ViewDataBinding.executeBindingsOn(this.bannerSection);
        ViewDataBinding.executeBindingsOn(this.footerSection);
        ViewDataBinding.executeBindingsOn(this.sectionContent);
    }
}
