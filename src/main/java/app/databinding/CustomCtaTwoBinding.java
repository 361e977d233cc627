/*
 * Declares typed view fields for a layout built around a CustomCTAView2, with a close button,
 * container, pager, spacer and an included AlneLixOverlayBinding. Unlike the CustomCTAView layout,
 * it has a single divider and no layout variable, so a subclass has no setter to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.custom.ZoomImageViewPager;
import com.zalvara.android.feature.relationship.views.CustomCTAView2;

public abstract class CustomCtaTwoBinding extends ViewDataBinding {

    @NonNull
    public final CustomCTAView2 ctaView;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final AlneLixOverlayBinding includedCta;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View spacer;

    @NonNull
    public final ZoomImageViewPager pager;

    /**
     * Stores each view once. The caller must pass the mapped views in this parameter order,
     * because several parameters share the View type and a swap would still compile.
     */
    protected CustomCtaTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomCTAView2 ctaView, View divider, ImageButton closeButton, FrameLayout container,
            AlneLixOverlayBinding includedCta, TextView titleText, View spacer,
            ZoomImageViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctaView = ctaView;
        this.divider = divider;
        this.closeButton = closeButton;
        this.container = container;
        this.includedCta = includedCta;
        this.titleText = titleText;
        this.spacer = spacer;
        this.pager = pager;
    }
}
