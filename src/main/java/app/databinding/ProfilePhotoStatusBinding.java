/*
 * Holds an icon, a container and a status text for a photo-status layout, and inflates that layout
 * through data binding. The three-argument inflate supplies the default DataBindingComponent and
 * delegates to the four-argument one. That overload calls inflateInternal with the layout
 * resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class ProfilePhotoStatusBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView statusText;

    protected ProfilePhotoStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView icon, LinearLayout container, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.statusText = statusText;
    }

    @NonNull
    public static ProfilePhotoStatusBinding inflate(@NonNull LayoutInflater inflater,
                                                    ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent returns the component set as default, or null if
        // none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ProfilePhotoStatusBinding inflate(@NonNull LayoutInflater inflater,
                                                    ViewGroup root, boolean attachToRoot, Object component) {
        // Follows LayoutInflater's rule for attachToRoot: when it is true, the inflated view is
        // added to root.
        return inflateInternal(inflater, R.layout.profile_page_photo_status_visible_on_accept, root, attachToRoot, component);
    }

}
