/*
 * Holds typed references to the five views of an upgrade prompt layout. A subclass passes them
 * into the protected constructor, which stores each in a final field. The static inflate methods
 * create an instance: the three-argument form supplies the default binding component and forwards
 * to the four-argument form, which inflates the layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class FreeChatUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final TextView subtitleText;

  /**
   * Parameter order differs from field order, and titleText and subtitleText share a type, so
   * swapping them compiles; a subclass must keep this order.
   */
  protected FreeChatUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, ConstraintLayout contentLayout, ImageView imageView,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static FreeChatUpgradeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; a null root returns it unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreeChatUpgradeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for this layout resource, cast to this class; a component passed
    // here reaches the bindings the inflation creates.
    return ViewDataBinding.<FreeChatUpgradeBinding>inflateInternal(inflater, R.layout.layout_free_chat_upgrade_prompt, root, attachToRoot, component);
  }
}
