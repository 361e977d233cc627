/*
 * Binds a location and religion form shown under a collapsing toolbar. It holds four autocomplete
 * inputs, each with its own TextInputLayout, plus an app bar, a toolbar, a scroll view, a submit
 * control and several text views. The one bindable value is loading, a protected nullable Boolean
 * that subclasses write through their own setLoading. The constructor only stores the twenty views
 * it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvara.android.feature.loader_submission_cta.LoaderSubmissionCtaView;

public abstract class CollapsingFormBinding extends ViewDataBinding {

	@NonNull
	public final AppBarLayout appBar;

	@NonNull
	public final LoaderSubmissionCtaView submissionCta;

	@NonNull
	public final AutoCompleteTextView cityInput;

	@NonNull
	public final AutoCompleteTextView stateInput;

	@NonNull
	public final AutoCompleteTextView countryInput;

	@NonNull
	public final AutoCompleteTextView religionInput;

	@NonNull
	public final TextInputLayout cityLayout;

	@NonNull
	public final TextInputLayout stateLayout;

	@NonNull
	public final TextInputLayout countryLayout;

	@NonNull
	public final TextInputLayout religionLayout;

	@NonNull
	public final ImageView closeIcon;

	@NonNull
	public final View divider;

	@NonNull
	public final LinearLayout formContainer;

	@NonNull
	public final ScrollView scrollView;

	@NonNull
	public final RelativeLayout rootLayout;

	@NonNull
	public final Toolbar toolbar;

	@NonNull
	public final CollapsingToolbarLayout collapsingToolbar;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView hintText;

	@NonNull
	public final TextView errorText;

	/**
	 * This is a boxed Boolean, so besides true and false it can be null. Nothing in this class
	 * assigns it, so it starts out null.
	 */
	protected Boolean loading;

	/**
	 * The four AutoCompleteTextView arguments come before their four TextInputLayout wrappers.
	 * Each group is in city, state, country, religion order; swapping two of the same type still
	 * compiles.
	 */
	protected CollapsingFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
			AppBarLayout appBar, LoaderSubmissionCtaView submissionCta,
			AutoCompleteTextView cityInput, AutoCompleteTextView stateInput,
			AutoCompleteTextView countryInput, AutoCompleteTextView religionInput,
			TextInputLayout cityLayout, TextInputLayout stateLayout, TextInputLayout countryLayout,
			TextInputLayout religionLayout, ImageView closeIcon, View divider,
			LinearLayout formContainer, ScrollView scrollView, RelativeLayout rootLayout,
			Toolbar toolbar, CollapsingToolbarLayout collapsingToolbar, TextView titleText,
			TextView hintText, TextView errorText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.appBar = appBar;
		this.submissionCta = submissionCta;
		this.cityInput = cityInput;
		this.stateInput = stateInput;
		this.countryInput = countryInput;
		this.religionInput = religionInput;
		this.cityLayout = cityLayout;
		this.stateLayout = stateLayout;
		this.countryLayout = countryLayout;
		this.religionLayout = religionLayout;
		this.closeIcon = closeIcon;
		this.divider = divider;
		this.formContainer = formContainer;
		this.scrollView = scrollView;
		this.rootLayout = rootLayout;
		this.toolbar = toolbar;
		this.collapsingToolbar = collapsingToolbar;
		this.titleText = titleText;
		this.hintText = hintText;
		this.errorText = errorText;
	}

	/**
	 * Takes a boxed Boolean, so callers may pass null as well as true or false.
	 */
	public abstract void setLoading(Boolean loading);
}
