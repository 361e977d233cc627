/*
 * Binds the mobile-number registration form. The constructor maps 29 views into the base class
 * fields, and then three nullable variables (enabled, value and hint) drive two outputs. Each
 * setter stores its value, ORs in a dirty bit and requests a rebind. executeBindings later takes
 * and clears the dirty mask under the lock and refreshes only the outputs whose inputs changed:
 * the CTA view gets its text and enabled state from hint and enabled, and labelFive shows value.
 * invalidateAll marks everything dirty, and the constructor relies on it for the first full bind.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.loader_submission_subtext_cta.LoaderSubmissionSubtextCtaView;

import animation2.CtaTextUpdater;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MobileNumberFormBinding extends RegistrationFormBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array. Slots 0 to 3 hold the root, the
        // frame, labelFive and the CTA view, so the ids start at slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_loading, 4);
        sViewsWithIds.put(R.id.reg_2_3_scroll_view, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tv_heading, 7);
        sViewsWithIds.put(R.id.mobile_no_field, 8);
        sViewsWithIds.put(R.id.tv_mobile_no, 9);
        sViewsWithIds.put(R.id.il_mobile_country, 10);
        sViewsWithIds.put(R.id.et_mobile_country, 11);
        sViewsWithIds.put(R.id.il_mobile_number, 12);
        sViewsWithIds.put(R.id.et_mobile_number, 13);
        sViewsWithIds.put(R.id.tv_highest_qualification, 14);
        sViewsWithIds.put(R.id.il_highest_qualification, 15);
        sViewsWithIds.put(R.id.et_highest_qualification, 16);
        sViewsWithIds.put(R.id.tv_annual_income, 17);
        sViewsWithIds.put(R.id.il_annual_income, 18);
        sViewsWithIds.put(R.id.et_annual_income, 19);
        sViewsWithIds.put(R.id.ll_income_required, 20);
        sViewsWithIds.put(R.id.tv_income_required, 21);
        sViewsWithIds.put(R.id.iv_tooltip_income, 22);
        sViewsWithIds.put(R.id.tv_work_with, 23);
        sViewsWithIds.put(R.id.il_work_with, 24);
        sViewsWithIds.put(R.id.et_work_with, 25);
        sViewsWithIds.put(R.id.tv_work_as, 26);
        sViewsWithIds.put(R.id.il_work_as, 27);
        sViewsWithIds.put(R.id.et_work_as, 28);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;

    public MobileNumberFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the highest slot (28) plus one, so a new id needs both a map entry and a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private MobileNumberFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, so onFieldChange never receives anything to
        // route.
        super(bindingComponent, root, 0
            , (LoaderSubmissionSubtextCtaView) bindings[3]
            , (AutoCompleteTextView) bindings[19]
            , (AutoCompleteTextView) bindings[16]
            , (AutoCompleteTextView) bindings[11]
            , (TextInputEditText) bindings[13]
            , (AutoCompleteTextView) bindings[28]
            , (AutoCompleteTextView) bindings[25]
            , (TextInputLayout) bindings[18]
            , (TextInputLayout) bindings[15]
            , (TextInputLayout) bindings[10]
            , (TextInputLayout) bindings[12]
            , (TextInputLayout) bindings[27]
            , (TextInputLayout) bindings[24]
            , (ImageView) bindings[22]
            , (View) bindings[4]
            , (LinearLayout) bindings[20]
            , (ConstraintLayout) bindings[8]
            , (ScrollView) bindings[5]
            , (Toolbar) bindings[6]
            , (TextView) bindings[17]
            , (TextView) bindings[7]
            , (TextView) bindings[14]
            , (TextView) bindings[21]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[26]
            , (TextView) bindings[23]
            );
        // Clears the tags that mapBindings used to find these bound views.
        this.loaderSubtextCta.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.labelFive.setTag(null);
        setRootView(root);
        // The first full bind is scheduled only after the root view is linked to this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and belongs to both masks tested in executeBindings
                // (0xd and 0xa), so every output is recomputed. It also replaces the all-ones
                // starting value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            // Bit 0x1 marks enabled, bit 0x2 marks value and bit 0x4 marks hint.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable java.lang.String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor registers no local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step, so a setter that runs during binding
        // sets a fresh bit for the next pass and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabled = mEnabled;
        java.lang.String value = mValue;
        java.lang.String hint = mHint;
        boolean hintNotNull = false;
        boolean enabledNotNull = false;
        int labelVisibility = 0;
        java.lang.String ctaText = null;
        java.lang.Boolean ctaEnabled = null;

        // 0xd covers enabled (0x1), hint (0x4) and full refresh (0x8), which are the inputs of the
        // CTA text and its enabled state.
        if ((dirtyFlags & 0xdL) != 0) {
            enabledNotNull = (enabled) != (null);
            hintNotNull = (hint) != (null);
            if((dirtyFlags & 0xdL) != 0) {
                if(enabledNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(hintNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // 0xa covers value (0x2) and full refresh (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
                // TextUtils.isEmpty treats null and "" alike, so both give 8 (View.GONE), while
                // "abc" gives 0 (View.VISIBLE).
                boolean valueIsEmpty = TextUtils.isEmpty(value);
            if((dirtyFlags & 0xaL) != 0) {
                if(valueIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // hide the label when there is no value to show
            labelVisibility = ((valueIsEmpty) ? (8) : (0));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // fall back to the default CTA text when no hint is set
            ctaText = ((hintNotNull) ? (hint) : (loaderSubtextCta.getResources().getString(R.string.create_profile)));
            // A null enabled falls back to false, so the CTA stays disabled until
            // setEnabled(true). The null check guards the unboxing.
            ctaEnabled = ((enabledNotNull) ? (enabled.booleanValue()) : (false));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            LoaderSubmissionSubtextCtaView cta = this.loaderSubtextCta;
            // Text and enabled state go through one call, so a change to either input refreshes
            // both.
            CtaTextUpdater.update(cta, ctaText, 500, 48, ctaEnabled,
                    String.format(cta.getResources().getString(R.string.btn_create_profile_msg)));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Runs only when value changed or on a full refresh; a change to hint or enabled
            // leaves the label alone.
            TextViewBindingAdapter.setText(this.labelFive, value);
            this.labelFive.setVisibility(labelVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
