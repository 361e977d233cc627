/*
 * Declares the abstract binding for a layout that shows a title, two circular profile images, a
 * card, a label and a divider. Each view is kept in a final field set by the protected
 * constructor, which a subclass calls after looking the views up. The static inflate methods
 * inflate one fixed layout resource through the data binding library and cast the result to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.CircleImageView;

public abstract class CtaVipNotContactedBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final CircleImageView profileImageOne;
    @NonNull
    public final CircleImageView profileImageTwo;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final View divider;

    /**
     * The two CircleImageView parameters are adjacent. Swapping them compiles and silently
     * exchanges the images.
     */
    protected CtaVipNotContactedBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText
            , CircleImageView profileImageOne, CircleImageView profileImageTwo, CardView cardView, TextView labelText
            , View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.profileImageOne = profileImageOne;
        this.profileImageTwo = profileImageTwo;
        this.cardView = cardView;
        this.labelText = labelText;
        this.divider = divider;
    }

    @NonNull
    public static CtaVipNotContactedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the library's default component, so callers that supply no component of
        // their own get the app-wide default.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CtaVipNotContactedBinding inflateWithComponent(
            @NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot
            , @Nullable Object component) {
        // The inflater adds the view to root only when attachToRoot is true; otherwise a non-null
        // root is used only to build layout parameters for the inflated view.
        return (CtaVipNotContactedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_cta_revamp_premium_vip_not_contacted_dr_2, root, attachToRoot, component);
    }

}
