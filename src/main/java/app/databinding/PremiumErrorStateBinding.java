/*
 * Concrete binding for an error-state screen whose root frame includes a loading layout as a
 * nested binding. It declares no variables of its own. executeBindings only clears its flags and
 * runs the included binding's pass, and hasPendingBindings and invalidateAll also forward to the
 * included binding. The included binding is observed as local field 0, and a change reported on it
 * with field id 0 marks this binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class PremiumErrorStateBinding extends PromoContentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long dirtyFlags = -1L;

    static {
        // The root frame at index 0 contains one include; its binding lands at index 1 and is
        // built from the named loading layout.
        sIncludes.setIncludes(0, new String[]{"layout_premium_bottom_nav_premium_loading"}, new int[]{1}, new int[]{R.layout.layout_premium_bottom_nav_premium_loading});
        sViewsWithIds.put(R.id.view_errorState, 2);
        sViewsWithIds.put(R.id.textView50, 3);
        sViewsWithIds.put(R.id.textView51, 4);
        sViewsWithIds.put(R.id.btn_retry, 5);
    }

    private boolean onLoadingStateChanged(IncludedBinding loadingState, int fieldId) {
        // Only field id 0 marks bit 1 and returns true. Any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags | 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included layout counts as pending here too; that check runs outside
        // the lock.
        return includedBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        includedBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return this.onLoadingStateChanged((IncludedBinding)object, fieldId);
        } else {
            return false;
        }
    }

    public PremiumErrorStateBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts)sIncludes, sViewsWithIds));
    }

    private PremiumErrorStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppCompatButton)bindings[5], (IncludedBinding)bindings[1], (FrameLayout)bindings[0], (TextView)bindings[3], (TextView)bindings[4], (ConstraintLayout)bindings[2]);
        // Makes this binding the container of the included one, so the included binding's rebind
        // requests go through this binding.
        this.setContainedBinding(this.includedBinding);
        this.containerLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }

        // Runs the included binding's pending work as part of this pass.
        ViewDataBinding.executeBindingsOn(includedBinding);
    }
}
