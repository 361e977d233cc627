/*
 * Binds an already inflated login screen, identified by the login_scene layout id, to thirty-seven
 * typed view fields. These include five form rows, email, password, confirm and phone inputs, a
 * progress button, a login button, a loading frame and bar, and many text views. bindDefault
 * forwards to bindWith with the library's default component, and bindWith calls
 * ViewDataBinding.bind and casts its result. The constructor only passes the root and field count
 * upward and stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gujaratishaadi.android.R;
import com.zalvara.android.ui.morphButton.CircularProgressButton;

public abstract class LoginSceneBinding extends ViewDataBinding {

	/**
	 * This is a CircularProgressButton, separate from loginButton, which is a plain Button. Choose
	 * the field by name, since both are buttons on this screen.
	 */
	@NonNull
	public final CircularProgressButton submitButton;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final LinearLayout container;

	@NonNull
	public final ConstraintLayout formRow1;

	@NonNull
	public final ConstraintLayout formRow2;

	@NonNull
	public final ConstraintLayout formRow3;

	@NonNull
	public final ConstraintLayout formRow4;

	@NonNull
	public final ConstraintLayout formRow5;

	@NonNull
	public final ImageView leftIcon;

	@NonNull
	public final ImageView rightIcon;

	@NonNull
	public final TextView labelText;

	/**
	 * Declared as TextInputEditText, as is phoneInput, while passwordInput and confirmInput are
	 * typed as plain EditText. Only these two fields reach TextInputEditText methods without a
	 * cast.
	 */
	@NonNull
	public final TextInputEditText emailInput;

	@NonNull
	public final EditText passwordInput;

	@NonNull
	public final EditText confirmInput;

	@NonNull
	public final TextInputEditText phoneInput;

	@NonNull
	public final Button loginButton;

	@NonNull
	public final Group optionsGroup;

	@NonNull
	public final Guideline guideline;

	@NonNull
	public final LinearLayout buttonRow;

	@NonNull
	public final FrameLayout loadingFrame;

	@NonNull
	public final ProgressBar progressBar;

	@NonNull
	public final ScrollView scrollView;

	/**
	 * Only two TextInputLayout wrappers are bound, for email and password. confirmInput and
	 * phoneInput have no wrapper field in this binding.
	 */
	@NonNull
	public final TextInputLayout emailLayout;

	@NonNull
	public final TextInputLayout passwordLayout;

	@NonNull
	public final TextView forgotText;

	@NonNull
	public final TextView signUpText;

	/**
	 * hintText1 to hintText8 are eight TextView fields told apart only by number. Which view each
	 * one holds depends entirely on its position in the constructor arguments.
	 */
	@NonNull
	public final TextView hintText1;

	@NonNull
	public final TextView hintText2;

	@NonNull
	public final TextView hintText3;

	@NonNull
	public final TextView hintText4;

	@NonNull
	public final TextView hintText5;

	@NonNull
	public final TextView hintText6;

	@NonNull
	public final TextView hintText7;

	@NonNull
	public final TextView hintText8;

	@NonNull
	public final TextView footerText;

	@NonNull
	public final TextView legalText;

	@NonNull
	public final View divider;

	/**
	 * All thirty-seven views are passed by position. Fourteen are TextView and five are
	 * ConstraintLayout, so a swap among them compiles silently and binds the wrong view to a
	 * field.
	 */
	protected LoginSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
			CircularProgressButton submitButton, TextView titleText, LinearLayout container,
			ConstraintLayout formRow1, ConstraintLayout formRow2, ConstraintLayout formRow3,
			ConstraintLayout formRow4, ConstraintLayout formRow5, ImageView leftIcon,
			ImageView rightIcon, TextView labelText, TextInputEditText emailInput,
			EditText passwordInput, EditText confirmInput, TextInputEditText phoneInput,
			Button loginButton, Group optionsGroup, Guideline guideline, LinearLayout buttonRow,
			FrameLayout loadingFrame, ProgressBar progressBar, ScrollView scrollView,
			TextInputLayout emailLayout, TextInputLayout passwordLayout, TextView forgotText,
			TextView signUpText, TextView hintText1, TextView hintText2, TextView hintText3,
			TextView hintText4, TextView hintText5, TextView hintText6, TextView hintText7,
			TextView hintText8, TextView footerText, TextView legalText, View divider) {
		super(_bindingComponent, _root, _localFieldCount);
		this.submitButton = submitButton;
		this.titleText = titleText;
		this.container = container;
		this.formRow1 = formRow1;
		this.formRow2 = formRow2;
		this.formRow3 = formRow3;
		this.formRow4 = formRow4;
		this.formRow5 = formRow5;
		this.leftIcon = leftIcon;
		this.rightIcon = rightIcon;
		this.labelText = labelText;
		this.emailInput = emailInput;
		this.passwordInput = passwordInput;
		this.confirmInput = confirmInput;
		this.phoneInput = phoneInput;
		this.loginButton = loginButton;
		this.optionsGroup = optionsGroup;
		this.guideline = guideline;
		this.buttonRow = buttonRow;
		this.loadingFrame = loadingFrame;
		this.progressBar = progressBar;
		this.scrollView = scrollView;
		this.emailLayout = emailLayout;
		this.passwordLayout = passwordLayout;
		this.forgotText = forgotText;
		this.signUpText = signUpText;
		this.hintText1 = hintText1;
		this.hintText2 = hintText2;
		this.hintText3 = hintText3;
		this.hintText4 = hintText4;
		this.hintText5 = hintText5;
		this.hintText6 = hintText6;
		this.hintText7 = hintText7;
		this.hintText8 = hintText8;
		this.footerText = footerText;
		this.legalText = legalText;
		this.divider = divider;
	}

	public static LoginSceneBinding bindDefault(@NonNull View root) {
		return bindWith(root, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static LoginSceneBinding bindWith(@NonNull View root, Object bindingComponent) {
		// The cast to LoginSceneBinding relies on root having been inflated from login_scene.
		return (LoginSceneBinding)bind(bindingComponent, root, R.layout.login_scene);
	}
}
