/*
 * Gives typed access to the six views of a chat list item for a hidden message: two images, a
 * button, a material card, a frame container and the message text. inflate delegates to
 * inflateWithComponent with the default component, and that method inflates the layout resource. A
 * concrete subclass constructor fills the final fields once, and they stay fixed after that.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.gujaratishaadi.android.R;

public abstract class HiddenMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView messageText;

  protected HiddenMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, AppCompatButton actionButton, MaterialCardView cardView,
      FrameLayout container, ImageView badgeImage, TextView messageText) {
    // The superclass records _localFieldCount observable slots; each view argument is stored as
    // given.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.actionButton = actionButton;
    this.cardView = cardView;
    this.container = container;
    this.badgeImage = badgeImage;
    this.messageText = messageText;
  }

  @NonNull
  public static HiddenMessageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates so that both entry points inflate the same layout resource.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HiddenMessageBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Each call inflates a new view tree and returns a new binding; instances share no views.
    return ViewDataBinding.<HiddenMessageBinding>inflateInternal(inflater, R.layout.layout_chat_window_list_hidden_message, root, attachToRoot, component);
  }
}
