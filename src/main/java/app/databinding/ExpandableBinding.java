package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.utils.handlers.expandablelayout.ExpandableLayout;

/**
 * Abstract holder that pairs an ExpandableLayout with its FrameLayout container. Both views are
 * stored once, in constructor order.
 */
public abstract class ExpandableBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final FrameLayout containerLayout;

  protected ExpandableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableLayout expandableLayout, FrameLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableLayout = expandableLayout;
    this.containerLayout = containerLayout;
  }
}
