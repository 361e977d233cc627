/*
 * Declares a binding for a material-card layout that exposes, as public final fields, four text
 * views, three buttons, an icon, a constraint Group, a Barrier and the card view itself. A
 * subclass passes all eleven views to the protected constructor. The constructor hands the
 * component, root and local field count to ViewDataBinding, then stores each view. Nothing here
 * reads or changes the views, so showing data is left to subclasses or callers using these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class MaterialCardBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final Barrier contentBarrier;

  /**
   * Callers must pass views in this parameter order. Swapping two views of the same type, such as
   * the three Buttons or the four TextViews, compiles but stores the wrong view.
   */
  protected MaterialCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText, Button primaryButton, Button secondaryButton, Group contentGroup,
      ImageView iconImage, TextView titleText, TextView subtitleText, TextView footerText,
      Button actionButton, MaterialCardView cardView, Barrier contentBarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.contentGroup = contentGroup;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.actionButton = actionButton;
    this.cardView = cardView;
    this.contentBarrier = contentBarrier;
  }
}
