/*
 * Holds the views of a settings layout, five switches, three labels, a linear container and a row
 * layout, as public final fields. Callers read and change switch state through these fields
 * directly rather than through bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PrivacySwitchesBinding extends ViewDataBinding {
    @NonNull
    public final SwitchCompat pushSwitch;

    @NonNull
    public final SwitchCompat emailSwitch;

    @NonNull
    public final LinearLayout switchesContainer;

    @NonNull
    public final SwitchCompat smsSwitch;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final ConstraintLayout rowLayout;

    @NonNull
    public final SwitchCompat switchFour;

    @NonNull
    public final SwitchCompat switchFive;

    /**
     * Arguments must arrive in the declared order. With five SwitchCompat parameters of one type,
     * a swapped pair still compiles but ties each field to the wrong switch.
     */
    protected PrivacySwitchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SwitchCompat pushSwitch, SwitchCompat emailSwitch, LinearLayout switchesContainer,
        SwitchCompat smsSwitch, TextView labelOne, TextView labelTwo, TextView labelThree,
        ConstraintLayout rowLayout, SwitchCompat switchFour, SwitchCompat switchFive) {
        // The base constructor runs before any field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.pushSwitch = pushSwitch;
        this.emailSwitch = emailSwitch;
        this.switchesContainer = switchesContainer;
        this.smsSwitch = smsSwitch;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.rowLayout = rowLayout;
        this.switchFour = switchFour;
        this.switchFive = switchFive;
    }
}
