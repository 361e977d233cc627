/*
 * Binds a ConstraintLayout-rooted layout to typed view references and passes them to its
 * superclass; it evaluates no expressions. The public constructor runs mapBindings over 13 slots,
 * where slot 0 is the root and slots 1 to 12 are the ids listed in viewIdMap. The private
 * constructor then casts each slot to its view type in the order the superclass expects.
 * Construction marks the binding dirty once, and executeBindings only clears that flag, so
 * hasPendingBindings is false after the first pass until invalidateAll runs again.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ConnectMotionBinding extends IgnoredProfileCtaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.view_background, 1);
        viewIdMap.put(R.id.textView31, 2);
        viewIdMap.put(R.id.textView40, 3);
        viewIdMap.put(R.id.button14, 4);
        viewIdMap.put(R.id.button15, 5);
        viewIdMap.put(R.id.button16, 6);
        viewIdMap.put(R.id.btnConnect, 7);
        viewIdMap.put(R.id.motionLayout, 8);
        viewIdMap.put(R.id.button10, 9);
        viewIdMap.put(R.id.button11, 10);
        viewIdMap.put(R.id.textView10, 11);
        viewIdMap.put(R.id.textView11, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public ConnectMotionBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot in viewIdMap, because slot 0 is taken by the root
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIdMap));
    }
    private ConnectMotionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; nothing here is observed, which is why
        // onFieldChange returns false. The arguments follow the superclass constructor's order,
        // not slot order, so slot 7 comes first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried while being mapped; setRootTag then stores this binding
        // on the root so it can be found from the view.
        this.root.setTag(null);
        setRootTag(root);
        // Sets the single flag bit so the first rebind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding has, as the flag mapping below lists.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
