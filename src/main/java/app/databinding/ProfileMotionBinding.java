/*
 * Abstract base for a profile screen binding built around a MotionLayout and a RecyclerView, with
 * header and footer kept as nested binding objects rather than raw views; the subclass passes all
 * four in and they are stored as final public fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProfileMotionBinding extends ViewDataBinding {

  @NonNull
  public final AppBarBinding headerView;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProfileCardBinding12 footerView;

  protected ProfileMotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding headerView, MotionLayout motionLayout, RecyclerView recyclerView,
      ProfileCardBinding12 footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.motionLayout = motionLayout;
    this.recyclerView = recyclerView;
    this.footerView = footerView;
  }
}
