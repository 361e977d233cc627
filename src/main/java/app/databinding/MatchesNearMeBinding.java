/*
 * Inflates the matches near me fragment layout and exposes its views. These include an app bar, a
 * coordinator, header and content frames, a swipe refresh layout, three RecyclerViews, two plain
 * views, and four nested bindings for included layouts. inflate routes through the data-binding
 * base class with a fixed layout id, and a subclass constructor fills all fourteen final fields in
 * one call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.gujaratishaadi.android.R;

public abstract class MatchesNearMeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View statusBarSpacer;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout headerContainer;

  /**
   * swipeHeader, chatInput, emptyState and bottomBar are bindings, not views. Their inner views,
   * such as chatInput.messageInput, are reached through a second field access.
   */
  @NonNull
  public final NoResultNearMeBinding swipeHeader;

  @NonNull
  public final ChatInputBinding chatInput;

  @NonNull
  public final MatchesFromAnotherCityBinding emptyState;

  @NonNull
  public final ConstraintImageTextsBinding bottomBar;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * The three lists share one type, so their constructor positions decide which list is matches,
   * shortlist or recommended.
   */
  @NonNull
  public final RecyclerView matchesList;

  @NonNull
  public final RecyclerView shortlistList;

  @NonNull
  public final RecyclerView recommendedList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final View footerDivider;

  /**
   * Two plain Views and two FrameLayouts also share types, so a subclass must keep this parameter
   * order.
   */
  protected MatchesNearMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, View statusBarSpacer, CoordinatorLayout coordinator,
      FrameLayout headerContainer, NoResultNearMeBinding swipeHeader, ChatInputBinding chatInput,
      MatchesFromAnotherCityBinding emptyState, ConstraintImageTextsBinding bottomBar,
      FrameLayout contentFrame, RecyclerView matchesList, RecyclerView shortlistList,
      RecyclerView recommendedList, SwipeRefreshLayout refreshLayout, View footerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.statusBarSpacer = statusBarSpacer;
    this.coordinator = coordinator;
    this.headerContainer = headerContainer;
    this.swipeHeader = swipeHeader;
    this.chatInput = chatInput;
    this.emptyState = emptyState;
    this.bottomBar = bottomBar;
    this.contentFrame = contentFrame;
    this.matchesList = matchesList;
    this.shortlistList = shortlistList;
    this.recommendedList = recommendedList;
    this.refreshLayout = refreshLayout;
    this.footerDivider = footerDivider;
  }

  @NonNull
  public static MatchesNearMeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingUtil component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchesNearMeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the fixed fragment layout; root may supply layout parameters without the view being
    // attached when attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_matches_near_me, root, attachToRoot, component
        );
  }
}
