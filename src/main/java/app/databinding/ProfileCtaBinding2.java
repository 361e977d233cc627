/*
 * Binds a profile call-to-action area with three buttons, three text views and a background view
 * under a constraint root, none of them driven by a variable. The public constructor maps eight
 * slots. It passes slots 1 to 7 to the parent and keeps the root in a private field, and a rebind
 * only clears the dirty flag.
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

public class ProfileCtaBinding2 extends VipAcceptedCtaBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 7 registered here, plus root slot 0, make the 8 that mapBindings is asked for.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_background, 1);
        sViewsWithIds.put(R.id.button_first_cta, 2);
        sViewsWithIds.put(R.id.button_second_cta, 3);
        sViewsWithIds.put(R.id.button_third_cta, 4);
        sViewsWithIds.put(R.id.btnWrite, 5);
        sViewsWithIds.put(R.id.btnCallConsultant, 6);
        sViewsWithIds.put(R.id.btnConnect, 7);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * -1 reports pending work until invalidateAll sets 1, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ProfileCtaBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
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

            mDirtyFlags = 0L;
        }
    }

    private ProfileCtaBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order decides which parent field gets each view. Texts come from slots 6, 7
        // and 5, buttons from slots 2, 3 and 4, and the background view from slot 1.
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (Button) bindings[2]
                , (Button) bindings[3]
                , (Button) bindings[4]
                , (View) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
