/*
 * Binds a layout that has more than one root view to two variables: an options UI data object and
 * a single option. Each setter stores its value, sets bit 1 (optionsData) or bit 0 (optionItem),
 * notifies property 38 or 130 and requests a rebind; invalidateAll sets bit 2. executeBindings
 * clears the flags, then passes both variables to bindRedesignOptions on the options layout
 * whenever any bit is set. It sets the title text from optionsData only when bit 1 or bit 2 is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.matches.binder.RensaToOptionBinderKt;
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToRedesignOptionsUIData;
import rensato.RensaToOption;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RensaToOptionsBinding extends RensaToOptionsBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * There is no id table, so the three slots are filled only from views that carry binding tags.
     */
    private static final SparseIntArray sViewIds = null;

    public RensaToOptionsBinding(DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings scans every root in the array, so a slot can be filled from any of them.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewIds));
    }

    @Override
    public void setOptionsData(RensaToRedesignOptionsUIData optionsData) {
        this.optionsData = optionsData;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setOptionItem(RensaToOption optionItem) {
        this.optionItem = optionItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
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

    @NonNull
    private final TextView titleText;

    private RensaToOptionsBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // root[0] becomes the base-class root, while slot 0 and slot 2 are the header and options
        // layouts.
        super(bindingComponent, root[0], 0, (LinearLayout) bindings[0]
                , (LinearLayout) bindings[2]
        );
        this.headerLayout.setTag(null);
        this.optionsLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        // Every root receives this binding as its tag, not only root[0].
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies inside both the 0x7 and 0x6 masks, so a full invalidate re-runs the
            // options binder and the title text.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RensaToRedesignOptionsUIData optionsData = this.optionsData;
        RensaToOption optionItem = this.optionItem;
        java.lang.String optionsDataRensaToOptionTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // The title depends only on optionsData or a full invalidate. A change to optionItem
            // alone (flags 0x1) fails this 0x6 test and skips the read.
            if ((dirtyFlags & 0x6L) != 0) {
                // read optionsData != null
                boolean optionsDataJavaLangObjectNull = (optionsData) != (null);
                if (optionsDataJavaLangObjectNull) {
                    // read optionsData.rensaToOptionTitle
                    optionsDataRensaToOptionTitle = optionsData.getRensaToOptionTitle();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both current values are passed even when only one of them changed, and either one
            // may be null.
            RensaToOptionBinderKt.bindRedesignOptions(this.optionsLayout, optionsData, optionItem);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // If optionsData is null, the title local stays null and the text view is given null.
            TextViewBindingAdapter.setText(this.titleText, optionsDataRensaToOptionTitle);
        }
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
