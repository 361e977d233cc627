/*
 * Abstract binding base for a CTA layout holding six buttons, an image button, a ConstraintLayout
 * Group, a LinearLayout row, three text views and a plain View. The concrete binding passes these
 * views positionally, so the constructor's parameter order fixes which view lands in which field.
 * Callers use the static inflate methods, which differ only in whether the DataBindingComponent is
 * given or defaulted.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CtaPremiumNotContactedBinding extends ViewDataBinding {

  @NonNull
  public final Button firstButton;
  @NonNull
  public final Button secondButton;
  @NonNull
  public final Button thirdButton;
  @NonNull
  public final Button fourthButton;
  @NonNull
  public final AppCompatImageButton iconButton;
  @NonNull
  public final Button fifthButton;
  @NonNull
  public final Button sixthButton;
  /**
   * A ConstraintLayout Group has no children of its own; it only applies visibility and elevation
   * to the views it references.
   */
  @NonNull
  public final Group contentGroup;
  @NonNull
  public final LinearLayout actionRow;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;
  @NonNull
  public final View dividerView;

  protected CtaPremiumNotContactedBinding(Object bindingComponent, View root, int localFieldCount
     ,Button firstButton
     ,Button secondButton
     ,Button thirdButton
     ,Button fourthButton
     ,AppCompatImageButton iconButton
     ,Button fifthButton
     ,Button sixthButton
     ,Group contentGroup
     ,LinearLayout actionRow
     ,TextView titleText
     ,TextView subtitleText
     ,TextView detailText
     ,View dividerView
  ) {
    // The base constructor runs first, and then each final field is set exactly once.
    super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.iconButton = iconButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.contentGroup = contentGroup;
        this.actionRow = actionRow;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.dividerView = dividerView;

  }


  /**
   * Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
   */
  @NonNull
  public static CtaPremiumNotContactedBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  @Deprecated
  @NonNull
  public static CtaPremiumNotContactedBinding inflate(@NonNull LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The layout resource is fixed, so inflateInternal builds the binding that belongs to it.
    return ViewDataBinding.inflateInternal(inflater, com.gujaratishaadi.android.R.layout.layout_cta_revamp_premium_not_contacted_super_connect_dr,
    root, attachToRoot, bindingComponent);
  }
}
