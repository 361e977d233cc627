/*
 * Wraps a success layout made of an icon, a title and a message text, and offers static inflate
 * methods that build it. The three-argument inflate fills in the default component from
 * DataBindingUtil and delegates to the four-argument form. That form inflates one fixed layout
 * resource through ViewDataBinding.inflateInternal and casts the result to this type, so the views
 * come back already assigned to the final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class MeetSettingsSuccessBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final AppCompatTextView messageText;
    @NonNull
    public final AppCompatTextView titleText;
    protected MeetSettingsSuccessBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView iconView, AppCompatTextView messageText,
            AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.messageText = messageText;
        this.titleText = titleText;
    }
    @NonNull
    public static MeetSettingsSuccessBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MeetSettingsSuccessBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only lends layout parameters and the caller must add the
        // returned root view itself; with true, the inflated tree is added to root.
        return (MeetSettingsSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_meet_settings_success, root, attachToRoot, component);
    }
}
