/*
 * Holds final references to the views and two included sub-bindings of a screen built around a
 * MotionLayout, an image and a RecyclerView. The class is abstract, and its constructor only
 * forwards the component, root and local field count to ViewDataBinding and stores each reference
 * as given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContactListBinding extends ViewDataBinding {

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final MembershipBinding includedBanner;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MemberCardBinding includedFooter;

  protected ContactListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, MembershipBinding includedBanner, MotionLayout motionLayout,
      RecyclerView recyclerView, MemberCardBinding includedFooter) {
    // Must run first: ViewDataBinding sets up the root and the local field tracking before the
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.includedBanner = includedBanner;
    this.motionLayout = motionLayout;
    this.recyclerView = recyclerView;
    this.includedFooter = includedFooter;
  }
}
