/*
 * Abstract binding that exposes an icon, a label, a RadioGroup and four MaterialRadioButtons. The
 * protected constructor stores each view, as supplied by a subclass, in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class RadioOptionsBinding4 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;
    @NonNull
    public final MaterialRadioButton firstOption;
    @NonNull
    public final MaterialRadioButton secondOption;
    @NonNull
    public final MaterialRadioButton thirdOption;
    @NonNull
    public final MaterialRadioButton fourthOption;
    @NonNull
    public final RadioGroup optionGroup;
  /**
   * The four radio buttons share one type, so a subclass that swaps their order still compiles but
   * binds the wrong option to each field.
   */
  protected RadioOptionsBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , TextView label
        , MaterialRadioButton firstOption
        , MaterialRadioButton secondOption
        , MaterialRadioButton thirdOption
        , MaterialRadioButton fourthOption
        , RadioGroup optionGroup
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.thirdOption = thirdOption;
    this.fourthOption = fourthOption;
    this.optionGroup = optionGroup;
  }
}
