/*
 * Holds final references to the views of a layout built around a MotionLayout: an action button, a
 * container, a RecyclerView, and two included layouts bound as ProgressDialogBinding and
 * SearchBarBinding. The constructor hands the component, root and local field count to
 * ViewDataBinding, then stores each reference exactly once. A subclass finds the views and passes
 * them in.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentMotionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Included layouts come in as their own bindings, so their inner views are reached through this
   * object rather than directly.
   */
  @NonNull
  public final ProgressDialogBinding includedSection;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final SearchBarBinding includedMotion;

  protected ContentMotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, ConstraintLayout containerLayout,
      ProgressDialogBinding includedSection, MotionLayout motionLayout, RecyclerView itemList,
      SearchBarBinding includedMotion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.containerLayout = containerLayout;
    this.includedSection = includedSection;
    this.motionLayout = motionLayout;
    this.itemList = itemList;
    this.includedMotion = includedMotion;
  }
}
