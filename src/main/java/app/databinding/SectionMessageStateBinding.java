/*
 * Inflates the list_item_section_message_state_v3 row and exposes twelve views, among them a send
 * button, an expandable text view and two frames. Two bindable values sit in protected fields: an
 * ActionListener named messageState and a Section. Subclasses write these through bindState and
 * bindSection. inflateDefault passes the library's default component to inflateWith, which
 * delegates to ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.core2.ActionListener;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.custom.ExpandableTextView3;
import com.zalvara.android.feature.profile.detail.data.Section;

public abstract class SectionMessageStateBinding extends ViewDataBinding {

	@NonNull
	public final Button sendButton;

	@NonNull
	public final ExpandableTextView3 expandableText;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final ImageView stateIcon;

	@NonNull
	public final LinearLayout container;

	@NonNull
	public final TextView timeText;

	@NonNull
	public final TextView nameText;

	@NonNull
	public final TextView statusText;

	@NonNull
	public final TextView subtitleText;

	@NonNull
	public final TextView dateText;

	@NonNull
	public final FrameLayout topFrame;

	@NonNull
	public final FrameLayout bottomFrame;

	/**
	 * Both fields start null because nothing in this class assigns them. The only setters declared
	 * are the abstract bind methods below.
	 */
	protected ActionListener messageState;
	protected Section section;

	/**
	 * Six TextView and two FrameLayout arguments share types, so their order must match the field
	 * each is stored in. A swap compiles but binds the wrong view.
	 */
	protected SectionMessageStateBinding(Object _bindingComponent, View _root,
			int _localFieldCount, Button sendButton, ExpandableTextView3 expandableText,
			TextView titleText, ImageView stateIcon, LinearLayout container, TextView timeText,
			TextView nameText, TextView statusText, TextView subtitleText, TextView dateText,
			FrameLayout topFrame, FrameLayout bottomFrame) {
		super(_bindingComponent, _root, _localFieldCount);
		this.sendButton = sendButton;
		this.expandableText = expandableText;
		this.titleText = titleText;
		this.stateIcon = stateIcon;
		this.container = container;
		this.timeText = timeText;
		this.nameText = nameText;
		this.statusText = statusText;
		this.subtitleText = subtitleText;
		this.dateText = dateText;
		this.topFrame = topFrame;
		this.bottomFrame = bottomFrame;
	}

	/**
	 * Named bindState rather than after the messageState field it sets. Search for this name when
	 * tracing where the listener is supplied.
	 */
	public abstract void bindState(ActionListener messageState);

	public abstract void bindSection(Section section);

	@NonNull
	public static SectionMessageStateBinding inflateDefault(@NonNull LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static SectionMessageStateBinding inflateWith(@NonNull LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot, Object bindingComponent) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_section_message_state_v3, root, attachToRoot, bindingComponent);
	}
}
