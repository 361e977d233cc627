/*
 * Inflates the photo_status_visible_on_accept_mini layout and exposes its LinearLayout container
 * plus one bindable string, statusText. inflateDefault forwards to inflateWith with the library's
 * default component, and inflateWith calls ViewDataBinding.inflateInternal. statusText is
 * protected and is written through setStatusText, which subclasses supply.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class PhotoStatusMiniBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout container;

	/**
	 * Stays null until setStatusText is called, because nothing in this class assigns it.
	 */
	protected String statusText;

	protected PhotoStatusMiniBinding(Object _bindingComponent, View _root, int _localFieldCount,
			LinearLayout container) {
		super(_bindingComponent, _root, _localFieldCount);
		this.container = container;
	}

	public abstract void setStatusText(String statusText);

	@NonNull
	public static PhotoStatusMiniBinding inflateDefault(@NonNull LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static PhotoStatusMiniBinding inflateWith(@NonNull LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot, Object bindingComponent) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.photo_status_visible_on_accept_mini, root, attachToRoot, bindingComponent);
	}
}
