/*
 * Holds typed references to a card's views: a title, an action button, an icon, a circular avatar,
 * four row layouts and a footer text. It offers no inflate or bind helper, so only a subclass can
 * build it. The subclass passes each view to the constructor, which hands the root and local field
 * count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.utils.CircleImageView;

public abstract class CircleAvatarBinding extends ViewDataBinding {

	@NonNull
	public final TextView titleText;

	@NonNull
	public final AppCompatButton actionButton;

	@NonNull
	public final ImageView iconImage;

	@NonNull
	public final CircleImageView avatar;

	@NonNull
	public final LinearLayout row1;

	@NonNull
	public final LinearLayout row2;

	@NonNull
	public final LinearLayout row3;

	@NonNull
	public final LinearLayout row4;

	@NonNull
	public final TextView footerText;

	/**
	 * row1 to row4 share one type, so their order in this argument list decides which row each
	 * field names.
	 */
	protected CircleAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TextView titleText, AppCompatButton actionButton, ImageView iconImage,
			CircleImageView avatar, LinearLayout row1, LinearLayout row2, LinearLayout row3,
			LinearLayout row4, TextView footerText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = titleText;
		this.actionButton = actionButton;
		this.iconImage = iconImage;
		this.avatar = avatar;
		this.row1 = row1;
		this.row2 = row2;
		this.row3 = row3;
		this.row4 = row4;
		this.footerText = footerText;
	}
}
