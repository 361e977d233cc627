package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the semi-transparent background that dialogs include; it maps no view.
 */
public abstract class SemiTransparentBackgroundBinding extends ViewDataBinding {
  protected SemiTransparentBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
