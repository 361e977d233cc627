/*
 * Holds the views of a profile carousel: a ViewPager2 for the pages, left and right buttons, an
 * arrow view, a circular progress indicator, a background image, a frame layout and two ribbon
 * views. It has no inflate or bind method of its own. Instances therefore come from a subclass,
 * which supplies each view to the protected constructor, and the constructor stores them in final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zalvara.android.feature.chat.meet.ui.ZalvaraMeetRibbonView;
import com.zalvara.android.feature.profile.detail.design.CarouselArrowView;
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_ribbon.FenteRioRibbonView;

public abstract class ProfileCarouselBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final AppCompatButton leftButton;
    @NonNull
    public final AppCompatButton rightButton;
    @NonNull
    public final ZalvaraMeetRibbonView meetRibbon;
    @NonNull
    public final CarouselArrowView carouselArrow;
    @NonNull
    public final CircularProgressIndicator progressIndicator;
    /**
     * viewPager is a ViewPager2. Its pages come from a RecyclerView.Adapter set on it, and page
     * changes are observed through registerOnPageChangeCallback.
     */
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final FenteRioRibbonView liveRibbon;

    protected ProfileCarouselBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView backgroundImage,
            AppCompatButton leftButton,
            AppCompatButton rightButton,
            ZalvaraMeetRibbonView meetRibbon,
            CarouselArrowView carouselArrow,
            CircularProgressIndicator progressIndicator,
            ViewPager2 viewPager,
            FrameLayout frameLayout,
            FenteRioRibbonView liveRibbon) {
        // The superclass constructor must run first. Each of the nine views is then stored exactly
        // once, in declaration order.
        super(bindingComponent, root, localFieldCount);
        this.backgroundImage = backgroundImage;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.meetRibbon = meetRibbon;
        this.carouselArrow = carouselArrow;
        this.progressIndicator = progressIndicator;
        this.viewPager = viewPager;
        this.frameLayout = frameLayout;
        this.liveRibbon = liveRibbon;
    }
}
