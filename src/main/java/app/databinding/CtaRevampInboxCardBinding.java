/*
 * Holds the views of an inbox call-to-action card: close and remind image buttons, an image, a
 * frame container, an actions layout and three text views. Either inflate overload builds the
 * card's layout resource. The three-argument form passes the default component to the
 * four-argument one, which returns the populated binding. Every view field is final and set once
 * in the constructor, so callers read views from the binding and do not look them up again.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.widgets.MaterialLinearLayout;

public abstract class CtaRevampInboxCardBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageButton remindButton;

  @NonNull
  public final ImageView image;

  /**
   * A custom linear layout widget rather than a platform view, so its type must match the layout
   * resource or the cast in the concrete subclass fails.
   */
  @NonNull
  public final MaterialLinearLayout actionsLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView actionText;

  /**
   * Parameters are assigned by name, so a subclass can pass them in this order without depending
   * on how the fields are declared.
   */
  protected CtaRevampInboxCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, FrameLayout container, ImageButton remindButton, ImageView image,
      MaterialLinearLayout actionsLayout, TextView titleText, TextView bodyText,
      TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.container = container;
    this.remindButton = remindButton;
    this.image = image;
    this.actionsLayout = actionsLayout;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.actionText = actionText;
  }

  @NonNull
  public static CtaRevampInboxCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CtaRevampInboxCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Both inflate paths end here, so the returned card always comes from this one layout
    // resource.
    return ViewDataBinding.<CtaRevampInboxCardBinding>inflateInternal(inflater, R.layout.layout_cta_revamp_inbox_card_remind_premium_user, root, attachToRoot, component);
  }
}
