/*
 * Wraps an already-inflated view of the matches-from-another-city indicator layout and exposes its
 * image and text views. Only bind is offered, not inflate, so the view must already exist, for
 * example from an include or an inflated parent layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class MatchesFromAnotherCityBinding extends ViewDataBinding {

	@NonNull
	public final ImageView indicatorImage;
	@NonNull
	public final TextView indicatorText;

	protected MatchesFromAnotherCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageView indicatorImage, TextView indicatorText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.indicatorImage = indicatorImage;
		this.indicatorText = indicatorText;
	}

	public static MatchesFromAnotherCityBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@Deprecated
	public static MatchesFromAnotherCityBinding bind(@NonNull View view, Object component) {
		// Binds against the given view and casts the result to this type. The cast holds only when
		// the view was inflated from this layout resource.
		return (MatchesFromAnotherCityBinding)bind(component, view, R.layout.layout_matches_from_another_city_indicator);
	}
}
