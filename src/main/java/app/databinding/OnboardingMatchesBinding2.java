/*
 * Binds a layout that has a title, a tooltip icon, a group and a fragment container, with no
 * variables or expressions. The constructor maps five views and passes them to the superclass,
 * with the root ConstraintLayout becoming rootLayout. The dirty flag only tracks the one pass that
 * invalidateAll schedules and executeBindings clears, so no view is changed here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.gujaratishaadi.android.R;

public class OnboardingMatchesBinding2 extends OnboardingMatchesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 4 are found by id; slot 0 is the root, found by its binding tag.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_tooltip_onbaording_matches, 2);
        sViewsWithIds.put(R.id.onboarding_matches_group, 3);
        sViewsWithIds.put(R.id.sl_onboarding_matches_container, 4);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 1.
     */
    private long mDirtyFlags = -1L;

    public OnboardingMatchesBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root and the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OnboardingMatchesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order; for example, slot 2 is passed first
        // and the root, slot 0, third.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (Group) bindings[3], (ConstraintLayout) bindings[0],
            (FragmentContainerView) bindings[4], (AppCompatTextView) bindings[1]);
        // Clears the root's binding tag once it has been mapped.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != (long) 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks the pending pass, as there are no variables to track separately.
            mDirtyFlags = (long) 1;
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
            // No view has bound values, so clearing the flag is the whole pass.
            mDirtyFlags = (long) 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for every id and keeps nothing.
        return true;
    }
}
