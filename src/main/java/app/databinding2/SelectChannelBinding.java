/*
 * Binds the channel selection bottom sheet. inflate expands Layout2.bottomsheet_select_channel
 * without attaching it, adds it to parent if requested, then calls bind. bind resolves the audio
 * and video call buttons, the close image, a heading text and a text view stored under
 * Id.tv_mobileNumberConfirmation, then wraps them with the ConstraintLayout root. The first id not
 * found stops bind with a NullPointerException that names it.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.resources3.Id;
import app.resources3.Layout2;

/**
 * This class holds a reference to the views of a layout XML file.
 */
public final class SelectChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaterialButton btnAudioCall;

  @NonNull
  public final MaterialButton btnVideoCall;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MaterialTextView tvChooseChannel;

  @NonNull
  public final MaterialTextView tvMobileNumberConfirmation;

  private SelectChannelBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialButton btnAudioCall, @NonNull MaterialButton btnVideoCall,
      @NonNull ImageView ivClose, @NonNull MaterialTextView tvChooseChannel,
      @NonNull MaterialTextView tvMobileNumberConfirmation) {
    this.root = root;
    this.btnAudioCall = btnAudioCall;
    this.btnVideoCall = btnVideoCall;
    this.ivClose = ivClose;
    this.tvChooseChannel = tvChooseChannel;
    this.tvMobileNumberConfirmation = tvMobileNumberConfirmation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SelectChannelBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only. The manual addView below attaches the view, and it
    // fails with a NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(Layout2.bottomsheet_select_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectChannelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The two buttons are checked first, so a layout missing both btn_video_call and
    // tv_choose_channel reports only btn_video_call. id is rewritten before each search, which
    // keeps the failed id available after the break.
    missingId: {
      id = Id.btn_audio_call;
      MaterialButton btnAudioCall = ViewBindings.findChildViewById(rootView, id);
      if (btnAudioCall == null) {
        break missingId;
      }

      id = Id.btn_video_call;
      MaterialButton btnVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoCall == null) {
        break missingId;
      }

      id = Id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = Id.tv_choose_channel;
      MaterialTextView tvChooseChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseChannel == null) {
        break missingId;
      }

      id = Id.tv_mobileNumberConfirmation;
      MaterialTextView tvMobileNumberConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumberConfirmation == null) {
        break missingId;
      }

      // Reached only with all five views found. The cast throws a ClassCastException if the top
      // view of the layout is not a ConstraintLayout.
      return new SelectChannelBinding((ConstraintLayout) rootView, btnAudioCall, btnVideoCall,
          ivClose, tvChooseChannel, tvMobileNumberConfirmation);
    }
    // The leftover id is turned into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
