/*
 * Binds a bottom sheet layout holding a heading, a radio group of four material radio buttons and
 * a cancel image, with no binding variables or expressions. mapBindings fills eight slots, seven
 * of them through the id table. The private constructor then passes the views to the superclass in
 * the superclass's parameter order. Pending-binding state is a single flag: invalidateAll sets it
 * and requests a rebind, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.widgets.MaterialConstraintLayout;

public class DeleteRefineBinding extends RefineDeletedBottomSheetBinding {
    private static final IncludedLayouts sIncludes    = null;
    private static final SparseIntArray  sViewsWithIds= new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first pass.
     */
    private long                         mDirtyFlags  = ~0L;

    static {
        sViewsWithIds.put(R.id.txt_heading, 1);
        sViewsWithIds.put(R.id.radio_group, 2);
        sViewsWithIds.put(R.id.radio_deleted_refine_all, 3);
        sViewsWithIds.put(R.id.radio_deleted_refine_decline_by_me, 4);
        sViewsWithIds.put(R.id.radio_deleted_refine_declined_by_them, 5);
        sViewsWithIds.put(R.id.radio_deleted_refine_deleted, 6);
        sViewsWithIds.put(R.id.iv_cancel, 7);
    }

    public DeleteRefineBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    private DeleteRefineBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The cancel image from slot 7 is passed first and the root from slot 0 second, as a
        // MaterialConstraintLayout. The four radio buttons follow in slot order 3 to 6, then the
        // group from slot 2 and the heading from slot 1.
        super(
                bindingComponent,
                view,
                0,
                ((ImageView)objArr[7]),
                ((MaterialConstraintLayout)objArr[0]),
                ((MaterialRadioButton)objArr[3]),
                ((MaterialRadioButton)objArr[4]),
                ((MaterialRadioButton)objArr[5]),
                ((MaterialRadioButton)objArr[6]),
                ((RadioGroup)objArr[2]),
                ((TextView)objArr[1]));
        // container is the root passed in from slot 0. Its tag is cleared before setRootTag marks
        // the root view with this binding.
        this.container.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id as handled without storing a value.
        return true;
    }
}
