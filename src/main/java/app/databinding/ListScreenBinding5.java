/*
 * Gives typed access to a layout's views: a CoordinatorLayout and a ConstraintLayout, a
 * FloatingActionButton, a SwipeRefreshLayout, three RecyclerViews, two FrameLayouts, a Toolbar and
 * two plain Views. Three fields, emptyState, errorState and footer, are themselves bindings of
 * included layouts rather than views, so their inner views are reached through those objects. A
 * subclass passes every reference to the protected constructor, which stores each one once in a
 * final field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ListScreenBinding5 extends ViewDataBinding {
  @NonNull
  public final View overlayView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * The nested binding's own fields are declared in ChatInputBinding, so a change to the included
   * layout's views shows up there, not in this class.
   */
  @NonNull
  public final ChatInputBinding emptyState;

  @NonNull
  public final ItemInfoBinding2 errorState;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final RecyclerView thirdRecyclerView;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ImageTextBinding footer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View divider;

  protected ListScreenBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      View overlayView, CoordinatorLayout coordinatorLayout, ConstraintLayout contentLayout,
      FloatingActionButton fab, ChatInputBinding emptyState, ItemInfoBinding2 errorState,
      FrameLayout progressContainer, RecyclerView recyclerView, RecyclerView secondRecyclerView,
      RecyclerView thirdRecyclerView, FrameLayout bottomContainer, SwipeRefreshLayout swipeRefresh,
      ImageTextBinding footer, Toolbar toolbar, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlayView = overlayView;
    this.coordinatorLayout = coordinatorLayout;
    this.contentLayout = contentLayout;
    this.fab = fab;
    this.emptyState = emptyState;
    this.errorState = errorState;
    this.progressContainer = progressContainer;
    // recyclerView, secondRecyclerView and thirdRecyclerView share a type, as do the two
    // FrameLayouts and the two Views, so only argument order tells them apart.
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.thirdRecyclerView = thirdRecyclerView;
    this.bottomContainer = bottomContainer;
    this.swipeRefresh = swipeRefresh;
    this.footer = footer;
    this.toolbar = toolbar;
    this.divider = divider;
  }
}
