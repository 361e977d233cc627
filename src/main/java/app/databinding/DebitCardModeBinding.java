/*
 * Abstract base binding for a card entry form, keeping final references to its text inputs, their
 * TextInputLayout wrappers, two spinners, header, content and footer containers, text labels and
 * two dividers. A subclass supplies every view through the constructor, and callers read the
 * public fields directly instead of looking views up by id. It declares no variables and no
 * inflate helpers, so any binding behavior lies with the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DebitCardModeBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextInputEditText firstNameInput;
    @NonNull
    public final TextInputLayout firstNameLayout;
    @NonNull
    public final TextInputEditText lastNameInput;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final Spinner countrySpinner;
    @NonNull
    public final Spinner stateSpinner;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputLayout phoneLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextView errorView;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;

    /**
     * All nineteen views must be passed in the declared order; many share a type (three
     * TextInputEditText, three TextInputLayout, two Spinner, two LinearLayout, four TextView, two
     * View), so a swapped pair would compile and wire the wrong field. The base ViewDataBinding
     * constructor runs before any field is set.
     */
    protected DebitCardModeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton, TextInputEditText firstNameInput, TextInputLayout firstNameLayout, TextInputEditText lastNameInput, ImageView avatarView, LinearLayout contentLayout, LinearLayout footerLayout, RelativeLayout headerLayout, Spinner countrySpinner, Spinner stateSpinner, TextInputLayout emailLayout, TextInputLayout phoneLayout, TextView titleView, TextView subtitleView, TextInputEditText emailInput, TextView errorView, TextView hintView, View topDivider, View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.firstNameInput = firstNameInput;
        this.firstNameLayout = firstNameLayout;
        this.lastNameInput = lastNameInput;
        this.avatarView = avatarView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.countrySpinner = countrySpinner;
        this.stateSpinner = stateSpinner;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.emailInput = emailInput;
        this.errorView = errorView;
        this.hintView = hintView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }
}
