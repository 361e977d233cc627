/*
 * Binds a layout whose root ConstraintLayout holds two buttons and two text views. The views are
 * found by id through viewIdMap and handed to the RecentlyJoinedCtaBinding superclass. There are
 * no variables or observed fields, so the dirty flag only records that invalidateAll has run.
 * executeBindings then clears it without setting any view values.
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

public class ConnectPromptBinding6 extends RecentlyJoinedCtaBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root, so four ids plus the root give the size 5 passed below.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.btn_not_now, 1);
        viewIdMap.put(R.id.tv_not_now, 2);
        viewIdMap.put(R.id.btnConnect, 3);
        viewIdMap.put(R.id.tv_connect, 4);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2 before any
     * read.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final ConstraintLayout rootLayout;

    public ConnectPromptBinding6(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private ConnectPromptBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 1 hold the ids btnConnect and btn_not_now, cast to Button, and slots 4 and 2
        // hold their text views, as put in viewIdMap.
        super(bindingComponent, root, 0, (Button) bindings[3], (Button) bindings[1],
                (TextView) bindings[4], (TextView) bindings[2]);

        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tag on the root view once its slot has been read into rootLayout.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
