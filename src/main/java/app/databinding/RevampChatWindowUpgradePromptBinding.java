/*
 * Binds an upgrade prompt made of a ConstraintLayout container with an icon, a title, a message
 * and an AppCompatButton. The constructor passes the component, root and local field count to
 * ViewDataBinding, then stores the five references. The short inflate overload supplies the
 * default DataBindingComponent. Both overloads end in inflateInternal with
 * revamp_layout_chat_window_upgrade_prompt.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class RevampChatWindowUpgradePromptBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton upgradeButton;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView messageView;

  /**
   * Arguments arrive as button, container, icon, title, message, and each is assigned to its
   * matching field.
   */
  protected RevampChatWindowUpgradePromptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton upgradeButton, ConstraintLayout containerLayout,
      ImageView iconView, TextView titleView, TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.upgradeButton = upgradeButton;
    this.containerLayout = containerLayout;
    this.iconView = iconView;
    this.titleView = titleView;
    this.messageView = messageView;
  }

  @NonNull
  public static RevampChatWindowUpgradePromptBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RevampChatWindowUpgradePromptBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // This overload is marked deprecated. root only supplies layout params unless attachToRoot is
    // true.
    return ViewDataBinding.<RevampChatWindowUpgradePromptBinding>inflateInternal(inflater, R.layout.revamp_layout_chat_window_upgrade_prompt, root, attachToRoot, component);
  }
}
