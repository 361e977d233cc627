/*
 * Binds a reminder banner whose ConstraintLayout root holds a close image, a reminder animation, a
 * lock image, three texts and a view-plans container. It passes those seven views to the
 * LottieEmptyStateBinding base. The layout has no variables, so a binding pass only clears the
 * pending flag: the constructor marks one pass pending, and executeBindings consumes it.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ReminderBannerBindingImpl extends LottieEmptyStateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 7 follow the root at 0, giving the 8 slots passed to mapBindings.
        sViewsWithIds.put(R.id.img_close, 1);
        sViewsWithIds.put(R.id.ic_reminder, 2);
        sViewsWithIds.put(R.id.txt_promoted, 3);
        sViewsWithIds.put(R.id.txt_reminder_subtext, 4);
        sViewsWithIds.put(R.id.btnViewPlans, 5);
        sViewsWithIds.put(R.id.img_lock, 6);
        sViewsWithIds.put(R.id.txt_unlocks, 7);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ReminderBannerBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds));
    }
    private ReminderBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's order differs from index order: slot 5 (btnViewPlans, a
        // LinearLayout) comes first and slot 2 (the LottieAnimationView) second. Passing them in
        // index order would put views into the wrong fields, and swapping the two ImageViews or
        // any of the three TextViews would still compile.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[5]
                , (com.airbnb.lottie.LottieAnimationView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root before setRootTag attaches this binding to the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves flag 0x1 set, so hasPendingBindings returns true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on a variable, so a pass just clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
