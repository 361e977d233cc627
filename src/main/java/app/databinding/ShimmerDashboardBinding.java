/*
 * Holds twenty-six final view references for a layout, among them two ShimmerFrameLayout
 * containers, a SpringDotsIndicator, a NestedScrollView and thirteen plain placeholder views. The
 * class is abstract and its constructor protected, so instances come only through a subclass that
 * passes every view in the fixed parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalvara.android.utils.viewpagerindicator.SpringDotsIndicator;

public abstract class ShimmerDashboardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView heroImage;
    @NonNull
    public final View heroOverlay;
    @NonNull
    public final SpringDotsIndicator pageIndicator;
    @NonNull
    public final ShimmerFrameLayout primaryShimmer;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final AppCompatButton secondaryButton;
    @NonNull
    public final CardView summaryCard;
    @NonNull
    public final LinearLayout summaryContainer;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final NestedScrollView contentScroll;
    @NonNull
    public final View contentOverlay;
    @NonNull
    public final ShimmerFrameLayout secondaryShimmer;
    @NonNull
    public final View placeholder1;
    @NonNull
    public final View placeholder2;
    @NonNull
    public final View placeholder3;
    @NonNull
    public final View placeholder4;
    @NonNull
    public final View placeholder5;
    @NonNull
    public final View placeholder6;
    @NonNull
    public final View placeholder7;
    @NonNull
    public final View placeholder8;
    @NonNull
    public final View placeholder9;
    @NonNull
    public final View placeholder10;
    @NonNull
    public final View placeholder11;
    @NonNull
    public final View placeholder12;
    @NonNull
    public final View placeholder13;

    /**
     * Parameter numbers do not match field numbers. view is heroOverlay, view2 and view3 are the
     * two dividers, view4 is contentOverlay, and view5 through view17 fill placeholder1 through
     * placeholder13, so viewN lands in placeholder N minus 4; for example, view9 becomes
     * placeholder5. Most parameters share the type View, so a misordered call still compiles.
     */
    protected ShimmerDashboardBinding(Object o, View v, int i, ImageView imageView, View view, SpringDotsIndicator springDotsIndicator, ShimmerFrameLayout shimmerFrameLayout, Button button, AppCompatButton appCompatButton, CardView cardView, LinearLayout linearLayout, View view2, View view3, NestedScrollView nestedScrollView, View view4, ShimmerFrameLayout shimmerFrameLayout2, View view5, View view6, View view7, View view8, View view9, View view10, View view11, View view12, View view13, View view14, View view15, View view16, View view17) {
        super(o, v, i);
        this.heroImage = imageView;
        this.heroOverlay = view;
        this.pageIndicator = springDotsIndicator;
        this.primaryShimmer = shimmerFrameLayout;
        this.primaryButton = button;
        this.secondaryButton = appCompatButton;
        this.summaryCard = cardView;
        this.summaryContainer = linearLayout;
        this.dividerTop = view2;
        this.dividerBottom = view3;
        this.contentScroll = nestedScrollView;
        this.contentOverlay = view4;
        // The second shimmer container comes between contentOverlay and the placeholders in the
        // argument order.
        this.secondaryShimmer = shimmerFrameLayout2;
        this.placeholder1 = view5;
        this.placeholder2 = view6;
        this.placeholder3 = view7;
        this.placeholder4 = view8;
        this.placeholder5 = view9;
        this.placeholder6 = view10;
        this.placeholder7 = view11;
        this.placeholder8 = view12;
        this.placeholder9 = view13;
        this.placeholder10 = view14;
        this.placeholder11 = view15;
        this.placeholder12 = view16;
        this.placeholder13 = view17;
    }
}
