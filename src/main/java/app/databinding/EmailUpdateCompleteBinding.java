/*
 * Binds an EmailUpdateCompleteState for an already inflated root view that holds an image, a text
 * and a ConstraintLayout root. The public constructor has mapBindings fill a three-slot array,
 * with the root at index 0 and the two id-mapped views at 1 and 2. It hands those two views up to
 * EmailUpdateCompletedBinding. setVariable routes its single accepted id into setState.
 * executeBindings writes nothing to the views and only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.setting.email.data.EmailUpdateCompleteState;

public  class EmailUpdateCompleteBinding extends EmailUpdateCompletedBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array: imageView13 goes to slot 1 and
     * textView14 to slot 2.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView13, 1);
        sViewsWithIds.put(R.id.textView14, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public EmailUpdateCompleteBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EmailUpdateCompleteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings read from the root layout, then records this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setState(EmailUpdateCompleteState state) {
        this.mState = state;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The state is the one variable (id 38, as the dialog's other pages number it).
        if (38 != variableId) return false;
        setState((EmailUpdateCompleteState) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks a full rebind as pending, and requestRebind then schedules executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
