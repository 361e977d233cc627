/*
 * Binds a permission prompt layout with a button, a card container, an illustration, an icon, a
 * root ConstraintLayout and title and message texts, and exposes them as public final fields. The
 * class has no variables or handlers, so callers set texts and listeners on the views directly.
 * inflate passes the default binding component to inflateWithComponent. That method inflates the
 * layout through ViewDataBinding.inflateInternal and returns the binding with every field filled
 * by the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class VideoVoiceCallPermissionBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatButton permissionButton;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ImageView illustrationImage;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  /**
   * Initialises ViewDataBinding first and then stores the seven views. Two parameters share the
   * TextView type, so swapping titleText and messageText would compile but bind them the wrong way
   * round.
   */
  protected VideoVoiceCallPermissionBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton permissionButton, CardView cardContainer, ImageView illustrationImage,
      AppCompatImageView iconImage, ConstraintLayout rootLayout, TextView titleText,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.permissionButton = permissionButton;
    this.cardContainer = cardContainer;
    this.illustrationImage = illustrationImage;
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  /**
   * Delegates with DataBindingUtil.getDefaultComponent(). A null root returns a detached tree that
   * the caller must add to a parent.
   */
  @NonNull
  public static VideoVoiceCallPermissionBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the fixed layout resource through inflateInternal, passing the caller's component on,
   * and returns the binding typed to this class.
   */
  @Deprecated
  @NonNull
  public static VideoVoiceCallPermissionBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<VideoVoiceCallPermissionBinding2>inflateInternal(inflater, R.layout.revamp_zalvara_video_voice_call_permission, root, attachToRoot, component);
  }
}
