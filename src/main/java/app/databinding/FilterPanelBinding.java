/*
 * Keeps direct references to the views of a panel: an action button, a title, two constraint
 * groups with their containers and images, a progress bar, a radio group with yes and no options,
 * and five labels. The class is abstract and binds nothing itself. A subclass supplies every view
 * through the constructor, which stores each one in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class FilterPanelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final TextView titleText;

  /**
   * A ConstraintLayout Group controls the visibility of the views it references, so each group can
   * show or hide its members together.
   */
  @NonNull
  public final Group firstGroup;

  @NonNull
  public final Group secondGroup;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton optionYes;

  @NonNull
  public final RadioButton optionNo;

  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  protected FilterPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, TextView titleText, Group firstGroup, Group secondGroup,
      LinearLayout firstContainer, ImageView firstImage, ImageView secondImage,
      LinearLayout secondContainer, ProgressBar progressBar, RadioButton optionYes,
      RadioButton optionNo, RadioGroup optionGroup, TextView label1, TextView label2,
      TextView label3, TextView label4, TextView label5) {
    // The base class receives the root and the count of observed local fields before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.firstContainer = firstContainer;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.secondContainer = secondContainer;
    this.progressBar = progressBar;
    this.optionYes = optionYes;
    this.optionNo = optionNo;
    this.optionGroup = optionGroup;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
  }
}
