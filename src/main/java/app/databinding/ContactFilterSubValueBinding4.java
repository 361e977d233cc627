/*
 * Binds a single check box to the display value of a filter sub-value model and writes that text
 * on any rebind pass that has its flag bits set. The public constructor maps one view, and the
 * private constructor passes it to the parent as the check box. invalidateAll sets bit 0x2, which
 * lies inside the 0x3 mask checked in executeBindings, so the first pass always writes the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ContactFilterSubValueBinding4 extends ContactFilterCheckBoxBinding {

    /**
     * Set to null in the static block, because with a single view there are no id lookups to make.
     */
    private static final SparseIntArray viewIndexById;

    private long dirtyFlags = -1L;

    public ContactFilterSubValueBinding4(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIndexById));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 falls within the 0x3 mask, so a full invalidation always rewrites the check
            // box text.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them under the lock, so bits set after this point wait for
        // the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ContactFilterSubValueModel filterSubValue = this.mFilterValue;
        String filterSubValueDisplayValue = null;

        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 is 2, which is
        // non-zero, so the model is read and the text is set. With flags at 0 both steps are
        // skipped and the check box keeps its current text.
        long jDirtyFlags = dirtyFlags & 0x3L;
        if (jDirtyFlags != 0) {
            // A null model leaves the text null, and null is then passed to TextViewBindingAdapter.
            if (filterSubValue != null) {
                // read filterSubValue.display_value
                filterSubValueDisplayValue = filterSubValue.getDisplay_value();
            }
        }
        if ((jDirtyFlags != 0)) {

            TextViewBindingAdapter.setText(this.checkBox, filterSubValueDisplayValue);
        }
    }

    private ContactFilterSubValueBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The check box sits at slot 0 because this layout has only one mapped view.
        super(bindingComponent, root, 0
                , (AppCompatCheckBox) bindings[0]
        );
        this.checkBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    static {
        includedLayouts = null;
        viewIndexById = null;
    }

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
