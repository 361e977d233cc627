/*
 * Binds a screen layout with a ConstraintLayout root that embeds one included layout, exposing the
 * mapped views through the fields of IncludedContentBinding. The constructor maps six view slots,
 * passes them to the superclass, registers the included binding as contained and requests a first
 * rebind. A dirty bit mask, guarded by this object's lock, records pending work. invalidateAll and
 * changes reported by the included binding set bits in it, and executeBindings clears them and
 * then flushes the included binding's own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class AchievementScreenBinding extends IncludedContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are six slots: index 0 is the root, index 1 is the view hosting the include, index
        // 2 receives the included binding, and 3 to 5 come from sViewsWithIds below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"layout_achievement_inputs_container"}, new int[]{2},
                new int[]{R.layout.layout_achievement_inputs_container});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineTop, 3);
        sViewsWithIds.put(R.id.pb_loading, 4);
        sViewsWithIds.put(R.id.parent_container, 5);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public AchievementScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array by these slot indexes, and the
        // private constructor relies on that exact layout when it casts each entry.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AchievementScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, which matches the single index 0 case handled in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (ButtonsLayoutBinding) bindings[2]
                , (FrameLayout) bindings[5]
                , (android.widget.ProgressBar) bindings[4]
        );
        this.frameTop.setTag(null);
        // Registering the included binding as contained makes the library treat it as part of this
        // binding when rebinding.
        setContainedBinding(this.includedLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Field initializers run before the constructor body, so invalidateAll at the end of the
     * constructor overwrites this all-ones starting value.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Even when none of its own bits are set, this binding reports pending work while the
        // included binding still has some.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation, and the included binding is invalidated too so
            // that both re-run on the next pass.
            dirtyFlags = 0x2L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
            case 0:
                return onChangeViewModel((ButtonsLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ButtonsLayoutBinding ViewModel, int fieldId) {
        switch (fieldId) {
            // any property of the included layout
            case 0: {
                synchronized (this) {
                    // Bit 0x1 records a change from the included binding, and returning true tells
                    // the library that a rebind is needed.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view property is set from the bits, so once they are cleared the only remaining
            // work is flushing the included binding.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedLayout);
    }
}
