/*
 * Holds direct references to the nine views of a profile card layout: an action button, two
 * guidelines, a circular avatar and five text views. The constructor only hands the root and local
 * field count to ViewDataBinding and stores each view in a final field. There is no inflate or
 * bind helper, so only a subclass can build it, passing the views in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.utils.CircleImageView;

public abstract class AvatarGuidelineBinding extends ViewDataBinding {

	@NonNull
	public final AppCompatButton actionButton;

	@NonNull
	public final Guideline startGuideline;

	@NonNull
	public final Guideline endGuideline;

	@NonNull
	public final CircleImageView avatar;

	@NonNull
	public final TextView nameText;

	@NonNull
	public final TextView ageText;

	@NonNull
	public final TextView cityText;

	@NonNull
	public final TextView professionText;

	@NonNull
	public final TextView detailText;

	/**
	 * The views arrive by position. Both Guideline slots and all five TextView slots share a type,
	 * so swapping two arguments still compiles but stores the wrong view in a field.
	 */
	protected AvatarGuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
			AppCompatButton actionButton, Guideline startGuideline, Guideline endGuideline,
			CircleImageView avatar, TextView nameText, TextView ageText, TextView cityText,
			TextView professionText, TextView detailText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.actionButton = actionButton;
		this.startGuideline = startGuideline;
		this.endGuideline = endGuideline;
		this.avatar = avatar;
		this.nameText = nameText;
		this.ageText = ageText;
		this.cityText = cityText;
		this.professionText = professionText;
		this.detailText = detailText;
	}
}
