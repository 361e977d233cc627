/*
 * Gives typed access to the views of the fragment_teldetra_details layout, either by inflating
 * that layout or by searching an existing root. inflate inflates the layout detached, adds the
 * root to parent only when asked, and passes it to bind. bind looks up four required views in a
 * fixed order and wraps two of them in CallChatBinding and ToolbarBinding before calling the
 * private constructor. That constructor runs only after every lookup succeeds, so no field of a
 * returned instance is null.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.Id;
import app.resources3.Layout2;

/**
 * Binds the views of the teldetra details layout. Two of its children are included layouts,
 * exposed as nested bindings rather than plain views.
 */
public final class TeldetraDetailsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, so callers get exactly the view that bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CallChatBinding layoutConnectWithAstro;

  @NonNull
  public final RecyclerView rvTeldetraDetails;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final View toolbarShadowView;

  private TeldetraDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CallChatBinding layoutConnectWithAstro,
      @NonNull RecyclerView rvTeldetraDetails, @NonNull ToolbarBinding toolbar,
      @NonNull View toolbarShadowView) {
    this.rootView = rootView;
    this.layoutConnectWithAstro = layoutConnectWithAstro;
    this.rvTeldetraDetails = rvTeldetraDetails;
    this.toolbar = toolbar;
    this.toolbarShadowView = toolbarShadowView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeldetraDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the layout root instead of the parent, and that
    // root is the view bind must search. A non-null parent still supplies layout params.
    View root = inflater.inflate(Layout2.fragment_teldetra_details, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeldetraDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = Id.layout_connect_with_astro;
      View layoutConnectWithAstro = ViewBindings.findChildViewById(rootView, id);
      if (layoutConnectWithAstro == null) {
        break missingId;
      }
      // The view is bound as soon as it is found, before the remaining ids are checked.
      CallChatBinding binding_layoutConnectWithAstro = CallChatBinding.bind(layoutConnectWithAstro);

      id = Id.rv_teldetraDetails;
      RecyclerView rvTeldetraDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvTeldetraDetails == null) {
        break missingId;
      }

      id = Id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = Id.toolbar_shadow_view;
      View toolbarShadowView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadowView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new TeldetraDetailsBinding((ConstraintLayout) rootView, binding_layoutConnectWithAstro,
          rvTeldetraDetails, binding_toolbar, toolbarShadowView);
    }
    // getResourceName turns the id left by the block into its full resource name. With only the
    // toolbar absent, the message ends with the toolbar id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
