/*
 * Holds typed references to the action button, icon, title and description of a locked
 * profile-page section, and inflates profile_page_section_locked through the data binding library.
 * The three-argument inflate fills in the default binding component and delegates to the
 * four-argument form, which calls inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class LockedSectionBinding extends ViewDataBinding {

    @NonNull

    public final AppCompatButton actionButton;

    @NonNull

    public final ImageView iconView;

    @NonNull

    public final TextView descriptionText;

    @NonNull

    public final TextView titleText;

    /**
     * Views arrive in parameter order (button, description, title, icon), which differs from the
     * field order above; each is stored once as a final field.
     */
    protected LockedSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton actionButton, TextView descriptionText, TextView titleText, ImageView iconView) {

        super(_bindingComponent, _root, _localFieldCount);

        this.actionButton = actionButton;

        this.iconView = iconView;

        this.descriptionText = descriptionText;

        this.titleText = titleText;

    }

    @NonNull
    public static LockedSectionBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {

        // Passes the process-wide default component, which is null unless one has been set.
        return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());

    }

    @NonNull
    @Deprecated
    public static LockedSectionBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {

        return ViewDataBinding.<LockedSectionBinding>inflateInternal(layoutInflater, R.layout.profile_page_section_locked, parent, attachToParent, bindingComponent);

    }

}
