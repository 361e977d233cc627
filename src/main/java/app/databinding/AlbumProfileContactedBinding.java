/*
 * Abstract binding for a layout with one button and a ProfileModel view model. The concrete layout
 * class implements bindViewModel and supplies the button through the protected constructor.
 * Callers get an instance through inflate, which resolves to the
 * layout_album_profile_contacted_super_connect resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.actions.viewmodel.ProfileModel;

import com.gujaratishaadi.android.R;

public abstract class AlbumProfileContactedBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;


    /**
     * Starts as null. Only a subclass assigns it, through bindViewModel, and this class never
     * reads it.
     */
    protected ProfileModel viewModel;

    protected AlbumProfileContactedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }
    public abstract void bindViewModel(ProfileModel viewModel);

    @NonNull
    public static AlbumProfileContactedBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's process-wide default component, which is null unless the app
        // registered one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AlbumProfileContactedBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<AlbumProfileContactedBinding>inflateInternal(inflater, R.layout.layout_album_profile_contacted_super_connect, root, attachToRoot, bindingComponent);
    }
}
