/*
 * Binds one string variable to a text view inside a range filter layout. The static table gives
 * five view ids the slots 2 to 6, and mapBindings fills slots 0 and 1 from tags on the root and on
 * the bound label. setRangeLabel or setVariable stores the string, sets dirty bit 0x1 and
 * schedules a pass; executeBindings then copies the string into valueLabel. Bit 0x2 is the
 * whole-refresh bit set by invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gujaratishaadi.android.R;

public class RangeFilterBinding extends RensaToRangeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are missing here because mapBindings finds those views by their tags,
        // which is why both tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_tooltip, 2);
        sViewsWithIds.put(R.id.ll_min_max, 3);
        sViewsWithIds.put(R.id.rangeMinValueText, 4);
        sViewsWithIds.put(R.id.rangeMaxValueText, 5);
        sViewsWithIds.put(R.id.range_view_contact_filter, 6);
    }

    public RangeFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
    }
    private RangeFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: slot 5 is passed before slot 4, so the max text
        // view precedes the min one. A mismatched cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.zalvara.android.utils.seekbar.MultiSlider) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.valueLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the refresh-all bit; executeBindings tests 0x3, so this alone is enough to
            // reapply the label, even a null one.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the value before setting the bit, so a pass running after the flag is set reads the
     * new string.
     */
    @Override
    public void setRangeLabel(@Nullable String RangeLabel) {
        this.rangeLabel = RangeLabel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 65 is the same id that setVariable matches, so observers of that property are told about
        // the change.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during the pass sets a
        // fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String f1rangeLabel = rangeLabel;

        // For example, after the constructor the flags are 0x2 and 0x2 & 0x3 is non-zero, so the
        // label is set; after a later setRangeLabel the flags are 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.valueLabel, f1rangeLabel);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rangeLabel
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A non-String value throws ClassCastException; any other id returns false and changes
        // nothing.
        if (65 == variableId) {
            setRangeLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
