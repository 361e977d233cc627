/*
 * Holds typed references to a partner-avatar layout's views: an action button, two circular
 * images, and name, age and location texts. It declares no inflate or bind method, so instances
 * come only from a subclass calling the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.utils.CircleImageView;

public abstract class PartnerAvatarBinding extends ViewDataBinding {

	@NonNull
	public final AppCompatButton actionButton;
	@NonNull
	public final CircleImageView avatarImage;
	@NonNull
	public final CircleImageView partnerAvatarImage;
	@NonNull
	public final TextView nameText;
	@NonNull
	public final TextView ageText;
	@NonNull
	public final TextView locationText;

	protected PartnerAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
			AppCompatButton actionButton, CircleImageView avatarImage, CircleImageView partnerAvatarImage,
			TextView nameText, TextView ageText, TextView locationText) {
		// Each field is final and assigned once, so a binding always points at the views it was
		// built with.
		super(_bindingComponent, _root, _localFieldCount);
		this.actionButton = actionButton;
		this.avatarImage = avatarImage;
		this.partnerAvatarImage = partnerAvatarImage;
		this.nameText = nameText;
		this.ageText = ageText;
		this.locationText = locationText;
	}
}
