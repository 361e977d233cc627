/*
 * Concrete binding for the registration name and date-of-birth form, with two layout variables: an
 * enabled flag and a title text. Each setter stores its value in a superclass field, sets its own
 * dirty bit under the lock, notifies the property id and requests a rebind. executeBindings then
 * updates only the views tied to the bits it finds. Bit 0x1 is the enabled flag, 0x2 the title and
 * 0x4 the invalidate-all bit, so masks 0x5 and 0x6 each select one variable plus a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.widget.LoaderCtaStyler;

public class RegNameDobBinding extends FormSubmissionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids fill slots 3 to 17. Slots 0 to 2 (the form layout, the heading and the submit CTA)
        // are located by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.iv_page_indicator, 3);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_name, 4);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.il_first_name, 5);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.et_first_name, 6);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.il_last_name, 7);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.et_last_name, 8);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_dob, 9);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.ll_dob, 10);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.il_dob_day, 11);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.et_dob_day, 12);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.il_dob_month, 13);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.et_dob_month, 14);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.il_dob_year, 15);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.et_dob_year, 16);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.btn_continue, 17);
    }

    @NonNull
    private final TextView headingView;

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1;
    public RegNameDobBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RegNameDobBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Cast indices must agree with the map above. For example, bindings[17] is the continue
        // button, 2 the submit CTA and 0 the form layout, and the edit texts and input layouts
        // follow their id slots.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[17], (com.zalvara.android.feature.loader_submission_cta.LoaderSubmissionCtaView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.google.android.material.textfield.TextInputEditText) bindings[12], (com.google.android.material.textfield.TextInputEditText) bindings[14], (com.google.android.material.textfield.TextInputEditText) bindings[16], (com.google.android.material.textfield.TextInputEditText) bindings[6], (com.google.android.material.textfield.TextInputEditText) bindings[8], (com.google.android.material.textfield.TextInputLayout) bindings[11], (com.google.android.material.textfield.TextInputLayout) bindings[13], (com.google.android.material.textfield.TextInputLayout) bindings[15], (com.google.android.material.textfield.TextInputLayout) bindings[5], (com.google.android.material.textfield.TextInputLayout) bindings[7], (android.widget.ImageView) bindings[3], (android.widget.LinearLayout) bindings[10], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[4]);
        this.submitCta.setTag(null);
        this.formLayout.setTag(null);
        // Slot 1 is kept here as the heading view that receives the title text.
        this.headingView = (android.widget.TextView) bindings[1];
        this.headingView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setEnabledState(@Nullable final java.lang.Boolean EnabledState) {
        // The value is written before the lock is taken. The bit is OR-ed in so that a pending
        // title change is kept.
        this.mEnabled = EnabledState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 14 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setTitleText(@Nullable final java.lang.String TitleText) {
        this.titleTextValue = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 43 matches the id that setVariable routes here.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    /**
     * Reports whether any dirty flag is still set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    
    /**
     * Marks every binding dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is neither variable bit but is part of both masks 0x5 and 0x6. A full
            // invalidation therefore updates the CTA and the heading.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * This layout observes no fields, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Executes pending binding logic.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variable values are read after the flags are cleared. A setter that runs during this
        // pass also re-sets its bit, so a later pass picks up any value this read missed.
        java.lang.Boolean enabledState = mEnabled;
        java.lang.String titleText = this.titleTextValue;
        boolean enabledCta = false;
        boolean textUtilsIsEmptyTitleTextJavaLangObjectNull = false;
        int titleTextVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // safeUnbox turns a null Boolean into false, so an unset enabled state leaves the
                // CTA unclickable.
                enabledCta = androidx.databinding.ViewDataBinding.safeUnbox(enabledState);
        }
        // Example: setTitleText("") sets bit 0x2. Since 0x2 & 0x5 is 0, the CTA is skipped. Since
        // 0x2 & 0x6 is nonzero, isEmpty is true and the heading becomes GONE; a non-empty title
        // gives VISIBLE instead.
        if ((dirtyFlags & 0x6L) != 0) {

                // read android.text.TextUtils.isEmpty(titleText)
                textUtilsIsEmptyTitleTextJavaLangObjectNull = android.text.TextUtils.isEmpty(titleText);
            if((dirtyFlags & 0x6L) != 0) {
                if(textUtilsIsEmptyTitleTextJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read android.text.TextUtils.isEmpty(titleText) ? View.GONE : View.VISIBLE
                titleTextVisibility = textUtilsIsEmptyTitleTextJavaLangObjectNull ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.submitCta.setClickable(enabledCta);
            com.zalvara.android.feature.loader_submission_cta.LoaderSubmissionCtaView viewBaseAndroidViewViewR1 = this.submitCta;
            // The styler receives the boxed enabledState itself rather than the unboxed enabledCta
            // used for clickability. The values 260 and 46 are passed unchanged.
            LoaderCtaStyler.configureCustomCta(viewBaseAndroidViewViewR1, viewBaseAndroidViewViewR1.getResources().getString(com.gujaratishaadi.android.R.string.Continue), 260, 46, enabledState);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // The binding adapter replaces the text only when the new value differs from what
                // the view already shows.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headingView, titleText);

            // Visibility is applied in the same branch as the text, so both change together
            // whenever the title or invalidate-all bit is set.
            this.headingView.setVisibility(titleTextVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 14 and 43 dispatch to the typed setters, and a value of the wrong type throws
        // ClassCastException. Any other id returns false and changes nothing.
        if (14 == variableId) {
            setEnabledState((java.lang.Boolean) variable);
        }
        else if (43 == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
