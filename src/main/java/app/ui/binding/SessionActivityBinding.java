/*
 * Binds the session activity layout: a ConstraintLayout root with an overlay FrameLayout, a
 * FragmentContainerView and a RelativeLayout for video. inflate builds the tree and bind resolves
 * those three children by id, while contentLayout is not looked up but taken as the root itself.
 * The constructor runs only after every lookup succeeds, so no field of a returned binding is
 * null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import app.chat.res.IdResources;
import app.chat.res.LayoutResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SessionActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout overlayContainer;

  /**
   * Refers to the same object as rootView, since bind assigns the cast root to it.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final RelativeLayout videoContainer;

  private SessionActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout overlayContainer, @NonNull ConstraintLayout contentLayout,
      @NonNull FragmentContainerView fragmentContainer, @NonNull RelativeLayout videoContainer) {
    this.rootView = rootView;
    this.overlayContainer = overlayContainer;
    this.contentLayout = contentLayout;
    this.fragmentContainer = fragmentContainer;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless overload; the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static SessionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding manually keeps bind working on the layout's own
    // root instead of the parent; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(LayoutResources.zaltedor_session_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = IdResources.call_ui_overlay_container;
      FrameLayout overlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayContainer == null) {
        break missingId;
      }

      // The cast sits after the overlay lookup, so a missing overlay container is reported before
      // a wrong root type would raise ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = IdResources.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = IdResources.video_container;
      RelativeLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      return new SessionActivityBinding((ConstraintLayout) rootView, overlayContainer,
          contentLayout, fragmentContainer, videoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
