/*
 * Typed view holder for an inbox screen built around a swipeable card stack. It has groups for
 * empty, loading and content states, six overlay views, a shimmer placeholder with its own nested
 * binding, and containers for the toolbar and footer. It is created only through the static
 * inflate methods, which inflate a fixed layout without a parent; the single-argument form
 * supplies the default binding component. The constructor stores each passed view in a public
 * final field, and there are no bindable variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.gujaratishaadi.android.R;
import com.yuyakaido.android.cardstackview.CardStackView;

public abstract class StackInboxBinding2 extends ViewDataBinding {
  @NonNull
  public final View cardDividerTop;
  @NonNull
  public final View cardDividerBottom;
  @NonNull
  public final CardStackView cardStack;
  @NonNull
  public final FrameLayout cardStackContainer;
  @NonNull
  public final FrameLayout emptyStateContainer;
  @NonNull
  public final View emptyStateDivider;
  /**
   * A ConstraintLayout Group applies its visibility to all the views it references, so each state
   * can be shown or hidden by setting visibility on one of these three fields.
   */
  @NonNull
  public final Group emptyGroup;
  @NonNull
  public final Group loadingGroup;
  @NonNull
  public final Group contentGroup;
  @NonNull
  public final View overlayTop;
  @NonNull
  public final View overlayBottom;
  @NonNull
  public final View overlayLeft;
  @NonNull
  public final View overlayRight;
  @NonNull
  public final View overlayCenter;
  @NonNull
  public final View overlayFooter;
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;
  @NonNull
  public final FrameLayout shimmerContainer;
  /**
   * Binding for an included layout; its views are reached through this nested object rather than
   * through fields on this class.
   */
  @NonNull
  public final ShimmerBinding shimmerBinding;
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final ConstraintLayout bottomLayout;
  @NonNull
  public final FrameLayout toolbarContainer;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final FrameLayout footerContainer;

  /**
   * Twenty-four view arguments, all positional. Neighbours of the same type, such as the nine
   * plain Views, the three Groups or the five FrameLayouts, would be stored under each other's
   * names without a compile error if the order changed.
   */
  protected StackInboxBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View cardDividerTop,
      View cardDividerBottom,
      CardStackView cardStack, FrameLayout cardStackContainer, FrameLayout emptyStateContainer,
      View emptyStateDivider, Group emptyGroup, Group loadingGroup, Group contentGroup,
      View overlayTop, View overlayBottom, View overlayLeft, View overlayRight,
      View overlayCenter, View overlayFooter, ShimmerFrameLayout shimmerLayout,
      FrameLayout shimmerContainer, ShimmerBinding shimmerBinding, ConstraintLayout contentLayout,
      ConstraintLayout bottomLayout, FrameLayout toolbarContainer, ProgressBar progressBar,
      TextView titleText, FrameLayout footerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDividerTop = cardDividerTop;
    this.cardDividerBottom = cardDividerBottom;
    this.cardStack = cardStack;
    this.cardStackContainer = cardStackContainer;
    this.emptyStateContainer = emptyStateContainer;
    this.emptyStateDivider = emptyStateDivider;
    this.emptyGroup = emptyGroup;
    this.loadingGroup = loadingGroup;
    this.contentGroup = contentGroup;
    this.overlayTop = overlayTop;
    this.overlayBottom = overlayBottom;
    this.overlayLeft = overlayLeft;
    this.overlayRight = overlayRight;
    this.overlayCenter = overlayCenter;
    this.overlayFooter = overlayFooter;
    this.shimmerLayout = shimmerLayout;
    this.shimmerContainer = shimmerContainer;
    this.shimmerBinding = shimmerBinding;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.toolbarContainer = toolbarContainer;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.footerContainer = footerContainer;
  }

  @NonNull
  public static StackInboxBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component held by DataBindingUtil, so callers pass only the inflater.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StackInboxBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself, and layout_ attributes on the root element are not applied by
    // the inflater.
    return ViewDataBinding.<StackInboxBinding2>inflateInternal(inflater, R.layout.layout_stack_inbox_v3, null, false, component);
  }
}
