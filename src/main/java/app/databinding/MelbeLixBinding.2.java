/*
 * Holds final references to the views of a bulk interest list entry, including a CustomCTAView, a
 * BeltaVio, a WidgetQuickInfo and a FreePitchBinding held as ctaContainer. Instances are created
 * by inflating layout_bulk_interest_item through ViewDataBinding.inflateInternal. The protected
 * constructor only stores what the concrete subclass found, and every field is final, so no
 * reference changes after construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.bulk_interest.ui.listing.widgets.BeltaVio;
import com.zalvara.android.feature.bulk_interest.ui.listing.widgets.WidgetQuickInfo;
import com.zalvara.android.feature.relationship.views.CustomCTAView;

/**
 * Binding for the bulk interest item layout.
 */
public abstract class MelbeLixBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View dividerView;

    @NonNull
    public final FreePitchBinding ctaContainer;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final CustomCTAView ctaView;

    @NonNull
    public final BeltaVio avatarWidget;

    @NonNull
    public final WidgetQuickInfo quickInfoWidget;

    /**
     * The nine references arrive in a fixed order. titleText and subtitleText are both TextViews,
     * so swapping them compiles but shows each text in the other's place.
     */
    protected MelbeLixBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, View dividerView, FreePitchBinding ctaContainer, ImageView iconImage,
            TextView titleText, TextView subtitleText, CustomCTAView ctaView,
            BeltaVio avatarWidget, WidgetQuickInfo quickInfoWidget) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.ctaContainer = ctaContainer;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.ctaView = ctaView;
        this.avatarWidget = avatarWidget;
        this.quickInfoWidget = quickInfoWidget;
    }

    /**
     * Overload that supplies DataBindingUtil.getDefaultComponent() as the component and forwards to the
     * four-argument version.
     */
    @NonNull
    public static MelbeLixBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated. The component argument is forwarded unchanged to inflateInternal and may
     * be null, in which case no binding component is used.
     */
    @Deprecated
    @NonNull
    public static MelbeLixBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if layout_bulk_interest_item does not yield a
        // MelbeLixBinding.
        return (MelbeLixBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_bulk_interest_item, root, attachToRoot, component);
    }
}
