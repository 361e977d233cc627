/*
 * Holds final references to the eleven views of a chat input area. These are a message field, a
 * send button, attach, emoji and mic icons, reply and attachment containers, reply and counter
 * texts, and two constraint layouts. The class is abstract and has no inflate or bind factory, so
 * instances come only from a subclass that resolves these views and hands them to the protected
 * constructor in one call.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ChatInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText messageInput;

  @NonNull
  public final FloatingActionButton sendButton;

  @NonNull
  public final LinearLayout attachmentContainer;

  @NonNull
  public final ImageView attachIcon;

  @NonNull
  public final LinearLayout replyContainer;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final ImageView emojiIcon;

  @NonNull
  public final ImageView micIcon;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * Each argument is stored exactly as given. Several parameters share a type: two LinearLayouts,
   * two ConstraintLayouts, three ImageViews and two TextViews. A subclass that swaps two of them
   * still compiles but binds the wrong view to the field.
   */
  protected ChatInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText messageInput, FloatingActionButton sendButton, LinearLayout attachmentContainer,
      ImageView attachIcon, LinearLayout replyContainer, ConstraintLayout inputLayout,
      TextView replyText, ImageView emojiIcon, ImageView micIcon, TextView counterText,
      ConstraintLayout footerLayout) {
    // The base class receives the component, the root and the observable field count before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.messageInput = messageInput;
    this.sendButton = sendButton;
    this.attachmentContainer = attachmentContainer;
    this.attachIcon = attachIcon;
    this.replyContainer = replyContainer;
    this.inputLayout = inputLayout;
    this.replyText = replyText;
    this.emojiIcon = emojiIcon;
    this.micIcon = micIcon;
    this.counterText = counterText;
    this.footerLayout = footerLayout;
  }
}
