/*
 * Inflates the meet-preferences dialog layout and exposes six of its views: a constraint group, a
 * guideline, a linear container and three text views. inflateDefault passes the library's default
 * component to inflateWith. inflateWith calls ViewDataBinding.inflateInternal with
 * fragment_meet_preferences_dialog and returns the binding for the new view tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class MeetPreferencesDialogBinding extends ViewDataBinding {

	@NonNull
	public final Group group;

	@NonNull
	public final Guideline guideline;

	@NonNull
	public final LinearLayout container;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView subtitleText;

	@NonNull
	public final TextView actionText;

	/**
	 * titleText, subtitleText and actionText share a type, so their position in the arguments
	 * decides which view each field holds.
	 */
	protected MeetPreferencesDialogBinding(Object _bindingComponent, View _root,
			int _localFieldCount, Group group, Guideline guideline, LinearLayout container,
			TextView titleText, TextView subtitleText, TextView actionText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.group = group;
		this.guideline = guideline;
		this.container = container;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.actionText = actionText;
	}

	@NonNull
	public static MeetPreferencesDialogBinding inflateDefault(@NonNull LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static MeetPreferencesDialogBinding inflateWith(@NonNull LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot, Object bindingComponent) {
		// With attachToRoot true and a non-null root, the new views are added to root. Otherwise
		// root, if given, only supplies layout params and the caller adds the returned root view
		// itself.
		return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_meet_preferences_dialog, root, attachToRoot, bindingComponent);
	}
}
