/*
 * Attaches to an already-inflated layout_inbox_request_cleanup_upgrade_banner view tree through
 * bind. It exposes an upgrade button, a MaterialConstraintLayout container, five icons and two
 * texts. With no bound variables, the banner's content and click handling are set on these views
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.widgets.MaterialConstraintLayout;

public abstract class InboxRequestCleanupUpgradeBannerBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton upgradeButton;

    @NonNull
    public final MaterialConstraintLayout bannerLayout;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final ImageView iconFour;

    @NonNull
    public final ImageView iconFive;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * The five ImageView parameters and the two TextViews share types, so their order must match
     * exactly or icons and texts land in the wrong fields.
     */
    protected InboxRequestCleanupUpgradeBannerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatButton upgradeButton, MaterialConstraintLayout bannerLayout,
            ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour,
            ImageView iconFive, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.upgradeButton = upgradeButton;
        this.bannerLayout = bannerLayout;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * There is no inflate here, so the view passed in must already exist, for example from an
     * include or from inflation by other code.
     */
    public static InboxRequestCleanupUpgradeBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InboxRequestCleanupUpgradeBannerBinding bind(@NonNull View view,
            Object component) {
        // ViewDataBinding.bind builds the binding registered for this layout id over view; the
        // cast then expects a subclass of this type, and anything else throws ClassCastException.
        return (InboxRequestCleanupUpgradeBannerBinding)bind(component, view, R.layout.layout_inbox_request_cleanup_upgrade_banner);
    }
}
