/*
 * Binds an ID verification form to two variables. A form configuration supplies the header text,
 * the field hints, the help texts and whether each input layout is shown, and an error state
 * supplies the error under each input. Each setter stores its value, sets its own dirty bit,
 * notifies observers and requests a rebind. executeBindings snapshots the bits and updates only
 * the views tied to bits that are set. invalidateAll sets bit 0x4, which both masks include, so
 * the first pass writes every bound view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.experiments2.IdFormConfig;
import app.di.experiments2.InputErrorState;
import app.membership.ui.InputErrorBinder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.digital_id_verification.presentation.verify_id_cta.view.VerifyIdCtaView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class VerifyIdCtaBinding extends VerifyIdBinding2 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Maps view ids to slots 6 through 24. Slots 0 to 5 hold the root and the five bound views
     * whose tags the constructor clears.
     */
    private static final SparseIntArray includeIds;

    @NonNull
    private final ConstraintLayout rootLayout30;
    /**
     * Bit 0x1 marks the error state, bit 0x2 the form config and bit 0x4 a full invalidation;
     * starting at -1 makes a pass pending from construction.
     */
    private long dirtyFlags = -1L;

    public VerifyIdCtaBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 25 slots: slots 0 to 5 are the root and the bound views, and slots 6 to 24
        // come from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, includedLayouts, includeIds));
    }


    @Override
    public void setCtaListener(IdFormConfig ctaListener) {
        // The value is stored before its bit is set under the lock, so a pass that takes the lock
        // and sees bit 0x2 also sees this value.
        this.ctaListener = ctaListener;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // Observers registered for property id 77 are told about the change before the rebind is
        // requested.
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setVerificationListener(InputErrorState verificationListener) {
        this.verificationListener = verificationListener;
        synchronized (this) {
            // Bit 0x1 is in the 0x5 mask only, so this refreshes the errors but not the hints or
            // texts.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(78);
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 sits in both the 0x5 and 0x6 masks, so one invalidation refreshes the errors
            // and the form fields alike.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long jDirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a setter called during the pass marks
        // work for the next pass.
        synchronized (this) {
            jDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        IdFormConfig ctaFormConfig = this.ctaListener;
        String formConfigFullNameLabel = null;
        String formConfigDontRememberHeader = null;
        boolean formConfigIsFullNameVisible = false;
        boolean formConfigIsCardNoVisible = false;
        String formConfigGetCardNoLabel = null;
        String formConfigDontRememberMessage = null;
        String formConfigHeaderText = null;
        String verificationListenernumberError = null;
        String verificationListenernameError = null;
        //verification state

        if ((jDirtyFlags & 0x5L) != 0) {
            // This runs when bit 0x1 or bit 0x4 is set. A null error state leaves both errors
            // null, and null is still passed to InputErrorBinder below.
            if (verificationListener != null) {
                // read verificationListener.nameError
                 verificationListenernameError = verificationListener.getNameError();
                // read verificationListener.numberError
                 verificationListenernumberError = verificationListener.getNumberError();
            }
        }
        if ((jDirtyFlags & 0x6L) != 0) {
            // This runs when bit 0x2 or bit 0x4 is set. A null config leaves every string null and
            // both visibility flags false, so both input layouts become invisible below.
            if (ctaFormConfig != null) {
                // read ctaFormConfig.fullNameLabel
                formConfigFullNameLabel = ctaFormConfig.getFullNameLabel();
                // read ctaFormConfig.dontRememberHeader
                formConfigDontRememberHeader = ctaFormConfig.getDontRememberHeader();
                // read ctaFormConfig.fullNameVisible
                formConfigIsFullNameVisible = ctaFormConfig.getFullNameVisible();
                // read ctaFormConfig.dontRememberMessage
                formConfigDontRememberMessage = ctaFormConfig.getDontRememberMessage();
                // read ctaFormConfig.isCardNoVisible
                formConfigIsCardNoVisible = ctaFormConfig.getCardNoVisible();
                // read ctaFormConfig.headerText
                formConfigHeaderText = ctaFormConfig.getHeaderText();
                // read ctaFormConfig.cardNoLabel
                formConfigGetCardNoLabel = ctaFormConfig.getCardNoLabel();
            }
        }

        // i stays 0, which is View.VISIBLE, and the 4 used below is View.INVISIBLE, so a hidden
        // input keeps its space in the layout.
        int i = 0;
        if ((jDirtyFlags & 0x6L) != 0) {
            if (formConfigIsFullNameVisible) {
                jDirtyFlags |= 0x40L;
            } else {
                jDirtyFlags |= 0x20L;
            }
        }
        if ((jDirtyFlags & 0x6L) != 0) {
            if (formConfigIsCardNoVisible) {
                jDirtyFlags |= 0x10L;
            } else {
                jDirtyFlags |= 0x8L;
            }
        }
        // The name error goes to mobileLayout and the number error to emailLayout, the same
        // layouts that get the full-name and card-number hints below.
        if ((0x5L & jDirtyFlags) != 0) {

            InputErrorBinder.setInputError(this.mobileLayout, verificationListenernameError);
            InputErrorBinder.setInputError(this.emailLayout, verificationListenernumberError);
        }
        // For example, after setCtaListener alone the flags are 0x2. Since 0x2 & 0x6 is 2, the
        // hints, visibility and texts are rewritten. Since 0x2 & 0x5 is 0, the current errors are
        // left as they are.
        if ((0x6L & jDirtyFlags) != 0) {
            this.mobileLayout.setHint(formConfigFullNameLabel);
            this.mobileLayout.setVisibility(((formConfigIsFullNameVisible) ? i : 4));
            this.emailLayout.setHint(formConfigGetCardNoLabel);
            this.emailLayout.setVisibility(((formConfigIsCardNoVisible) ? i : 4));
            TextViewBindingAdapter.setText(this.headerTextView, formConfigHeaderText);
            TextViewBindingAdapter.setText(this.detailText, formConfigDontRememberHeader);
            TextViewBindingAdapter.setText(this.hintText, formConfigDontRememberMessage);
        }
    }

    private VerifyIdCtaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the views in its own argument order, not in slot order; slot 21
        // comes first.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[21]
                , (VerifyIdCtaView) bindings[15]
                , (Button) bindings[23]
                , (TextInputEditText) bindings[13]
                , (TextInputEditText) bindings[14]
                , (Button) bindings[22]
                , (Guideline) bindings[11]
                , (Guideline) bindings[12]
                , (Group) bindings[17]
                , (Guideline) bindings[24]
                , (ImageView) bindings[10]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (TextView) bindings[16]
                , (RelativeLayout) bindings[8]
                , (TextInputLayout) bindings[2]
                , (TextInputLayout) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[20]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (View) bindings[18]
                , (View) bindings[19]
        );
        // The root layout at slot 0 is kept here because the parent constructor does not receive
        // it.
        this.rootLayout30 = (ConstraintLayout) bindings[0];
        this.rootLayout30.setTag(null);
        // Clears the tags of the bound views once mapping has placed them in the array.
        this.mobileLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.headerTextView.setTag(null);
        this.detailText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        includedLayouts = null;
        includeIds = new SparseIntArray();
        includeIds.put(R.id.iv_back, 6);
        includeIds.put(R.id.iv_close, 7);
        includeIds.put(R.id.skip_button, 8);
        includeIds.put(R.id.tv_skip, 9);
        includeIds.put(R.id.iv_arrow, 10);
        includeIds.put(R.id.gl_v_left, 11);
        includeIds.put(R.id.gl_v_right, 12);
        includeIds.put(R.id.edt_full_name, 13);
        includeIds.put(R.id.edt_id, 14);
        includeIds.put(R.id.btn_verify, 15);
        includeIds.put(R.id.profile_verified_text, 16);
        includeIds.put(R.id.group, 17);
        includeIds.put(R.id.view_divider_lhs, 18);
        includeIds.put(R.id.view_divider_rhs, 19);
        includeIds.put(R.id.tv_divider_or, 20);
        includeIds.put(R.id.action_layout, 21);
        includeIds.put(R.id.gallery, 22);
        includeIds.put(R.id.camera, 23);
        includeIds.put(R.id.guideline_center, 24);
    }

}
