/*
 * Binds the birth-place layout, a text view and a radio group with three options, with no
 * variables or expressions, so a rebind changes no view. The public constructor collects the views
 * into an array, and the private one hands them to the base class and then marks the binding dirty
 * so the first pass runs. executeBindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class BirthPlaceBinding extends BirthPlaceBindingBase {
    @Nullable

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root layout.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.txt_place_of_birth, 1);
        viewIdMap.put(R.id.rd_grp, 2);
        viewIdMap.put(R.id.rd_not_sure, 3);
        viewIdMap.put(R.id.rd_yes, 4);
        viewIdMap.put(R.id.rd_no, 5);
    }

    @NonNull

    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass.
     * invalidateAll narrows it to 1 and executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;

    public BirthPlaceBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // The 6 is the slot count: the root plus the five mapped views.
        this(component, root, mapBindings(component, root, 6, includes, viewIdMap));
    }

    private BirthPlaceBinding(@Nullable DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (RadioGroup) bindings[2], (RadioButton) bindings[5], (RadioButton) bindings[3], (RadioButton) bindings[4], (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];

        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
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
            this.dirtyFlags = 0L;
        }
    }

}
