/*
 * Declares the typed view fields of a toolbar layout (three icons, two containers, a title and a
 * subtitle under a ConstraintLayout) together with a ToolbarText variable. Subclasses receive the
 * value through setToolbarText and have access to the protected mToolbarText field, while the view
 * fields are fixed once the constructor assigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.matches.revamp.data.ToolbarText;

public abstract class ToolbarBinding2 extends ViewDataBinding {

  /**
   * Protected so the concrete subclass can read the current toolbar text; it starts as null.
   */
  protected ToolbarText mToolbarText;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconCenter;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  protected ToolbarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconLeft, ImageView iconRight, ConstraintLayout rootLayout, ImageView iconCenter,
      FrameLayout frameContainer, LinearLayout linearContainer, TextView titleText,
      TextView subtitleText) {
    // The superclass gets the root and the observed-field count before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.rootLayout = rootLayout;
    this.iconCenter = iconCenter;
    this.frameContainer = frameContainer;
    this.linearContainer = linearContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setToolbarText(ToolbarText ToolbarText);
}
