/*
 * Holds typed references to a card layout's views: nested linear, frame and constraint containers,
 * a card with a shapeable image, a RecyclerView, an image, title and subtitle texts, and a
 * divider. No inflate or bind factory is declared, so a subclass must construct it with views
 * already mapped from the layout. The constructor passes the root and local field count to
 * ViewDataBinding and stores each view in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapedImageCardBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout linearContainer;
	@NonNull
	public final FrameLayout frameContainer;
	@NonNull
	public final CardView cardView;
	@NonNull
	public final ShapeableImageView shapeImage;
	@NonNull
	public final ConstraintLayout constraintContainer;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final AppCompatImageView imageView;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView subtitleText;
	@NonNull
	public final View divider;

	protected ShapedImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
			LinearLayout linearContainer, FrameLayout frameContainer, CardView cardView, ShapeableImageView shapeImage,
			ConstraintLayout constraintContainer, RecyclerView recyclerView, AppCompatImageView imageView,
			TextView titleText, TextView subtitleText, View divider) {
		// Ten views arrive in parameter order. Swapping two of the same type, such as titleText
		// and subtitleText, would compile but wire the wrong view.
		super(_bindingComponent, _root, _localFieldCount);
		this.linearContainer = linearContainer;
		this.frameContainer = frameContainer;
		this.cardView = cardView;
		this.shapeImage = shapeImage;
		this.constraintContainer = constraintContainer;
		this.recyclerView = recyclerView;
		this.imageView = imageView;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.divider = divider;
	}
}
