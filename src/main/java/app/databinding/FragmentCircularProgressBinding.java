/*
 * Abstract binding for a screen holding a FragmentContainerView next to a
 * CircularProgressIndicator, exposing both as final fields so code reaches them without view
 * lookups.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class FragmentCircularProgressBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  /**
   * Forwards the binding arguments to ViewDataBinding and stores both views in the order given.
   */
  protected FragmentCircularProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer,
      CircularProgressIndicator progressIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.progressIndicator = progressIndicator;
  }
}
