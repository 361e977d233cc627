/*
 * Holds final references to an options layout's views. These are a save button, a LinearLayout,
 * five ConstraintLayouts, an icon, a radio button, ten text views and two separator views. The
 * class is abstract, so a subclass passes all 21 views to the protected constructor. That
 * constructor initialises ViewDataBinding with the root and local field count before storing each
 * reference.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileOptionsBinding2 extends ViewDataBinding {

    @NonNull
    public final Button saveButton;
    /**
     * optionOne through optionFive are separate fields, so code that walks them in order has to
     * name each one.
     */
    @NonNull
    public final LinearLayout optionsGroup;
    @NonNull
    public final ConstraintLayout optionOne;
    @NonNull
    public final ConstraintLayout optionTwo;
    @NonNull
    public final ConstraintLayout optionThree;
    @NonNull
    public final ConstraintLayout optionFour;
    @NonNull
    public final ConstraintLayout optionFive;
    @NonNull
    public final ImageView optionIcon;
    /**
     * Only one RadioButton is referenced, even though there are five option containers.
     */
    @NonNull
    public final RadioButton selectedRadio;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView valueOne;
    @NonNull
    public final TextView valueTwo;
    @NonNull
    public final TextView valueThree;
    @NonNull
    public final TextView valueFour;
    @NonNull
    public final TextView valueFive;
    @NonNull
    public final TextView valueSix;
    @NonNull
    public final TextView valueSeven;
    @NonNull
    public final TextView valueEight;
    @NonNull
    public final View separatorOne;
    @NonNull
    public final View separatorTwo;

    /**
     * Ten TextView parameters run in a row from titleText to valueEight, and two View separators
     * come last. Because they share types, swapping arguments compiles and silently binds the
     * wrong view.
     */
    protected ProfileOptionsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        Button saveButton,
        LinearLayout optionsGroup,
        ConstraintLayout optionOne,
        ConstraintLayout optionTwo,
        ConstraintLayout optionThree,
        ConstraintLayout optionFour,
        ConstraintLayout optionFive,
        ImageView optionIcon,
        RadioButton selectedRadio,
        TextView titleText,
        TextView subtitleText,
        TextView valueOne,
        TextView valueTwo,
        TextView valueThree,
        TextView valueFour,
        TextView valueFive,
        TextView valueSix,
        TextView valueSeven,
        TextView valueEight,
        View separatorOne,
        View separatorTwo) {
        // The base class is initialised first. The final fields are assigned once afterwards and
        // cannot change for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.optionsGroup = optionsGroup;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
        this.optionFive = optionFive;
        this.optionIcon = optionIcon;
        this.selectedRadio = selectedRadio;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
        this.valueSix = valueSix;
        this.valueSeven = valueSeven;
        this.valueEight = valueEight;
        this.separatorOne = separatorOne;
        this.separatorTwo = separatorTwo;
    }
}
