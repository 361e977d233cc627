/*
 * Wraps a chat message list item made of a card, an avatar, a bubble layout, and message and
 * timestamp texts, each held as a final field set once by a subclass. The static inflate pair
 * inflates the list-item chat profile message layout through the data-binding base class and
 * returns the binding typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.gujaratishaadi.android.R;

public abstract class ChatProfileMessageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView messageCard;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RelativeLayout bubbleLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView timestampText;

  protected ChatProfileMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView messageCard, ImageView avatarImage, RelativeLayout bubbleLayout,
      TextView messageText, TextView timestampText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageCard = messageCard;
    this.avatarImage = avatarImage;
    this.bubbleLayout = bubbleLayout;
    this.messageText = messageText;
    this.timestampText = timestampText;
  }

  @NonNull
  public static ChatProfileMessageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, so callers without a custom
    // binding component can use this overload; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatProfileMessageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates this fixed layout resource and returns its binding. When
    // attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // returned root view to a parent itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_list_item_chat_profile_message, root, attachToRoot, component
        );
  }
}
