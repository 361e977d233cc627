/*
 * Holds typed references to the views of the accepted-request banner layout so callers use fields
 * instead of looking views up by id. The views are two image icons, four text views, a divider,
 * two Material buttons, the root ConstraintLayout and a guideline. A concrete subclass hands them
 * to the protected constructor. The static methods attach a binding to a view tree that already
 * exists rather than creating one.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.gujaratishaadi.android.R;

public abstract class AcceptedRequestBannerBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatImageView rightIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final View dividerView;

    @NonNull
    public final MaterialButton actionButtonPrimary;

    @NonNull
    public final MaterialButton actionButtonSecondary;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Guideline topGuideline;

    /**
     * The parameters run buttons, root, guideline, icons, texts, divider, which differs from the
     * field order, so a subclass must pass views in exactly this sequence; two TextViews swapped
     * would still compile and wire the wrong view.
     */
    protected AcceptedRequestBannerBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            MaterialButton actionButtonPrimary,
            MaterialButton actionButtonSecondary,
            ConstraintLayout rootLayout,
            Guideline topGuideline,
            AppCompatImageView leftIcon,
            AppCompatImageView rightIcon,
            TextView titleText,
            TextView subtitleText,
            TextView detailText,
            TextView footerText,
            View dividerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButtonPrimary = actionButtonPrimary;
        this.actionButtonSecondary = actionButtonSecondary;
        this.rootLayout = rootLayout;
        this.topGuideline = topGuideline;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.dividerView = dividerView;
    }

    /**
     * Binds the given, already inflated view rather than inflating a new one, using
     * DataBindingUtil's default component.
     */
    public static AcceptedRequestBannerBinding inflate(@NonNull View root) {
        return inflateWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcceptedRequestBannerBinding inflateWithComponent(
            @NonNull View root,
            @Nullable Object component
    ) {
        // The cast relies on the binding registered for R.layout.layout_accepted_request_banner
        // being this class or a subclass of it.
        return (AcceptedRequestBannerBinding) bind(
                component,
                root,
                R.layout.layout_accepted_request_banner
        );
    }
}
