/*
 * Gives typed access to the views of the fragment_astro_listing layout, either by inflating it or
 * by searching an existing root. inflate inflates the layout detached, optionally adds the root to
 * parent, then calls bind. bind finds four required views in a fixed order, wraps the toolbar view
 * in WalletHeaderBinding and builds the instance. When a view is absent, bind throws
 * NullPointerException naming the first missing id instead of returning.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.Id;
import app.resources3.Layout2;

/**
 * Binds the views of the teldetra listing layout. Every public field is non-null because bind
 * returns an instance only after each required view has been found.
 */
public final class TeldetraListingBinding implements ViewBinding {
  /**
   * The view bind received, typed as CoordinatorLayout because bind casts it to that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvAstrologers;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Holds the nested binding built from the view found under the toolbar id, not that view itself.
   */
  @NonNull
  public final WalletHeaderBinding toolbar;

  @NonNull
  public final View toolbarShadowView;

  private TeldetraListingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView rvAstrologers, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull WalletHeaderBinding toolbar, @NonNull View toolbarShadowView) {
    this.rootView = rootView;
    this.rvAstrologers = rvAstrologers;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.toolbarShadowView = toolbarShadowView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeldetraListingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that the returned view is the layout root bind
    // searches. When the flag is true, parent must be non-null for addView.
    View root = inflater.inflate(Layout2.fragment_astro_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeldetraListingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = Id.rv_astrologers;
      RecyclerView rvAstrologers = ViewBindings.findChildViewById(rootView, id);
      if (rvAstrologers == null) {
        break missingId;
      }

      id = Id.swipeRefresh;
      // findChildViewById is generic, so a view with this id that is not a SwipeRefreshLayout
      // makes this assignment throw ClassCastException.
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = Id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is bound here, before toolbar_shadow_view is checked.
      WalletHeaderBinding binding_toolbar = WalletHeaderBinding.bind(toolbar);

      id = Id.toolbar_shadow_view;
      View toolbarShadowView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadowView == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast to succeed.
      return new TeldetraListingBinding((CoordinatorLayout) rootView, rvAstrologers,
          swipeRefresh, binding_toolbar, toolbarShadowView);
    }
    // Worked case: if both rv_astrologers and toolbar are absent, the block exits at the first
    // check, so only the rv_astrologers name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
