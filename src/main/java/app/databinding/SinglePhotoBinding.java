/*
 * Declares the abstract binding for a single-photo layout with a LinearLayout container, an image
 * and two labels, and inflates it through the data-binding runtime. inflate supplies
 * DataBindingUtil's default component and calls inflateWithComponent. That method passes the fixed
 * layout resource to inflateInternal and returns the subclass the runtime maps to it.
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

public abstract class SinglePhotoBinding extends ViewDataBinding {

    @NonNull

    public final LinearLayout container;

    @NonNull

    public final ImageView photo;

    @NonNull

    public final TextView titleText;

    @NonNull

    public final TextView subtitleText;

    /**
     * Stores the four views passed in. _localFieldCount goes to the base to size its
     * observed-field tracking.
     */
    protected SinglePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, ImageView photo, TextView titleText, TextView subtitleText) {

        super(_bindingComponent, _root, _localFieldCount);

        this.container = container;
        this.photo = photo;
        this.titleText = titleText;
        this.subtitleText = subtitleText;

    }

    @NonNull
    public static SinglePhotoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {

        // Uses the default component so callers need not pass one.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated
    @NonNull
    public static SinglePhotoBinding inflateWithComponent(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {

        // With attachToRoot false, the new view is not added to root, which then only provides
        // layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_photo_scene_single_photo, root, attachToRoot, component);

    }

}
