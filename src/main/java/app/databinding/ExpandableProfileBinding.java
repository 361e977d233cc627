/*
 * Holds typed references to an ExpandableLayout and a FrameLayout container for a binding with no
 * variables. A concrete subclass passes both views in after mapping the inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.utils.handlers.expandablelayout.ExpandableLayout;

public abstract class ExpandableProfileBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final FrameLayout frameContainer;

  protected ExpandableProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableLayout expandableLayout, FrameLayout frameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableLayout = expandableLayout;
    this.frameContainer = frameContainer;
  }
}
