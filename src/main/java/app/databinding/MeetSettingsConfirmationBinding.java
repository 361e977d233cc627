/*
 * Exposes the two buttons, close and icon images, root container, and title and body texts of the
 * meet-settings confirmation bottom sheet layout, and inflates that layout through data binding.
 * The three-argument inflate adds the default binding component and passes on to the deprecated
 * four-argument form, which inflates the resource and casts the result to this type. The view
 * fields are final and assigned once in the constructor, so each instance stays tied to the views
 * it was inflated with.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class MeetSettingsConfirmationBinding extends ViewDataBinding {

	@NonNull
	public final AppCompatButton primaryButton;
	@NonNull
	public final AppCompatButton secondaryButton;
	@NonNull
	public final AppCompatImageView closeImage;
	@NonNull
	public final AppCompatImageView iconImage;
	@NonNull
	public final ConstraintLayout rootLayout;
	@NonNull
	public final AppCompatTextView titleText;
	@NonNull
	public final AppCompatTextView bodyText;

	protected MeetSettingsConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
			AppCompatButton primaryButton, AppCompatButton secondaryButton, AppCompatImageView closeImage,
			AppCompatImageView iconImage, ConstraintLayout rootLayout, AppCompatTextView titleText,
			AppCompatTextView bodyText) {
		// The constructor is protected, so instances come from inflate, where the library picks
		// the concrete binding for this layout.
		super(_bindingComponent, _root, _localFieldCount);
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.closeImage = closeImage;
		this.iconImage = iconImage;
		this.rootLayout = rootLayout;
		this.titleText = titleText;
		this.bodyText = bodyText;
	}

	@NonNull
	public static MeetSettingsConfirmationBinding inflate(@NonNull LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@Deprecated
	@NonNull
	public static MeetSettingsConfirmationBinding inflate(@NonNull LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot, Object component) {
		// A null root gives a view without parent layout parameters. With attachToRoot true, the
		// view is added to root and this binding is still returned.
		return (MeetSettingsConfirmationBinding)inflateInternal(inflater, R.layout.fragment_meet_settings_confirmation_bottomsheet, root, attachToRoot, component);
	}
}
