/*
 * Binding for a call-to-action layout that holds a MotionLayout with several buttons and texts,
 * and has no variables, listeners or observed fields. The constructor maps 14 slots into the
 * parent's typed fields. The binding pass only clears the dirty flags, so binding changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class MotionCtaBinding extends NotContactedIgnoredCtaBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Set to 1 by the constructor's invalidateAll and to 0 by each binding pass; no bit selects
     * any view work.
     */
    private long mDirtyFlags = -1L;

    public MotionCtaBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so nothing is stored for any id.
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
            mDirtyFlags = 0;
        }
    }

    private MotionCtaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 0, the root LinearLayout, is found by layout tag, and slots 1 to 13 come from
        // the id table. For example, motionLayout is slot 9 and is cast to MotionLayout.
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (Button) bindings[10]
            , (Button) bindings[11]
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (Button) bindings[7]
            , (LinearLayout) bindings[0]
            , (MotionLayout) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[2]
            , (View) bindings[1]
            );
        // Clears the root's binding tag after mapping.
        this.actionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    static {
        // Slot numbers must line up with the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_shadow_top_cta, 1);
        sViewsWithIds.put(R.id.view_background, 2);
        sViewsWithIds.put(R.id.textView31, 3);
        sViewsWithIds.put(R.id.textView40, 4);
        sViewsWithIds.put(R.id.button14, 5);
        sViewsWithIds.put(R.id.button15, 6);
        sViewsWithIds.put(R.id.button16, 7);
        sViewsWithIds.put(R.id.btnConnect, 8);
        sViewsWithIds.put(R.id.motionLayout, 9);
        sViewsWithIds.put(R.id.button10, 10);
        sViewsWithIds.put(R.id.button11, 11);
        sViewsWithIds.put(R.id.textView10, 12);
        sViewsWithIds.put(R.id.textView11, 13);
    }
}
