/*
 * Holds a single frame container view for a subclass to bind. It declares no variables and no
 * inflate or bind methods, so it is built only through a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class MetaDataCreatorList extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  protected MetaDataCreatorList(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
  }
}
