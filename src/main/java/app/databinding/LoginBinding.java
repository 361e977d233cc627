/*
 * Binds a login form whose fields are located by id and whose three bound variables drive the
 * submit control, an outer container and a text line. Each setter stores its value, sets one dirty
 * bit, notifies observers under the id that setVariable also accepts, and requests a rebind.
 * executeBindings takes and clears the mask under the lock, derives values only for groups whose
 * bits are set, and then writes them to views. Changing one variable therefore touches only the
 * views that depend on it. invalidateAll sets bit 8, which every group mask includes.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.loader_submission_cta.LoaderSubmissionCtaView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.widget.LoaderCtaStyler;

public class LoginBinding extends LoaderSubmissionBinding3 {

    private static final ViewDataBinding.IncludedLayouts INCLUDE_BINDINGS;
    private static final SparseIntArray VIEW_IDS;

    static {
        // Slots 0 to 3 are the views found by tag (root, outer container, text line and submit
        // control); slots 4 to 17 are located by the ids below.
        INCLUDE_BINDINGS = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.guideline_begin, 4);
        VIEW_IDS.put(R.id.guideline_end, 5);
        VIEW_IDS.put(R.id.iv_page_indicator, 6);
        VIEW_IDS.put(R.id.iv_page_indicator_info, 7);
        VIEW_IDS.put(R.id.tv_email_id, 8);
        VIEW_IDS.put(R.id.il_email, 9);
        VIEW_IDS.put(R.id.et_email, 10);
        VIEW_IDS.put(R.id.tv_login, 11);
        VIEW_IDS.put(R.id.tv_mobile_no, 12);
        VIEW_IDS.put(R.id.il_mobile_country, 13);
        VIEW_IDS.put(R.id.et_mobile_country, 14);
        VIEW_IDS.put(R.id.il_mobile_number, 15);
        VIEW_IDS.put(R.id.et_mobile_number, 16);
        VIEW_IDS.put(R.id.tv_link, 17);
    }

    /**
     * Slot 1 container, held only by this class; executeBindings sets its visibility.
     */
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    public LoginBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, INCLUDE_BINDINGS, VIEW_IDS));
    }

    @Override
    public void setIsEnabled(Boolean isEnabled) {
        this.mIsValid = isEnabled;
        synchronized (this) {
            // Bit 1 is read under mask 9 in executeBindings, so only the submit control is
            // rebound.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setIsValid(Boolean isValid) {
        this.mIsEnabled = isValid;
        synchronized (this) {
            // Bit 4 is read under mask 12, which sets the visibility of rootLayout.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setInputText(String info) {
        this.mInputText = info;
        synchronized (this) {
            // Bit 2 is read under mask 10, which updates the text and visibility of textFive.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any id it does not handle; a value of the wrong type for a handled id
        // throws ClassCastException at the cast.
        if (13 == variableId) {
            setIsEnabled((Boolean) variable);
        } else if (46 == variableId) {
            setIsValid((Boolean) variable);
        } else if (118 == variableId) {
            setInputText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
            // Bit 8 lies in masks 9, 10 and 12, so the next pass rebinds every view.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        // The setters use the same lock to take and clear the mask, so a setter that runs during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        Boolean isValid = this.mIsValid;
        String inputText = this.mInputText;
        Boolean isEnabled = this.mIsEnabled;
        boolean booleanIsValid = false;
        int dynamicVisibility = View.GONE;
        int dynamicVisibility2 = View.GONE;
        String loginBtnLabel = null;

        if ((flags & 9) != 0) {
            // safeUnbox turns null into false, so an unset value leaves the submit control not
            // clickable.
            booleanIsValid = ViewDataBinding.safeUnbox(isValid);
            // The label comes from the submit-button string resource, read through the control's
            // own resources.
            loginBtnLabel = String.format(this.loaderCta.getResources().getString(R.string.button_submit));
        }
        if ((flags & 10) != 0) {
            // TextUtils.isEmpty treats null and "" alike. For example, setInputText("") gives
            // flags 2, which matches only mask 10, so textFive alone is updated and hidden.
            boolean booleanIsEmpty = TextUtils.isEmpty(inputText);
            if ((flags & 10) != 0) {
                if (booleanIsEmpty) {
                    flags |= 32L;
                } else {
                    flags |= 16L;
                }
            }
            dynamicVisibility = booleanIsEmpty ? View.GONE : View.VISIBLE;
        }
        if ((flags & 12) != 0) {
            // A null value unboxes to false, which hides rootLayout with GONE.
            boolean booleanIsEnabled = ViewDataBinding.safeUnbox(isEnabled);

            if ((flags & 12) != 0) {
                if (booleanIsEnabled) {
                    flags |= 128L;
                } else {
                    flags |= 64L;
                }
            }
            dynamicVisibility2 = booleanIsEnabled ? View.VISIBLE : View.GONE;
        }

        if ((flags & 9) != 0) {
            this.loaderCta.setClickable(booleanIsValid);
            // The boxed value is passed as is, so the styler receives null when nothing was set,
            // while clickability uses the unboxed false.
            LoaderCtaStyler.configureCustomCta(this.loaderCta, loginBtnLabel, 270, 48, isValid);
        }
        if ((flags & 12) != 0) {
            this.rootLayout.setVisibility(dynamicVisibility2);
        }
        if ((flags & 10) != 0) {
            TextViewBindingAdapter.setText(this.textFive, inputText);
            this.textFive.setVisibility(dynamicVisibility);
        }
    }

    private LoginBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Passes zero observed fields; the views are handed over by array slot, matching the slots
        // assigned in the static block.
        super(bindingComponent, view, 0, (LoaderSubmissionCtaView) objects[3],
                (ConstraintLayout) objects[0], (TextInputEditText) objects[10],
                (AutoCompleteTextView) objects[14], (TextInputEditText) objects[16],
                (Guideline) objects[4], (Guideline) objects[5], (TextInputLayout) objects[9],
                (TextInputLayout) objects[13], (TextInputLayout) objects[15],
                (ImageView) objects[6], (TextView) objects[7], (TextView) objects[8],
                (TextView) objects[17], (TextView) objects[11], (TextView) objects[2],
                (TextView) objects[12]);
        mDirtyFlags = -1;
        // Clears the binding tags on the four views that were found by tag.
        this.loaderCta.setTag(null);
        this.layoutRoot.setTag(null);
        this.rootLayout = (LinearLayout) objects[1];
        this.rootLayout.setTag(null);
        this.textFive.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
