/*
 * Gives typed access to the sixteen views of a chat list row that shows a file message: two
 * dividers, two constraint layouts, a card, a progress group and bar, two icons, a guideline and
 * six text views. Callers create it through inflateDefault, which forwards to inflateWith with the
 * library's default component. inflateWith inflates layout_list_item_chat_member_file_message and
 * returns the binding tied to that new view tree. The constructor stores each view it is given and
 * does nothing else.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.gujaratishaadi.android.R;

public abstract class ChatMemberFileMessageBinding extends ViewDataBinding {

	@NonNull
	public final View leftDivider;

	@NonNull
	public final View rightDivider;

	@NonNull
	public final ConstraintLayout contentLayout;

	@NonNull
	public final ConstraintLayout bottomLayout;

	@NonNull
	public final MaterialCardView fileCard;

	@NonNull
	public final Group progressGroup;

	@NonNull
	public final ImageView fileIcon;

	@NonNull
	public final ImageView statusIcon;

	@NonNull
	public final Guideline guideline;

	@NonNull
	public final ProgressBar progressBar;

	@NonNull
	public final TextView fileNameText;

	@NonNull
	public final TextView fileSizeText;

	@NonNull
	public final TextView timeText;

	@NonNull
	public final TextView senderText;

	@NonNull
	public final TextView dateText;

	@NonNull
	public final TextView statusText;

	/**
	 * Views are passed by position. Six arguments are TextView and two are plain View, so a
	 * reordered argument list still compiles but wires the wrong widget to a field.
	 */
	protected ChatMemberFileMessageBinding(Object _bindingComponent, View _root,
			int _localFieldCount, View leftDivider, View rightDivider,
			ConstraintLayout contentLayout, ConstraintLayout bottomLayout,
			MaterialCardView fileCard, Group progressGroup, ImageView fileIcon,
			ImageView statusIcon, Guideline guideline, ProgressBar progressBar,
			TextView fileNameText, TextView fileSizeText, TextView timeText, TextView senderText,
			TextView dateText, TextView statusText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.leftDivider = leftDivider;
		this.rightDivider = rightDivider;
		this.contentLayout = contentLayout;
		this.bottomLayout = bottomLayout;
		this.fileCard = fileCard;
		this.progressGroup = progressGroup;
		this.fileIcon = fileIcon;
		this.statusIcon = statusIcon;
		this.guideline = guideline;
		this.progressBar = progressBar;
		this.fileNameText = fileNameText;
		this.fileSizeText = fileSizeText;
		this.timeText = timeText;
		this.senderText = senderText;
		this.dateText = dateText;
		this.statusText = statusText;
	}

	/**
	 * root may be null. As with LayoutInflater.inflate, the new views are added to root only when
	 * root is given and attachToRoot is true; otherwise root just supplies layout params.
	 */
	@NonNull
	public static ChatMemberFileMessageBinding inflateDefault(@NonNull LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ChatMemberFileMessageBinding inflateWith(@NonNull LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot, Object bindingComponent) {
		// inflateInternal inflates the layout and returns its binding. The result type is inferred
		// from this method's return type, so no explicit cast appears.
		return ViewDataBinding.inflateInternal(inflater, R.layout.layout_list_item_chat_member_file_message, root, attachToRoot, bindingComponent);
	}
}
