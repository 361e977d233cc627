/*
 * Holds typed references to the views of the chat image-message list item layout and creates them
 * by inflating that layout through the data binding library. Callers use the three-argument
 * inflate, which fills in the default binding component and passes on to the deprecated
 * four-argument form. That form inflates the layout resource and casts the result, so the cast
 * holds only if the binding the library builds for that layout is of this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.gujaratishaadi.android.R;

public abstract class ChatMemberImageMessageBinding extends ViewDataBinding {

	@NonNull
	public final ConstraintLayout rootLayout;
	@NonNull
	public final MaterialCardView cardView;
	@NonNull
	public final ImageView imageView;
	@NonNull
	public final ProgressBar progressBar;
	@NonNull
	public final RelativeLayout contentLayout;
	@NonNull
	public final TextView messageText;

	protected ChatMemberImageMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ConstraintLayout rootLayout, MaterialCardView cardView, ImageView imageView, ProgressBar progressBar,
			RelativeLayout contentLayout, TextView messageText) {
		// _localFieldCount tells the base class how many observable fields this binding watches.
		// The final view fields below are set once here and never change.
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = rootLayout;
		this.cardView = cardView;
		this.imageView = imageView;
		this.progressBar = progressBar;
		this.contentLayout = contentLayout;
		this.messageText = messageText;
	}

	@NonNull
	public static ChatMemberImageMessageBinding inflate(@NonNull LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		// Passes the library's static default component, so layouts that use custom binding
		// adapters get them without the caller having to supply one.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@Deprecated
	@NonNull
	public static ChatMemberImageMessageBinding inflate(@NonNull LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot, Object component) {
		return (ChatMemberImageMessageBinding)inflateInternal(inflater, R.layout.layout_list_item_chat_member_image_message, root, attachToRoot, component);
	}
}
