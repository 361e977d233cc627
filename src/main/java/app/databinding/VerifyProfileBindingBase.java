/*
 * Holds sixteen views of the verify-profile page as final fields and offers an inflate helper that
 * builds the layout with the default binding component. Subclasses pass all the views through the
 * constructor. There is no variable or other state, so after inflation the views change only
 * through these fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.gujaratishaadi.android.R;

/**
 * Abstract binding for fragment_reg_verify_profile, the registration flow's verify-profile page (no file names the
 * layout: the name is its fragment's). It declares no variables; the fields are its views, in VerifyProfileBinding's order.
 */
public abstract class VerifyProfileBindingBase extends ViewDataBinding {

    @NonNull public final AppCompatButton btnSelectId;
    /**
     * btnSkip is typed as a RelativeLayout, so only View and ViewGroup methods, not Button ones,
     * are reachable through it.
     */
    @NonNull public final RelativeLayout btnSkip;
    @NonNull public final ImageView imageViewBenefitIcon;
    @NonNull public final ImageView imageViewBenefitIcon1;
    @NonNull public final ImageView imageViewBenefitIcon2;
    @NonNull public final AppCompatImageView imvTop;
    @NonNull public final ImageView ivArrow;
    @NonNull public final MaterialCardView materialCardView;
    @NonNull public final TextView tvBenefit;
    @NonNull public final TextView tvBenefit1;
    @NonNull public final TextView tvBenefit2;
    @NonNull public final TextView tvGovtIdText;
    @NonNull public final LinearLayout tvPrivacyAssurance;
    @NonNull public final TextView tvSkip;
    @NonNull public final TextView tvVerifyProfileDescription;
    @NonNull public final TextView tvVerifyProfileTitle;

    /**
     * Parameters are in alphabetical order by name. Several of them are ImageView or TextView, so
     * swapping two of them would not cause a compile error.
     */
    protected VerifyProfileBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnSelectId, RelativeLayout btnSkip, ImageView imageViewBenefitIcon,
            ImageView imageViewBenefitIcon1, ImageView imageViewBenefitIcon2, AppCompatImageView imvTop, ImageView ivArrow,
            MaterialCardView materialCardView, TextView tvBenefit, TextView tvBenefit1, TextView tvBenefit2,
            TextView tvGovtIdText, LinearLayout tvPrivacyAssurance, TextView tvSkip, TextView tvVerifyProfileDescription,
            TextView tvVerifyProfileTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSelectId = btnSelectId;
        this.btnSkip = btnSkip;
        this.imageViewBenefitIcon = imageViewBenefitIcon;
        this.imageViewBenefitIcon1 = imageViewBenefitIcon1;
        this.imageViewBenefitIcon2 = imageViewBenefitIcon2;
        this.imvTop = imvTop;
        this.ivArrow = ivArrow;
        this.materialCardView = materialCardView;
        this.tvBenefit = tvBenefit;
        this.tvBenefit1 = tvBenefit1;
        this.tvBenefit2 = tvBenefit2;
        this.tvGovtIdText = tvGovtIdText;
        this.tvPrivacyAssurance = tvPrivacyAssurance;
        this.tvSkip = tvSkip;
        this.tvVerifyProfileDescription = tvVerifyProfileDescription;
        this.tvVerifyProfileTitle = tvVerifyProfileTitle;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false, so no value can be pushed into this binding by variable id.
        return false;
    }

    @NonNull
    public static VerifyProfileBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal uses the component from DataBindingUtil.getDefaultComponent, which is
        // null unless one was set, and the result is cast to this type. With attachToRoot true,
        // the inflated view is also added to root.
        return (VerifyProfileBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reg_verify_profile, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
