/*
 * Binds an already inflated verification prompt (a button, an icon and two text views) to typed
 * fields. bindDefault calls bindWith with the library's default component. bindWith asks
 * ViewDataBinding.bind to build the binding for the
 * notification_center_blue_tick_verification_delegate layout, then casts the result.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class BlueTickVerificationBinding extends ViewDataBinding {

	@NonNull
	public final AppCompatButton verifyButton;

	@NonNull
	public final ImageView iconImage;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView subtitleText;

	protected BlueTickVerificationBinding(Object _bindingComponent, View _root,
			int _localFieldCount, AppCompatButton verifyButton, ImageView iconImage,
			TextView titleText, TextView subtitleText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.verifyButton = verifyButton;
		this.iconImage = iconImage;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}

	public static BlueTickVerificationBinding bindDefault(@NonNull View root) {
		return bindWith(root, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static BlueTickVerificationBinding bindWith(@NonNull View root, Object bindingComponent) {
		// The cast to BlueTickVerificationBinding relies on root having been inflated from the
		// layout id passed here.
		return (BlueTickVerificationBinding)bind(bindingComponent, root, R.layout.notification_center_blue_tick_verification_delegate);
	}
}
