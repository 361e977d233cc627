/*
 * Declares the abstract binding for a form with name, surname, email and password inputs,
 * TextInputLayouts for email and password, error, title and footer texts, a progress bar and a
 * CircularProgressButton for submission. The only code is the constructor. It forwards the binding
 * component, root and local field count to ViewDataBinding, and stores thirteen views that
 * subclasses supply in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.zalvara.android.ui.morphButton.CircularProgressButton;

public abstract class RegistrationFormBinding extends ViewDataBinding {

    @NonNull

    public final CircularProgressButton submitButton;

    @NonNull

    public final ConstraintLayout formLayout;

    /**
     * Email and password are AppCompatEditText while name and surname are plain EditText, so code
     * using them needs the matching type.
     */
    @NonNull

    public final AppCompatEditText emailInput;

    @NonNull

    public final AppCompatEditText passwordInput;

    @NonNull

    public final EditText nameInput;

    @NonNull

    public final EditText surnameInput;

    @NonNull

    public final ProgressBar progressBar;

    @NonNull

    public final ScrollView scrollView;

    /**
     * Only email and password have a TextInputLayout field here.
     */
    @NonNull

    public final TextInputLayout emailLayout;

    @NonNull

    public final TextInputLayout passwordLayout;

    @NonNull

    public final TextView errorText;

    @NonNull

    public final TextView titleText;

    @NonNull

    public final TextView footerText;

    protected RegistrationFormBinding(Object _bindingComponent, View _root, int _localFieldCount, CircularProgressButton submitButton, ConstraintLayout formLayout, AppCompatEditText emailInput, AppCompatEditText passwordInput, EditText nameInput, EditText surnameInput, ProgressBar progressBar, ScrollView scrollView, TextInputLayout emailLayout, TextInputLayout passwordLayout, TextView errorText, TextView titleText, TextView footerText) {

        super(_bindingComponent, _root, _localFieldCount);

        this.submitButton = submitButton;
        this.formLayout = formLayout;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.nameInput = nameInput;
        this.surnameInput = surnameInput;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.errorText = errorText;
        this.titleText = titleText;
        this.footerText = footerText;

    }

}
