/*
 * Wraps a layout section with title and message text and an AppCompatButton for an action. The
 * three-argument inflate supplies the default component from DataBindingUtil and hands off to the
 * four-argument form, which inflates one fixed layout resource through inflateInternal and casts
 * the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class ProfilePageSectionMessageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView titleText;
    protected ProfilePageSectionMessageBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatButton actionButton, TextView messageText,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.messageText = messageText;
        this.titleText = titleText;
    }
    @NonNull
    public static ProfilePageSectionMessageBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ProfilePageSectionMessageBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the caller must
        // attach the returned view; with true the tree is added to root.
        return (ProfilePageSectionMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_page_section_message_gamified, root, attachToRoot, component);
    }
}
