/*
 * Concrete binding for a settings-update layout with a ConstraintLayout root. The root holds 17
 * id-mapped views: texts, a progress bar, a radio group with two options, a button, an error
 * message and three ConstraintLayout Groups. The public constructor asks mapBindings for 18 slots,
 * and the private constructor hands the 17 views to FilterPanelBinding in that class's parameter
 * order. With no variables, the only state is the dirty flag: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class UpdateSettingsBinding extends FilterPanelBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 17 in the order listed. Slot 0 is reserved for the root, and the
        // casts in the private constructor use these same numbers.
        sViewsWithIds.put(R.id.txtUpdatedSuccess, 1);
        sViewsWithIds.put(R.id.lnrMoving, 2);
        sViewsWithIds.put(R.id.progressBar4, 3);
        sViewsWithIds.put(R.id.txtCheckoutNext, 4);
        sViewsWithIds.put(R.id.ic_header, 5);
        sViewsWithIds.put(R.id.txt_header, 6);
        sViewsWithIds.put(R.id.txt_update_settings, 7);
        sViewsWithIds.put(R.id.groupSettingsButton, 8);
        // The radio group gets slot 9 and its two buttons get slots 10 and 11. They are passed
        // separately, so callers can read the group's checked id or each button on its own.
        sViewsWithIds.put(R.id.rd_grp, 9);
        sViewsWithIds.put(R.id.rd_btn_only_premium, 10);
        sViewsWithIds.put(R.id.rd_btn_premium_you_like, 11);
        sViewsWithIds.put(R.id.btn_update_settings, 12);
        sViewsWithIds.put(R.id.error_message, 13);
        sViewsWithIds.put(R.id.txtRedirectMatches, 14);
        sViewsWithIds.put(R.id.img_arrow, 15);
        // Slots 16 and 17 are ConstraintLayout Groups. A Group controls the visibility of the
        // views it references, so it is passed up as its own type rather than as a plain View.
        sViewsWithIds.put(R.id.groupEmptyCase, 16);
        sViewsWithIds.put(R.id.groupRedirection, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public UpdateSettingsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 is the root plus the 17 mapped ids. It has to stay one above the highest
        // slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private UpdateSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow FilterPanelBinding's parameter order, not the slot order. For example,
        // the button comes first from slot 12 and the error text from slot 13, while the success
        // text from slot 1 comes last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // The root is the only view this class keeps for itself; every other view lives in the
        // superclass fields.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned, so the scheduled binding pass never sees a
        // half-built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // requestRebind schedules executePendingBindings instead of binding right away, so several
        // invalidations before the next frame share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // Reads the flag under the lock that writers use, so a concurrent invalidateAll is
                // seen as pending rather than missed.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for every id while storing nothing, so setVariable has no effect on
            // what this layout shows.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the 0 passed to super means no observable fields are being
        // watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass. The field's all-ones initial value is
            // replaced with 1 by the constructor's invalidateAll before any pass runs.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
