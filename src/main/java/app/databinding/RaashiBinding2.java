/*
 * Binds a card layout and hands its inner ConstraintLayout and two text views to
 * ZodiacBaseBinding. The public constructor maps the view tree into 4 slots. Slot 0 is the root
 * CardView, kept privately, and slots 1 to 3 come from the id table. The private constructor
 * clears the root's layout tag, registers the binding and marks it dirty. The binding has no
 * variables, and executeBindings only clears the flags.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class RaashiBinding2 extends ZodiacBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    // binding index of each view that has an id
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint, 1);
        sViewsWithIds.put(R.id.txt_raashi, 2);
        sViewsWithIds.put(R.id.txt_raashi_hindi, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * Starts at -1L, every bit set, so hasPendingBindings returns true until executeBindings sets
     * it to 0.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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

    /**
     * Sets one dirty bit under the lock before requestRebind. Because requestRebind runs outside
     * the synchronized block, it is not called while holding this binding's monitor.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public RaashiBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 4 slots: slot 0 for the root and slots 1 to 3 for constraint, txt_raashi and
        // txt_raashi_hindi.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RaashiBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the slots go to the superclass in slot order 1, 2, 3, cast to ConstraintLayout,
        // TextView and TextView. A view of another type throws on its cast.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Keeps the root CardView from slot 0 because the superclass does not take it, and clears
        // the layout tag that mapping already read.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
