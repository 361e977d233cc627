/*
 * Holds typed references to the views of a layout with a close button, two action buttons, an
 * icon, a radio group with three options, a scrolling content area, a divider and three text
 * views. No variable is bound. The protected constructor forwards the component, root and local
 * field count to ViewDataBinding, then stores each view in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings({"deprecation"})
public abstract class RensaToBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RadioButton optionOneRadio;

  @NonNull
  public final RadioButton optionTwoRadio;

  @NonNull
  public final RadioButton optionThreeRadio;

  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView bodyText;

  // Thirteen views arrive in declaration order; the two Button, three RadioButton and three
  // TextView parameters share types, so a swapped argument compiles but mislabels a view.
  protected RensaToBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, Button primaryButton, Button secondaryButton, ImageView iconImage,
      RadioButton optionOneRadio, RadioButton optionTwoRadio, RadioButton optionThreeRadio,
      RadioGroup optionGroup, NestedScrollView contentScroll, View dividerView, TextView titleText,
      TextView subtitleText, TextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.iconImage = iconImage;
    this.optionOneRadio = optionOneRadio;
    this.optionTwoRadio = optionTwoRadio;
    this.optionThreeRadio = optionThreeRadio;
    this.optionGroup = optionGroup;
    this.contentScroll = contentScroll;
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
  }
}
