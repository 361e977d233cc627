/*
 * Binds one radio-style filter option. A radio button shows the option's display value, and a
 * label shows the subtitle, hidden when the subtitle is null. The three views are found through
 * their binding tags alone, since there is no id map and no included layout. Dirty bits live in a
 * long guarded by the instance lock. invalidateAll sets bit 0x2 and requests a rebind.
 * executeBindings snapshots and clears the bits, then reads the filter value and pushes text and
 * visibility to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContactFilterRadioBinding extends ContactFilterOptionBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;

    static {
        // No view is looked up by id alone; every slot comes from a binding tag.
        viewIdMap = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public ContactFilterRadioBinding(final DataBindingComponent bindingComponent,
                                     @NonNull final View inflate) {
        // Three slots: the root (0), the radio button (1) and the label (2).
        this(bindingComponent, inflate, mapBindings(bindingComponent, inflate, 3, includes, viewIdMap));
    }

    private ContactFilterRadioBinding(final DataBindingComponent bindingComponent,
                                      final View root,
                                      final Object[] bindings) {
        // Zero observed field slots, so onFieldChange has no case to handle.
        super(bindingComponent, root, 0
                , (AppCompatRadioButton) bindings[1]
                , (TextView) bindings[2]
        );
        this.optionRadio.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.optionLabel.setTag(null);
        // After the layout tags are cleared, the root tag holds this binding.
        setRootTag(root);
        invalidateAll();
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
            // 0x2 is the full-refresh bit, which the 0x3 mask in executeBindings accepts.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId,
                                    final Object variable,
                                    final int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a change that arrives during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works on one model even if the
        // field changes meanwhile.
        com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel filterValue = this.filterValue;
        java.lang.String filterValueSubtitle = null;
        int filterValueSubtitleViewGONEViewVISIBLE = 0;
        java.lang.String filterValueDisplay_value = null;
        boolean filterValueSubtitleNull = false;

        // 0x3 covers bit 0x1 and the full-refresh bit 0x2. After invalidateAll the flags are 0x2,
        // and 0x2 & 0x3 = 2, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



            // A null model leaves both strings null, which gives the radio button null text and
            // hides the label.
            if (filterValue != null) {
                // read filterValue.subtitle
                filterValueSubtitle = filterValue.getSubtitle();
                // read filterValue.display_value
                filterValueDisplay_value = filterValue.getDisplay_value();
            }


            // A null subtitle gives GONE, so the label takes no space. Any non-null subtitle, even
            // an empty one, gives VISIBLE.
            if (filterValueSubtitle == null) {
                // read filterValue.subtitle == null
                filterValueSubtitleNull = true;
            } else {
                // read filterValue.subtitle != null
                filterValueSubtitleNull = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (filterValueSubtitleNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read filterValue.subtitle == null ? View.GONE : View.VISIBLE
            filterValueSubtitleViewGONEViewVISIBLE = ((filterValueSubtitleNull) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Text goes through the data binding TextView adapter rather than calling setText
            // directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionRadio, filterValueDisplay_value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionLabel, filterValueSubtitle);
            this.optionLabel.setVisibility(filterValueSubtitleViewGONEViewVISIBLE);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, and nothing is stored.
        return true;
    }
}
