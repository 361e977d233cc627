/*
 * Abstract binding for an inbox card layout that holds six non-null views and two Boolean
 * variables whose setters a subclass implements. Callers obtain it through inflate, which inflates
 * layout_inbox_card_member_declined_v2 and lets the data-binding runtime build the matching
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;
import com.gujaratishaadi.android.R;
import com.zalvara.android.ui.morphButton.CircularProgressButton;

public abstract class InboxCardMemberDeclinedBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final CircularProgressButton progressButton;
    @NonNull
    public final AppCompatImageView statusIcon;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final MaterialTextView subtitleText;
  // variables
    protected Boolean showDeclinedBadge;
    protected Boolean showActions;
  /**
   * Views arrive in parameter order and are stored exactly as given, so a subclass must pass them
   * in this order.
   */
  protected InboxCardMemberDeclinedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton actionButton
        , CircularProgressButton progressButton
        , AppCompatImageView statusIcon
        , MaterialTextView titleText
        , ImageView avatarImage
        , MaterialTextView subtitleText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.progressButton = progressButton;
    this.statusIcon = statusIcon;
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.subtitleText = subtitleText;
  }
  public abstract void setShowDeclinedBadge(Boolean showDeclinedBadge);

  public abstract void setShowActions(Boolean showActions);

  @NonNull
  public static InboxCardMemberDeclinedBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered with DataBindingUtil, which is null when
    // none has been set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static InboxCardMemberDeclinedBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding the runtime selects for that layout.
    return androidx.databinding.ViewDataBinding.<InboxCardMemberDeclinedBinding>inflateInternal(inflater, R.layout.layout_inbox_card_member_declined_v2, root, attachToRoot, component);
  }
}
