/*
 * Binds a mobile-number entry screen whose only bound value is the isValid flag that styles the
 * submission CTA. setIsValid stores the flag, marks bit 0 and requests a rebind. executeBindings
 * then snapshots the flags and, when either bit is set, restyles the CTA with the Continue label
 * and the current flag. setVariable routes variable id 13 to setIsValid, so both paths share that
 * flow.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.widget.LoaderCtaStyler;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.loader_submission_cta.LoaderSubmissionCtaView;

public class MobileNumberInputBinding extends EnterMobileNumberBinding {

    private static final IncludedLayouts sIncludedLayouts = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1, the root and the CTA, are not listed here. mapBindings finds them by
        // their tags, and the constructor clears those two tags.
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.tv_mobile_no, 3);
        sViewsWithIds.put(R.id.tv_mobile_no_description, 4);
        sViewsWithIds.put(R.id.il_mobile_country, 5);
        sViewsWithIds.put(R.id.et_mobile_country, 6);
        sViewsWithIds.put(R.id.il_mobile_number, 7);
        sViewsWithIds.put(R.id.et_mobile_number, 8);
        sViewsWithIds.put(R.id.tv_mobile_description_and_error_text, 9);
    }

    // bit 0: isValid changed, bit 1: full rebind
    private long dirtyFlags = -1L;
    public MobileNumberInputBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 to 9, so the highest id index 9 fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludedLayouts, sViewsWithIds));
    }
    private MobileNumberInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LoaderSubmissionCtaView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (AutoCompleteTextView) bindings[6]
            , (TextInputEditText) bindings[8]
            , (TextInputLayout) bindings[7]
            , (TextInputLayout) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.submissionCta.setTag(null);
        this.rootLayout.setTag(null);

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

    @SuppressWarnings("unchecked")
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit; executeBindings treats it like an isValid change
            // because it tests both bits.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setIsValid(Boolean IsValid) {
            // The value may be null; it is passed on to configureCustomCta unchanged.
            this.isValid = IsValid;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            // 13 is the same id that setVariable accepts, so observers of that property are told
            // it changed.
            notifyPropertyChanged(13);
            super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a setIsValid arriving during the
            // view update sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean isValid = this.isValid;
                // For example, invalidateAll gives 0x2, and setIsValid(true) before the pass adds
                // 0x1. The snapshot is 0x3, 0x3 & 0x3 is nonzero, and the CTA is styled once with
                // true.
                if ((dirtyFlags & 0x3L) != 0) {
                    // The label is looked up from the CTA's resources on every pass, so it follows
                    // the current configuration.
                    LoaderCtaStyler.configureCustomCta(this.submissionCta, String.format(this.submissionCta.getResources().getString(R.string.Continue)), 270, 48, isValid);
                }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id leaves variableSet false, telling the caller this binding has no such
        // variable.
        if (13 == variableId) {
            setIsValid((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
