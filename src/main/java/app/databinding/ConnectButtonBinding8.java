/*
 * Binds a constraint-layout view holding one button and two text views. It has no data variables,
 * so each binding pass only resets its dirty flag. mapBindings fills a four-slot array from the
 * root view and the id table. The private constructor passes those views up, tags the root view
 * with this binding and calls invalidateAll to schedule the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ConnectButtonBinding8 extends NotContactedPremiumBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_IDS;

    private long dirtyFlags;

    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // The table is built in a local and published to VIEW_IDS before the later puts; both
        // references name the same array, and slot 0, the root, has no entry.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.btn_connect, 1);
        VIEW_IDS.put(R.id.tv_connect, 2);
        VIEW_IDS.put(R.id.textView31, 3);
    }

    public ConnectButtonBinding8(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written inside the lock to pair with the locked read in hasPendingBindings;
            // requestRebind schedules executeBindings, which sets it back to 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ConnectButtonBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slot 1 as the button and then slot 3 before slot 2, so the
        // textView31 view precedes tv_connect in its parameter list.
        super(bindingComponent, root, 0, (Button) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // mapBindings has already read the root's tag, so it is cleared, and setRootTag attaches
        // this binding to the inflated view instead.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
