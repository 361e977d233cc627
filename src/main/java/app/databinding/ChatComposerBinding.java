/*
 * Abstract data-binding base for a message composer that holds eleven view references as final
 * public fields, among them the input field, the send button, the attachment and reply rows, the
 * emoji icon and a counter text. A generated subclass maps the inflated layout and hands every
 * view to the protected constructor, and after that the fields never change.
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

public abstract class ChatComposerBinding extends ViewDataBinding {
  @NonNull
  public final EditText messageInput;

  @NonNull
  public final FloatingActionButton sendButton;

  @NonNull
  public final LinearLayout attachmentLayout;

  @NonNull
  public final ImageView attachIcon;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final ConstraintLayout inputContainer;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final ImageView closeReplyIcon;

  @NonNull
  public final ImageView emojiIcon;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * Arguments are matched by position only. Two LinearLayouts, two ConstraintLayouts and several
   * ImageViews share types, so passing them in the wrong order still compiles but wires the wrong
   * view to each field.
   */
  protected ChatComposerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText messageInput, FloatingActionButton sendButton, LinearLayout attachmentLayout,
      ImageView attachIcon, LinearLayout replyLayout, ConstraintLayout inputContainer,
      TextView replyText, ImageView closeReplyIcon, ImageView emojiIcon, TextView counterText,
      ConstraintLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageInput = messageInput;
    this.sendButton = sendButton;
    this.attachmentLayout = attachmentLayout;
    this.attachIcon = attachIcon;
    this.replyLayout = replyLayout;
    this.inputContainer = inputContainer;
    this.replyText = replyText;
    this.closeReplyIcon = closeReplyIcon;
    this.emojiIcon = emojiIcon;
    this.counterText = counterText;
    this.footerLayout = footerLayout;
  }
}
