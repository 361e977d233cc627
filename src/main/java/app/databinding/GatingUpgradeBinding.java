/*
 * Holds typed references to four views of a dialog layout. A subclass passes them to the protected
 * constructor, which stores each in a final field. The three-argument inflate passes the default
 * binding component on to the four-argument form, which inflates the layout resource and returns
 * the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.CircleImageView;

public abstract class GatingUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final TextView titleText;

  /**
   * A subclass must pass the views in this parameter order; both image parameters accept a
   * CircleImageView only if it is an ImageView, so their order matters.
   */
  protected GatingUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ImageView imageView, CircleImageView avatarView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.imageView = imageView;
    this.avatarView = avatarView;
    this.titleText = titleText;
  }

  @NonNull
  public static GatingUpgradeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; a null root leaves it unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GatingUpgradeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed dialog layout and returns the binding the library maps to it, cast to
    // this class.
    return ViewDataBinding.<GatingUpgradeBinding>inflateInternal(inflater, R.layout.dialog_connect_gating_upgrade_layer, root, attachToRoot, component);
  }
}
