/*
 * Declares the typed holder for the layout_meet_settings_success_new_users layout and exposes its
 * two text views. Static factories inflate that layout and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class MeetSettingsSuccessBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView primaryText;

    @NonNull
    public final AppCompatTextView secondaryText;

    /**
     * Stores the two views supplied by a concrete subclass; localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected MeetSettingsSuccessBinding2(Object bindingComponent, View root, int localFieldCount, AppCompatTextView primaryText, AppCompatTextView secondaryText) {
        super(bindingComponent, root, localFieldCount);

        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @NonNull
    public static MeetSettingsSuccessBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Delegates with DataBindingUtil's default component, so both factories inflate the same
        // layout.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeetSettingsSuccessBinding2 inflateWithComponent(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The cast to this type fails if the layout is bound to an unrelated class.
        return (MeetSettingsSuccessBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.layout_meet_settings_success_new_users, parent, attachToParent, bindingComponent);
    }
}
