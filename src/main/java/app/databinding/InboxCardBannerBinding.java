/*
 * Holds eleven non-null view references for one banner layout: an action button, six icons, a
 * content LinearLayout, a separator and two text views. Subclasses pass the views in through the
 * protected constructor. The static inflate methods create the concrete binding for the single
 * layout resource named in inflateInternal and return it as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class InboxCardBannerBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final ImageView sixthIcon;
    @NonNull
    public final ImageView thirdIcon;
    @NonNull
    public final ImageView fourthIcon;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView fifthIcon;
    @NonNull
    public final View separator;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    /**
     * The parameters come in a different order from the field declarations, starting with
     * separator, so subclasses must pass views in this parameter order.
     */
    protected InboxCardBannerBinding(Object bindingComponent, View root, int localFieldCount
        , View separator
        , Button actionButton
        , ImageView firstIcon
        , ImageView secondIcon
        , ImageView thirdIcon
        , ImageView fourthIcon
        , ImageView fifthIcon
        , ImageView sixthIcon
        , LinearLayout contentLayout
        , TextView titleText
        , TextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.separator = separator;
        this.actionButton = actionButton;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
        this.sixthIcon = sixthIcon;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    @NonNull
    public static InboxCardBannerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which stays null unless one has been
        // set with setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static InboxCardBannerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if the binding class the library resolves for this layout extends
        // InboxCardBannerBinding. root and attachToRoot behave as in LayoutInflater.inflate.
        return (InboxCardBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_accept_gating_inbox_card_listing_banner, root, attachToRoot, component);
    }
}
