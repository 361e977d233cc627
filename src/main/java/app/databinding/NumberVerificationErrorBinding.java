/*
 * Inflates the number verification error layout as a standalone view and exposes its image and
 * message text. There is no parent argument: the layout is always inflated with a null root and
 * not attached. The caller must therefore add the returned root view to a container itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class NumberVerificationErrorBinding extends ViewDataBinding {

	@NonNull
	public final ImageView imageView;
	@NonNull
	public final TextView messageText;

	protected NumberVerificationErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageView imageView, TextView messageText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imageView = imageView;
		this.messageText = messageText;
	}

	@NonNull
	public static NumberVerificationErrorBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@Deprecated
	@NonNull
	public static NumberVerificationErrorBinding inflate(@NonNull LayoutInflater inflater,
			Object component) {
		// Because there is no parent, the root's layout attributes in the resource produce no
		// LayoutParams until the view is added somewhere.
		return (NumberVerificationErrorBinding)inflateInternal(inflater, R.layout.number_verification_error_layout, null, false, component);
	}
}
