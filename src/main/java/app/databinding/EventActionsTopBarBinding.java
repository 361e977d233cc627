package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * The live room's top bar (layout event_actions_top_bar), included by the room's cards: its leave and minimize
 * buttons, as its Impl EventCardBindingImpl maps them.
 */
public abstract class EventActionsTopBarBinding extends ViewDataBinding {

  @NonNull
  public final ShapeableImageView btnLeaveEvent;

  @NonNull
  public final ShapeableImageView minimizeEvent;

  protected EventActionsTopBarBinding(Object bindingComponent, View root, int localFieldCount,
      ShapeableImageView btnLeaveEvent, ShapeableImageView minimizeEvent) {
    super(bindingComponent, root, localFieldCount);
    this.btnLeaveEvent = btnLeaveEvent;
    this.minimizeEvent = minimizeEvent;
  }
}
