/*
 * Exposes the views of the matches screen as typed fields. Four of them are nested bindings for
 * included layouts rather than plain views. A static inflate call has the data-binding library
 * inflate the layout and construct a concrete subclass, which supplies every reference through the
 * protected constructor. No variables are declared, so callers drive the recyclers, refresh layout
 * and floating button directly.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gujaratishaadi.android.R;

public abstract class MatchesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FrameLayout container;

  /**
   * This field is a binding object, not a View, so the included layout's own fields are reached
   * through it; its root is available from getRoot().
   */
  @NonNull
  public final ChoiceButtonsBinding emptyState;

  @NonNull
  public final NoResultCaseSearchBinding filterBar;

  @NonNull
  public final SingleTextBinding4 cardHeader;

  @NonNull
  public final SimpleIconTextBinding cardFooter;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView secondaryRecycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * The three leading values go to ViewDataBinding; each remaining argument lands in the field of
   * the same name. The two RecyclerView parameters share a type, so their order must match the
   * layout.
   */
  protected MatchesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout coordinator, FloatingActionButton fab,
      FrameLayout container, ChoiceButtonsBinding emptyState, NoResultCaseSearchBinding filterBar,
      SingleTextBinding4 cardHeader, SimpleIconTextBinding cardFooter, RecyclerView recycler,
      RecyclerView secondaryRecycler, SwipeRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.fab = fab;
    this.container = container;
    this.emptyState = emptyState;
    this.filterBar = filterBar;
    this.cardHeader = cardHeader;
    this.cardFooter = cardFooter;
    this.recycler = recycler;
    this.secondaryRecycler = secondaryRecycler;
    this.refresh = refresh;
  }

  @NonNull
  public static MatchesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the library's default component. As with LayoutInflater, root only supplies layout
    // parameters unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the matches fragment layout and returns the binding the library builds for it. The
    // component argument is forwarded unchanged.
    return ViewDataBinding.<MatchesFragmentBinding>inflateInternal(inflater, R.layout.fragment_matches, root, attachToRoot
        , component);
  }

}
