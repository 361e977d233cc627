/*
 * Gives typed access to the two buttons, two text views and divider of the received-contacted
 * call-to-action layout, and inflates that layout through data binding. A ProfileContactedState
 * listener is kept in a protected field and set through an abstract setter, so the concrete
 * binding for this layout can make it available to the layout's expressions. Creation goes through
 * inflate, which supplies the default component and casts the inflated binding to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class GalneRioLorleNixBinding extends ViewDataBinding {

	@NonNull
	public final Button primaryButton;
	@NonNull
	public final Button secondaryButton;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView subtitleText;
	@NonNull
	public final View divider;

	protected app.actions.ProfileContactedState listener;

	protected GalneRioLorleNixBinding(Object _bindingComponent, View _root, int _localFieldCount,
			Button primaryButton, Button secondaryButton, TextView titleText, TextView subtitleText, View divider) {
		super(_bindingComponent, _root, _localFieldCount);
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.divider = divider;
	}

	/**
	 * Abstract, so the concrete binding class for this layout decides how the new listener is
	 * stored and when the views are refreshed.
	 */
	public abstract void setListener(app.actions.ProfileContactedState listener);

	@NonNull
	public static GalneRioLorleNixBinding inflate(@NonNull LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@Deprecated
	@NonNull
	public static GalneRioLorleNixBinding inflate(@NonNull LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot, Object component) {
		// With attachToRoot false and a non-null root, root still supplies layout parameters, but
		// adding the view to a parent is left to the caller.
		return (GalneRioLorleNixBinding)inflateInternal(inflater, R.layout.layout_matches_stack_inbox_recieved_contacted_cta, root, attachToRoot, component);
	}
}
