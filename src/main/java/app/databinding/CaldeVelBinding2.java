/*
 * Abstract binding that holds typed references to a CircularProgressButton, a FrameLayout
 * container and an icon from layout_cta_revamp_premium_carousel_not_contacted. The constructor
 * only stores the views it is given. The inflate overloads are the entry points, and they get the
 * concrete subclass from the data binding runtime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.ui.morphButton.CircularProgressButton;

public abstract class CaldeVelBinding2 extends ViewDataBinding {
  @NonNull
  public final CircularProgressButton btnProgress;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final ImageView ivIcon;

  protected CaldeVelBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressButton btnProgress, FrameLayout layoutContainer, ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProgress = btnProgress;
    this.layoutContainer = layoutContainer;
    this.ivIcon = ivIcon;
  }

  @NonNull
  public static CaldeVelBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes on DataBindingUtil's default component, which stays null unless one was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaldeVelBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it. When
    // attachToRoot is false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<CaldeVelBinding2>inflateInternal(inflater, R.layout.layout_cta_revamp_premium_carousel_not_contacted, root, attachToRoot, component);
  }
}
