/*
 * Holds the views of a form with three AutoCompleteTextView inputs, each wrapped in its own
 * TextInputLayout, plus a submit button, images, an options layout and text views. A concrete
 * subclass finds these views and passes them to the constructor, which only stores them. That
 * subclass also implements the two Boolean setters whose values sit in firstFlag and secondFlag.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBinding2 extends ViewDataBinding {
    /**
     * Protected so the subclass implementing the setters can store and read them. Being boxed
     * Boolean rather than boolean, they can hold null.
     */
    protected Boolean firstFlag;
    protected Boolean secondFlag;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AutoCompleteTextView cityInput;
    @NonNull
    public final AutoCompleteTextView stateInput;
    @NonNull
    public final AutoCompleteTextView countryInput;
    @NonNull
    public final TextInputLayout cityLayout;
    @NonNull
    public final TextInputLayout stateLayout;
    @NonNull
    public final TextInputLayout countryLayout;
    @NonNull
    public final ImageView flagImage;
    @NonNull
    public final ImageView clearImage;
    @NonNull
    public final RelativeLayout optionsLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView footerText;

    /**
     * Parameters title, subtitle and footer are stored in titleText, subtitleText and footerText,
     * and the other parameters keep their names. _localFieldCount goes to ViewDataBinding as the
     * number of observed fields.
     */
    protected FormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                           ImageView backImage, Button submitButton, ConstraintLayout rootLayout,
                           AutoCompleteTextView cityInput,
                           AutoCompleteTextView stateInput,
                           AutoCompleteTextView countryInput,
                           TextInputLayout cityLayout,
                           TextInputLayout stateLayout,
                           TextInputLayout countryLayout,
                           ImageView flagImage,
                           ImageView clearImage,
                           RelativeLayout optionsLayout,
                           TextView title, TextView subtitle, TextView footer) {
        // The ViewDataBinding constructor runs before any view field is assigned, as Java
        // requires.
        super(_bindingComponent, _root, _localFieldCount);

        this.backImage = backImage;
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        this.cityInput = cityInput;
        this.stateInput = stateInput;
        this.countryInput = countryInput;
        this.cityLayout = cityLayout;
        this.stateLayout = stateLayout;
        this.countryLayout = countryLayout;
        this.flagImage = flagImage;
        this.clearImage = clearImage;
        this.optionsLayout = optionsLayout;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.footerText = footer;
    }

    /**
     * Abstract so the concrete binding decides how a new value reaches the views. The boxed type
     * allows null.
     */
    public abstract void setFirstFlag(Boolean flag);

    public abstract void setSecondFlag(Boolean flag);
}
