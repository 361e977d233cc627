/*
 * Binds a layout with an icon, a text, a gender check button and a LinearLayout container. It
 * binds no expressions, so executeBindings only clears the pending flags and the class does no
 * more than supply its views to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * Binding implementation for a layout with an icon, a text and a gender check button.
 */
public class GenderCheckBinding3 extends PhotoStateVisibleOnUpgradeBinding  {
    private static final ViewDataBinding.IncludedLayouts bindingComponentData = null;

    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.iv_icon, 1);
        viewIdMap.put(R.id.tv_text, 2);
        viewIdMap.put(R.id.tv_gender_check, 3);
    }
    private long pendingFlags = -1;
    public GenderCheckBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses four slots: the root at slot 0 is found through its binding tag, and slots 1 to 3
        // by the ids in viewIdMap. The constructor passes them in the superclass's parameter
        // order, not in slot order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                bindingComponentData, viewIdMap));
    }
    private GenderCheckBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (Button) bindings[3]
                , (TextView) bindings[2]
        );
        this.stateContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because no binding step checks which flags are set.
            pendingFlags = 1;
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
            pendingFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing, since no view in this layout reads a
        // variable.
        return true;
    }
}
