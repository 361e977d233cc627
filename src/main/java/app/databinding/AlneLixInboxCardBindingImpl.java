/*
 * Binds the inbox card layout, whose views carry ids but no binding expressions, so the class only
 * locates views and keeps an empty dirty state. The public constructor maps the root's hierarchy
 * into a six-slot array. The private one hands slots 1 to 5 to the base class and keeps slot 0 as
 * the root layout. invalidateAll then schedules a rebind that only clears the flags.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.widgets.MaterialConstraintLayout;
import com.zalvara.android.ui.morphButton.CircularProgressButton;

public class AlneLixInboxCardBindingImpl extends AlneLixInboxCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is taken by the root, so the ids
     * start at 1 and the size passed to mapBindings is the highest slot plus one.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline28, 1);
        sViewsWithIds.put(R.id.btnCancel, 2);
        sViewsWithIds.put(R.id.btn_send_message_overlay, 3);
        sViewsWithIds.put(R.id.iv_tick, 4);
        sViewsWithIds.put(R.id.btnRemind, 5);
    }
    // views
    @NonNull
    private final MaterialConstraintLayout mboundView0;

    public AlneLixInboxCardBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AlneLixInboxCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[2]
            , (MaterialButton) bindings[5]
            , (CircularProgressButton) bindings[3]
            , (Guideline) bindings[1]
            , (AppCompatImageView) bindings[4]
            );
        mboundView0 = (MaterialConstraintLayout) bindings[0];
        // Clears the plain tag the layout used to mark the root for mapBindings; setRootTag below
        // then attaches this binding to the root.
        mboundView0.setTag(null);

        setRootTag(root);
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
        // The layout declares no variables, so any id is reported as accepted and the value is
        // discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only resets the flags, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // pending binding bits; everything starts out dirty
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
