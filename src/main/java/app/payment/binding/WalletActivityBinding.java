/*
 * Binds the wallet and payments layout, a ConstraintLayout holding a fragment container, a
 * progress bar and a WebView. The one-argument inflate forwards to the three-argument form with no
 * parent, which inflates the layout and passes it to bind. bind resolves each child by resource ID
 * and throws, naming the first one missing.
 */
package app.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.payment.res.IdResources;
import app.payment.res.PaymentLayoutIds;

public final class WalletActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  private WalletActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ProgressBar progressBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the inflated root starts detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the layout root rather than the
    // parent. When attaching is requested, it is done by hand below.
    View root = inflater.inflate(PaymentLayoutIds.zaltedor_activity_wallet_and_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletActivityBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource ID for the error below.
    int id;
    missingId: {
      // The lookup order is container, progress bar, web view. If the progress bar is absent, id
      // stays at progress_bar and the WebView is never searched for.
      id = IdResources.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = IdResources.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = IdResources.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new WalletActivityBinding((ConstraintLayout) rootView, fragmentContainer, progressBar,
          webView);
    }
    // The resource name makes the error say which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
