/*
 * Declares typed view fields for a layout built around a CustomCTAView, together with a close
 * button, container, pager, two dividers and an included AlneLixOverlayBinding, plus the mShowCta
 * layout variable. A concrete subclass maps the views, passes them to the constructor, and must
 * implement setShowCta.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.custom.ZoomImageViewPager;
import com.zalvara.android.feature.relationship.views.CustomCTAView;

public abstract class CustomCtaBinding extends ViewDataBinding {

    @NonNull
    public final CustomCTAView ctaView;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final View divider2;

    @NonNull
    public final AlneLixOverlayBinding includedCta;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View spacer;

    @NonNull
    public final ZoomImageViewPager pager;

    /**
     * A boxed Boolean, so it can hold null as well as true or false. It is protected so a subclass
     * can read and write it.
     */
    protected Boolean mShowCta;

    /**
     * Only stores the views it receives. The caller decides which mapped view fills each
     * parameter, so the argument order must match the parameter order exactly.
     */
    protected CustomCtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomCTAView ctaView, View divider, ImageButton closeButton, FrameLayout container,
            View divider2, AlneLixOverlayBinding includedCta, TextView titleText, View spacer,
            ZoomImageViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctaView = ctaView;
        this.divider = divider;
        this.closeButton = closeButton;
        this.container = container;
        this.divider2 = divider2;
        this.includedCta = includedCta;
        this.titleText = titleText;
        this.spacer = spacer;
        this.pager = pager;
    }

    /**
     * Each subclass decides how the value reaches the views.
     */
    public abstract void setShowCta(Boolean showCta);
}
