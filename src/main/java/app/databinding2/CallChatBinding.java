/*
 * Binds an existing ConstraintLayout view that holds two MaterialButtons and a TextView, and
 * exposes them as typed final fields. bind looks up the three ids in turn and returns a binding
 * once all of them resolve; otherwise it throws a NullPointerException naming the first id that
 * was not found.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources3.Id;

public final class CallChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCall;

  @NonNull
  public final MaterialButton btnChat;

  @NonNull
  public final TextView tvConnectWithAstro;

  private CallChatBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnCall,
      @NonNull MaterialButton btnChat, @NonNull TextView tvConnectWithAstro) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnChat = btnChat;
    this.tvConnectWithAstro = tvConnectWithAstro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallChatBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing child can be reported by name.
    int id;
    missingId: {
      id = Id.btn_call;
      // findChildViewById returns whatever type the variable asks for, so a view with this id that
      // is not a MaterialButton fails with ClassCastException here rather than taking the null
      // branch.
      MaterialButton btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = Id.btn_chat;
      MaterialButton btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = Id.tv_connect_with_astro;
      TextView tvConnectWithAstro = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectWithAstro == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout and runs last, after every child lookup has
      // passed.
      return new CallChatBinding((ConstraintLayout) rootView, btnCall, btnChat,
          tvConnectWithAstro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
