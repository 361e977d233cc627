/*
 * Exposes a scrolling layout's views as final fields set once by the protected constructor. These
 * are two FrameLayout containers, a divider, a NestedScrollView and four nested bindings for
 * included sections. Code reaches an included section's own views through its nested binding
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollableContentBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout topContainer;
    @NonNull
    public final FrameLayout bottomContainer;
    @NonNull
    public final ShapedImageCardBinding headerSection;
    @NonNull
    public final ConnectAgentViewBinding footerSection;
    @NonNull
    public final IconTextRowBinding sectionContent;
    @NonNull
    public final View divider;
    @NonNull
    public final ShimmerCardBinding bannerSection;
    @NonNull
    public final NestedScrollView scrollContainer;

    /**
     * The four nested binding parameters have different types, but the two FrameLayout parameters
     * do not, so their order alone decides top versus bottom.
     */
    protected ScrollableContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout topContainer,
        FrameLayout bottomContainer,
        ShapedImageCardBinding headerSection,
        ConnectAgentViewBinding footerSection,
        IconTextRowBinding sectionContent,
        View divider,
        ShimmerCardBinding bannerSection,
        NestedScrollView scrollContainer) {
        // ViewDataBinding gets the root and local field count first; the eight references follow
        // in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.headerSection = headerSection;
        this.footerSection = footerSection;
        this.sectionContent = sectionContent;
        this.divider = divider;
        this.bannerSection = bannerSection;
        this.scrollContainer = scrollContainer;
    }
}
