/*
 * Binds a mobile-number and work-details form that has a loading overlay, pushing four values into
 * two views: a CTA view and the mobile-number text. Each setter stores its value in a base-class
 * field, ORs its own dirty bit, notifies its property id and requests a rebind. executeBindings
 * then snapshots and clears mDirtyFlags under the lock and updates only the views whose masks
 * match. Most of the 28 mapped views are only located, not bound.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import animation2.CtaTextUpdater;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MobileNumberFormBinding2 extends MobileNumberFormBindingBase {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    private static final SparseIntArray VIEW_IDS;

    @NonNull

    private final android.widget.FrameLayout loadingFrame1;

    /**
     * Dirty bits are 0x1 for submit-enabled, 0x2 for the mobile number, 0x4 for the hint, 0x8 for
     * the button text and 0x10 for full invalidation. Higher bits are only set on the local copy
     * in executeBindings.
     */
    private long mDirtyFlags = -1L;

    @NonNull

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout0;

    static {
        // There are no included layouts. Slots 0 to 3 are tagged bound views, and slots 4 to 27
        // are located by the ids below.
        INCLUDES = null;

        VIEW_IDS = new SparseIntArray();

        VIEW_IDS.put(R.id.layout_loading, 4);

        VIEW_IDS.put(R.id.reg_2_4_scroll_view, 5);

        VIEW_IDS.put(R.id.toolbar, 6);

        VIEW_IDS.put(R.id.tv_heading, 7);

        VIEW_IDS.put(R.id.mobile_no_field, 8);

        VIEW_IDS.put(R.id.tv_mobile_no, 9);

        VIEW_IDS.put(R.id.il_mobile_country, 10);

        VIEW_IDS.put(R.id.et_mobile_country, 11);

        VIEW_IDS.put(R.id.il_mobile_number, 12);

        VIEW_IDS.put(R.id.et_mobile_number, 13);

        VIEW_IDS.put(R.id.tv_annual_income, 14);

        VIEW_IDS.put(R.id.il_annual_income, 15);

        VIEW_IDS.put(R.id.et_annual_income, 16);

        VIEW_IDS.put(R.id.tv_income_required, 17);

        VIEW_IDS.put(R.id.iv_tooltip_income, 18);

        VIEW_IDS.put(R.id.tv_work_details, 19);

        VIEW_IDS.put(R.id.il_work_with, 20);

        VIEW_IDS.put(R.id.et_work_with, 21);

        VIEW_IDS.put(R.id.il_work_as, 22);

        VIEW_IDS.put(R.id.et_work_as, 23);

        VIEW_IDS.put(R.id.il_current_company, 24);

        VIEW_IDS.put(R.id.et_current_company, 25);

        VIEW_IDS.put(R.id.il_business, 26);

        VIEW_IDS.put(R.id.et_business, 27);

    }

    public MobileNumberFormBinding2(DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, INCLUDES, VIEW_IDS));

    }

    private MobileNumberFormBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Local field count 0, so nothing is observed. Slots 0 and 1 are not passed up but are
        // kept in the private fields below.
        super(bindingComponent, root, 0, (com.zalvara.android.feature.loader_submission_subtext_cta.LoaderSubmissionSubtextCtaView) bindings[3], (android.widget.AutoCompleteTextView) bindings[16], (android.widget.AutoCompleteTextView) bindings[27], (android.widget.AutoCompleteTextView) bindings[25], (android.widget.AutoCompleteTextView) bindings[11], (com.google.android.material.textfield.TextInputEditText) bindings[13], (android.widget.AutoCompleteTextView) bindings[23], (android.widget.AutoCompleteTextView) bindings[21], (com.google.android.material.textfield.TextInputLayout) bindings[15], (com.google.android.material.textfield.TextInputLayout) bindings[26], (com.google.android.material.textfield.TextInputLayout) bindings[24], (com.google.android.material.textfield.TextInputLayout) bindings[10], (com.google.android.material.textfield.TextInputLayout) bindings[12], (com.google.android.material.textfield.TextInputLayout) bindings[22], (com.google.android.material.textfield.TextInputLayout) bindings[20], (ImageView) bindings[18], (android.view.View) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[8], (ScrollView) bindings[5], (androidx.appcompat.widget.Toolbar) bindings[6], (TextView) bindings[14], (TextView) bindings[7], (TextView) bindings[17], (TextView) bindings[2], (TextView) bindings[9], (TextView) bindings[19]);

        this.loaderSubtextCta.setTag(null);

        // Keeps the root and the loading frame privately; clearing their tags removes the markers
        // used during mapping.
        this.rootLayout0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];

        this.rootLayout0.setTag(null);

        this.loadingFrame1 = (android.widget.FrameLayout) bindings[1];

        this.loadingFrame1.setTag(null);

        this.mobileNumberText.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    @Override
    public void setIsSubmitEnabled(Boolean isSubmitEnabled) {

        this.mIsSubmitEnabled = isSubmitEnabled;

        synchronized (this) {

            // 0x1 lies inside the 0x1d mask, so this refreshes the CTA view but not the
            // mobile-number text.
            mDirtyFlags |= 0x1L;

        }

        notifyPropertyChanged(13);

        super.requestRebind();

    }

    @Override
    public void setButtonText(String buttonText) {

        this.mButtonText = buttonText;

        synchronized (this) {

            mDirtyFlags |= 0x8L;

        }

        notifyPropertyChanged(15);

        super.requestRebind();

    }

    @Override
    public void setHintText(String hintText) {

        this.mHintText = hintText;

        synchronized (this) {

            mDirtyFlags |= 0x4L;

        }

        notifyPropertyChanged(113);

        super.requestRebind();

    }

    @Override
    public void setMobileNumber(String mobileNumber) {

        this.mMobileNumber = mobileNumber;

        synchronized (this) {

            // 0x2 only matches the 0x12 mask, so a new number leaves the CTA view alone.
            mDirtyFlags |= 0x2L;

        }

        notifyPropertyChanged(118);

        super.requestRebind();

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

            // Assigns 0x10, which both masks include, so the next bind refreshes every bound view.
            mDirtyFlags = 0x10L;

        }

        requestRebind();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are bound, so field changes never mark this binding dirty.
        return false;

    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {

            // Snapshotting and resetting under the lock means a setter that runs after this point
            // sets a fresh bit. That bit triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        java.lang.Boolean isSubmitEnabled = this.mIsSubmitEnabled;
        java.lang.String mobileNumber = this.mMobileNumber;
        java.lang.String hintText = this.mHintText;
        java.lang.String buttonText = this.mButtonText;

        boolean isSubmitEnabledJavaLangObjectNull = false;

        boolean buttonTextJavaLangObjectNull = false;

        boolean mobileNumberTextAndroidIsEmptyMobileNumberInt = false;

        int mobileNumberTextAndroidVisibility = 0;

        java.lang.String loaderSubtextCtaCreateProfile1 = null;

        java.lang.Boolean isSubmitEnabledJavaLangBooleanFalse = null;

        // The 0x1d mask matches submit-enabled, hint, button text or full invalidation. These
        // three values feed one CtaTextUpdater call, so a change to any one of them recomputes all
        // three.
        if ((dirtyFlags & 0x1dL) != 0) {

            // Only null is tested here; the actual label and boolean are chosen further down.
            isSubmitEnabledJavaLangObjectNull = isSubmitEnabled != null;

            buttonTextJavaLangObjectNull = buttonText != null;

            if ((dirtyFlags & 0x1dL) != 0) {

                if (isSubmitEnabledJavaLangObjectNull) {

                    dirtyFlags |= 0x400L;

                } else {

                    dirtyFlags |= 0x200L;

                }

            }

            if ((dirtyFlags & 0x1dL) != 0) {

                if (buttonTextJavaLangObjectNull) {

                    dirtyFlags |= 0x40L;

                } else {

                    dirtyFlags |= 0x20L;

                }

            }

        }

        // The 0x12 mask matches a new mobile number or full invalidation.
        if ((dirtyFlags & 0x12L) != 0) {

            // TextUtils.isEmpty is true for both null and an empty string, so either one hides the
            // number text.
            mobileNumberTextAndroidIsEmptyMobileNumberInt = TextUtils.isEmpty(mobileNumber);

            if ((dirtyFlags & 0x12L) != 0) {

                if (mobileNumberTextAndroidIsEmptyMobileNumberInt) {

                    dirtyFlags |= 0x100L;

                } else {

                    dirtyFlags |= 0x80L;

                }

            }

            mobileNumberTextAndroidVisibility = mobileNumberTextAndroidIsEmptyMobileNumberInt ? android.view.View.GONE : android.view.View.VISIBLE;

        }

        if ((dirtyFlags & 0x1dL) != 0) {

            // without a button text the default "create profile" label is shown
            loaderSubtextCtaCreateProfile1 = buttonTextJavaLangObjectNull ? buttonText : this.loaderSubtextCta.getResources().getString(R.string.create_profile);

            // A null submit flag counts as false; otherwise the boxed value is unwrapped.
            isSubmitEnabledJavaLangBooleanFalse = isSubmitEnabledJavaLangObjectNull ? isSubmitEnabled.booleanValue() : false;

        }

        if ((dirtyFlags & 0x1dL) != 0) {

            // Example: setButtonText(null) sets 0x8, the 0x1d mask matches, and the view receives
            // the create_profile string together with the current enabled state and hint.
            CtaTextUpdater.update(this.loaderSubtextCta, loaderSubtextCtaCreateProfile1, 500, 48, isSubmitEnabledJavaLangBooleanFalse, hintText);

        }

        if ((dirtyFlags & 0x12L) != 0) {

            // The text is set even when the view is hidden. setMobileNumber("") sets 0x2, matches
            // 0x12 and leaves an empty, GONE view, while "12345" is shown and made VISIBLE.
            TextViewBindingAdapter.setText(this.mobileNumberText, mobileNumber);

            this.mobileNumberText.setVisibility(mobileNumberTextAndroidVisibility);

        }

    }

}
