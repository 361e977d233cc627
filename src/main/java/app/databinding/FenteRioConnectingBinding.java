/*
 * Gives typed access to the views of the live connecting screen: four text views, a container
 * layout, a circular avatar image and a divider view. A subclass fills the fields through the
 * protected constructor. Callers get an instance from inflate(); the shorter overload supplies the
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.CircleImageView;

/**
 * Base binding for layout_zalvara_live_connecting_screen. Subclasses supply all seven views, and
 * each is final once set.
 */
public abstract class FenteRioConnectingBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView footerView;

  /**
   * _localFieldCount is passed on so ViewDataBinding can size its table of observed fields.
   */
  protected FenteRioConnectingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ConstraintLayout containerLayout, CircleImageView avatarImage,
      View dividerView, TextView nameView, TextView messageView, TextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.containerLayout = containerLayout;
    this.avatarImage = avatarImage;
    this.dividerView = dividerView;
    this.nameView = nameView;
    this.messageView = messageView;
    this.footerView = footerView;
  }

  @NonNull
  public static FenteRioConnectingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With no component given, this uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FenteRioConnectingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout with the given component and casts the binding found for it. The cast
    // throws if that binding is not this type or a subclass.
    return (FenteRioConnectingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_zalvara_live_connecting_screen, root, attachToRoot, component);
  }
}
