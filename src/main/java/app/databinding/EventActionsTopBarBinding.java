package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base binding of the live room's top bar (event_actions_top_bar), written from its implementation
 * EventCardBindingImpl (btn_leave_event, minimize_event) and the names that LiveCardBinder reads.
 */
public abstract class EventActionsTopBarBinding extends ViewDataBinding {

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ShapeableImageView minimizeEvent;

  protected EventActionsTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatarImage, ShapeableImageView minimizeEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.minimizeEvent = minimizeEvent;
  }
}
