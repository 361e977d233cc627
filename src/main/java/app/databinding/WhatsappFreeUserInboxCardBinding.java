/*
 * Holds the views of an inbox card for free users and inflates that card. The views include an
 * action button, close and more buttons, an avatar, two containers and four text views. The
 * three-argument inflate fills in the default binding component and delegates to the four-argument
 * form, which passes a fixed layout id to ViewDataBinding.inflateInternal. No variables are
 * declared, so the binding only gives typed access to the views.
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

import com.google.android.material.button.MaterialButton;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.widgets.MaterialLinearLayout;

public abstract class WhatsappFreeUserInboxCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final MaterialLinearLayout layoutContent;

  @NonNull
  public final TextView textHeading;

  @NonNull
  public final TextView textBody;

  @NonNull
  public final TextView textCaption;

  @NonNull
  public final TextView textFooter;

  /**
   * btnClose and btnMore are both ImageButtons and four TextViews follow, so argument order is
   * what keeps each view in its field. Nothing checks them for null.
   */
  protected WhatsappFreeUserInboxCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAction, ImageButton btnClose,
      FrameLayout layoutContainer, ImageButton btnMore, ImageView imageAvatar,
      MaterialLinearLayout layoutContent, TextView textHeading, TextView textBody,
      TextView textCaption, TextView textFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnClose = btnClose;
    this.layoutContainer = layoutContainer;
    this.btnMore = btnMore;
    this.imageAvatar = imageAvatar;
    this.layoutContent = layoutContent;
    this.textHeading = textHeading;
    this.textBody = textBody;
    this.textCaption = textCaption;
    this.textFooter = textFooter;
  }

  @NonNull
  public static WhatsappFreeUserInboxCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated card is added to root; with false, root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WhatsappFreeUserInboxCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Deprecated overload for callers supplying their own component; the layout id stays fixed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_cta_revamp_inbox_card_whatsapp_free_user, root, attachToRoot, component);
  }
}
