/*
 * Binds a radio option row: a label string becomes the radio button's text, and a financial status
 * supplies three texts, each hidden when it is missing. The two setters store their value, set a
 * dirty bit and request a rebind. executeBindings then takes and clears the flags under the lock
 * and updates only the views whose inputs changed. Bit 0x1 stands for the label, 0x2 for the
 * option and 0x4 for a full invalidation, which the constructor triggers.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.financialstatus.FinancialStatus;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RadioOptionBindingImpl extends ProfileFieldBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.LinearLayout root;

    @NonNull
    private final android.widget.RadioButton radioButton;

    public RadioOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is used: slot 0 is the root, slot 1 the radio button, and slots 2 to 4 the
        // three text views handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RadioOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.radioButton = (android.widget.RadioButton) bindings[1];
        this.radioButton.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 54 selects the option and 66 the label. A value of another type makes the cast throw
        // ClassCastException, and any other id returns false.
        if (54 == variableId) {
            setOption((FinancialStatus) variable);
        }
        else if (66 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setOption(FinancialStatus Option) {
        // The option is kept in the base class field profile, which executeBindings reads back.
        this.profile = Option;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setLabel(String Label) {
        this.label = Label;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String label = this.label;
        FinancialStatus option = this.profile;
        // Non-zero when the option changed or everything was invalidated; the 0x5 mask below does
        // the same for the label.
        long optionDirty = dirtyFlags & 0x6L;
        String income = null;
        String description;
        String hint;
        int incomeVisibility = View.VISIBLE;
        int descriptionVisibility;
        int hintVisibility;
        if (optionDirty != 0) {
            // A null option leaves all three texts null, so all three text views end up hidden.
            if (option != null) {
                income = option.getAnnualIncome();
                description = option.getBackground();
                hint = option.getAssets();
            } else {
                hint = null;
                description = null;
            }
            boolean incomeMissing = income == null;
            boolean descriptionMissing = description == null;
            boolean hintMissing = hint == null;
            // remember which visibility branch was taken
            if (optionDirty != 0) {
                dirtyFlags |= incomeMissing ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= descriptionMissing ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= hintMissing ? 0x10L : 0x8L;
            }
            // Example: income "A", background null and assets "B" give titleText shown with "A",
            // valueText set to GONE and hintText shown with "B".
            incomeVisibility = incomeMissing ? View.GONE : View.VISIBLE;
            descriptionVisibility = descriptionMissing ? View.GONE : View.VISIBLE;
            hintVisibility = hintMissing ? View.GONE : View.VISIBLE;
        } else {
            // These defaults never reach a view, because the view updates below run only when 0x6
            // is set, the same case as the branch above.
            hint = null;
            description = null;
            hintVisibility = View.VISIBLE;
            descriptionVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.radioButton, label);
        }
        // Text and visibility are written together, so a view hidden for an earlier option
        // reappears once a new option supplies its text.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, income);
            this.titleText.setVisibility(incomeVisibility);
            TextViewBindingAdapter.setText(this.valueText, description);
            this.valueText.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.hintText, hint);
            this.hintText.setVisibility(hintVisibility);
        }
    }

}
