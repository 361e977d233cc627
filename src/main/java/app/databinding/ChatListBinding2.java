/*
 * Exposes the views of a chat list screen as final typed fields for a subclass to fill: a toolbar
 * with back and more buttons, the message list, an input row, a call-to-action view and an
 * included state layout. No factory method is declared here, so an instance exists only through a
 * subclass calling the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.chat.presentation.chat_list.view.ChatListView;
import com.zalvara.android.feature.relationship.views.CustomCTAView;

public abstract class ChatListBinding2 extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final ChatListView chatList;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final CustomCTAView ctaView;

  @NonNull
  public final LinearLayout bottomBar;

  /**
   * Typed as BelriTorInterventionBinding rather than a View, so its views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final BelriTorInterventionBinding stateView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Passes the component, root and local field count to ViewDataBinding first, then stores each
   * view. A subclass must hand the views in this exact parameter order, because several share a
   * type and a swap would still compile; for example, backButton and moreButton are both
   * ImageButton.
   */
  protected ChatListBinding2(Object _bindingComponent, View _root, int _localFieldCount, View divider,
      ImageButton backButton, ImageButton moreButton, ChatListView chatList,
      ConstraintLayout rootLayout, EditText messageInput, FrameLayout contentFrame,
      CustomCTAView ctaView, LinearLayout bottomBar, BelriTorInterventionBinding stateView,
      Toolbar toolbar, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.backButton = backButton;
    this.moreButton = moreButton;
    this.chatList = chatList;
    this.rootLayout = rootLayout;
    this.messageInput = messageInput;
    this.contentFrame = contentFrame;
    this.ctaView = ctaView;
    this.bottomBar = bottomBar;
    this.stateView = stateView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
