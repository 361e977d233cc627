/*
 * Exposes the views of a choice screen: a radio group with three Material radio buttons, cancel
 * and confirm buttons, title, description and footer texts, and a guideline. It only stores the
 * views passed to its protected constructor. Inflating and binding are left to a subclass, since
 * the class is abstract and has no such method.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class RadioOptionsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton cancelButton;
    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final Guideline guideline;
    /**
     * option1 to option3 are exposed both individually and through optionGroup. If the buttons are
     * direct children of the group, checking one with setChecked or with optionGroup.check(id)
     * leaves only that one checked, because RadioGroup tracks its children's checked changes.
     */
    @NonNull
    public final MaterialRadioButton option1;
    @NonNull
    public final MaterialRadioButton option2;
    @NonNull
    public final MaterialRadioButton option3;
    @NonNull
    public final RadioGroup optionGroup;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView footerText;

    protected RadioOptionsBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatButton cancelButton,
            AppCompatButton confirmButton,
            Guideline guideline,
            MaterialRadioButton option1,
            MaterialRadioButton option2,
            MaterialRadioButton option3,
            RadioGroup optionGroup,
            TextView titleText,
            TextView descriptionText,
            TextView footerText) {
        // The superclass is set up first, then the ten views are stored in parameter order.
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.guideline = guideline;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.optionGroup = optionGroup;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
    }
}
