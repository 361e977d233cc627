/*
 * Gives an inbox card layout a typed view holder and a way to create it. A caller invokes inflate,
 * which inflates the card's layout resource through the data binding runtime. It returns the
 * binding instance tied to that layout, whose constructor fills the six final view fields. The
 * three-argument inflate only supplies the default binding component and forwards to the
 * four-argument form.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gujaratishaadi.android.R;
import com.zalvara.android.ui.morphButton.CircularProgressButton;

@SuppressWarnings("unchecked")
public abstract class CtaRevampInboxCardMemberDeclinedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final CircularProgressButton progressButton;

  @NonNull
  public final MaterialTextView footerText;

  /**
   * Parameter order differs from field order. The two MaterialTextView arguments, messageText then
   * footerText, share a type, so swapping them compiles without error and crosses the two views.
   */
  protected CtaRevampInboxCardMemberDeclinedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton actionButton, CircularProgressButton progressButton,
      AppCompatImageView iconImage, MaterialTextView messageText, ImageView avatarImage,
      MaterialTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.progressButton = progressButton;
    this.iconImage = iconImage;
    this.messageText = messageText;
    this.avatarImage = avatarImage;
    this.footerText = footerText;
  }

  @NonNull
  public static CtaRevampInboxCardMemberDeclinedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever component the app installed with
    // setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CtaRevampInboxCardMemberDeclinedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    // When attachToRoot is true, the inflated card is added to root, so root must then be
    // non-null. When it is false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_cta_revamp_inbox_card_member_declined, root, attachToRoot, _bindingComponent);
  }
}
