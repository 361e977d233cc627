/*
 * Holds typed references to the icon, button, text input, input layout and title of a dialog
 * layout, and inflates that layout into a binding. The one-argument inflate passes the default
 * binding component to the two-argument form. That form inflates with no parent and without
 * attaching, so the caller must add the returned root view to a window or container itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gujaratishaadi.android.R;

public abstract class AboutMeHelperDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final Button button;

    @NonNull
    public final TextInputEditText input;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final TextView title;

    /**
     * Subclasses pass in the views they found in the layout, and each is stored as given. A
     * subclass must keep this parameter order, because swapping two views of the same type would
     * still compile.
     */
    protected AboutMeHelperDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, Button button, TextInputEditText input, TextInputLayout inputLayout,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.button = button;
        this.input = input;
        this.inputLayout = inputLayout;
        this.title = title;
    }

    @NonNull
    public static AboutMeHelperDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AboutMeHelperDialogBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        // The cast holds only if the binding class registered for this layout extends this type.
        // With a null parent, the layout parameters of the XML root are not resolved against any
        // container.
        return (AboutMeHelperDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_about_me_helper_dialog, null, false, component);
    }
}
