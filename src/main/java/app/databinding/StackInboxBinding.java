/*
 * Abstract binding for the inbox card-stack screen. It exposes the card stack, containers, groups,
 * shadow and indicator views, a shimmer layout, the top and bottom bars, a progress bar and a
 * message text as public final fields. Two of those fields are bindings of included layouts rather
 * than views. A subclass fills every field through the protected constructor. Callers obtain an
 * instance from inflate, which takes no parent, so the returned root is detached and must be
 * placed by the caller, for example as an activity or fragment content view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.yuyakaido.android.cardstackview.CardStackView;

public abstract class StackInboxBinding extends ViewDataBinding {
  /**
   * A CardStackView from the third-party cardstackview library.
   */
  @NonNull
  public final CardStackView cardStack;

  /**
   * Typed as FrameStackBinding, so the views of that included layout are reached through this
   * object.
   */
  @NonNull
  public final FrameStackBinding placeholder;

  @NonNull
  public final FrameLayout cardContainer;

  @NonNull
  public final FrameLayout overlayContainer;

  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Group; its visibility applies to every view it references, as with
   * contentGroup and emptyGroup below.
   */
  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final View shadowTop;

  @NonNull
  public final View shadowBottom;

  @NonNull
  public final View cardBack;

  @NonNull
  public final View cardFront;

  @NonNull
  public final View indicatorLeft;

  @NonNull
  public final View indicatorRight;

  /**
   * A ShimmerFrameLayout, which draws a shimmer over its children while its animation runs.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final FrameLayout bottomContainer;

  /**
   * Typed as ShimmerCardsBinding, a nested binding rather than a view.
   */
  @NonNull
  public final ShimmerCardsBinding bannerView;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final FrameLayout emptyContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final FrameLayout footerContainer;

  protected StackInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardStackView cardStack, FrameStackBinding placeholder, FrameLayout cardContainer,
      FrameLayout overlayContainer, View divider, Group loadingGroup, Group contentGroup,
      Group emptyGroup, View shadowTop, View shadowBottom, View cardBack, View cardFront,
      View indicatorLeft, View indicatorRight, ShimmerFrameLayout shimmerLayout,
      FrameLayout bottomContainer, ShimmerCardsBinding bannerView, ConstraintLayout topBar,
      ConstraintLayout bottomBar, FrameLayout emptyContainer, ProgressBar progressBar,
      TextView messageText, FrameLayout footerContainer) {
    // The base setup runs first; the 23 fields are then assigned in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardStack = cardStack;
    this.placeholder = placeholder;
    this.cardContainer = cardContainer;
    this.overlayContainer = overlayContainer;
    this.divider = divider;
    this.loadingGroup = loadingGroup;
    this.contentGroup = contentGroup;
    this.emptyGroup = emptyGroup;
    this.shadowTop = shadowTop;
    this.shadowBottom = shadowBottom;
    this.cardBack = cardBack;
    this.cardFront = cardFront;
    this.indicatorLeft = indicatorLeft;
    this.indicatorRight = indicatorRight;
    this.shimmerLayout = shimmerLayout;
    this.bottomContainer = bottomContainer;
    this.bannerView = bannerView;
    this.topBar = topBar;
    this.bottomBar = bottomBar;
    this.emptyContainer = emptyContainer;
    this.progressBar = progressBar;
    this.messageText = messageText;
    this.footerContainer = footerContainer;
  }

  @NonNull
  public static StackInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, null unless one was registered with DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StackInboxBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates layout_revamp_stack_inbox with a null parent and attachToRoot false, so no layout
    // params come from a parent and the root view is returned unattached.
    return ViewDataBinding.<StackInboxBinding>inflateInternal(inflater, com.gujaratishaadi.android.R.layout.layout_revamp_stack_inbox, null, false, component);
  }
}
