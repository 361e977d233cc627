/*
 * Holds one FrameLayout named container; a subclass passes the view in through the protected
 * constructor, and this class only stores it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding3 extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  protected ContainerBinding3(Object _bindingComponent, View _root, int _localFieldCount
    , FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
