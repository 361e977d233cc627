/*
 * Concrete binding for a heading block made of a title and a subtitle text view inside a linear
 * layout root. With no variables, it only looks up the views and keeps one pending bit.
 * mapBindings fills three slots: slot 0 is the root, and slots 1 and 2 are the two text views
 * passed on to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class HeadingBinding extends RensaToHintItemBinding {

    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // These slot numbers pair with bindings[1] and bindings[2] in the private constructor. The
        // root takes slot 0, which gives the count of 3.
        viewIdMap.put(R.id.tv_heading, 1);
        viewIdMap.put(R.id.tv_sub_heading, 2);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public HeadingBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includeLayouts, viewIdMap));
    }
    private HeadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The initial -1 keeps hasPendingBindings true until the first rebind clears it.
     */
    private long pendingFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, because no variable has its own dirty flag.
            pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            pendingFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything.
        return true;
    }
}
