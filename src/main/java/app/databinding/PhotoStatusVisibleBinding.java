/*
 * Inflates the photo-status-visible layout and exposes its image and caption views along with a
 * status text variable. The text is held in a protected field and updated through an abstract
 * setter left to the concrete binding. inflate supplies the default component and casts the
 * inflated binding to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class PhotoStatusVisibleBinding extends ViewDataBinding {

	@NonNull
	public final ImageView imageView;
	@NonNull
	public final TextView captionText;

	protected String statusText;

	protected PhotoStatusVisibleBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageView imageView, TextView captionText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imageView = imageView;
		this.captionText = captionText;
	}

	/**
	 * Setting the variable is left to the concrete subclass, which decides how the new value
	 * reaches the views.
	 */
	public abstract void setStatusText(String statusText);

	@NonNull
	public static PhotoStatusVisibleBinding inflate(@NonNull LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@Deprecated
	@NonNull
	public static PhotoStatusVisibleBinding inflate(@NonNull LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot, Object component) {
		return (PhotoStatusVisibleBinding)inflateInternal(inflater, R.layout.photo_status_visible_on_accept_revamped, root, attachToRoot, component);
	}
}
