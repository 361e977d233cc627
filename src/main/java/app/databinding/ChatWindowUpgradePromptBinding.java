/*
 * Exposes the button, content layout and message text of the chat-window upgrade prompt layout,
 * and inflates that layout into a binding. inflate forwards to inflateWithComponent with the
 * default binding component. inflateWithComponent then asks ViewDataBinding.inflateInternal to
 * inflate R.layout.layout_chat_window_upgrade_prompt and build the concrete binding that fills
 * these fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class ChatWindowUpgradePromptBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView messageText;

  protected ChatWindowUpgradePromptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton primaryButton, ConstraintLayout contentLayout,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.contentLayout = contentLayout;
    this.messageText = messageText;
  }

  @NonNull
  public static ChatWindowUpgradePromptBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set globally through DataBindingUtil, or
    // null if none was set.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static ChatWindowUpgradePromptBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot follows LayoutInflater: when true the inflated view is added to root, and when
    // false root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_chat_window_upgrade_prompt, root, attachToRoot, bindingComponent);
  }
}
