/*
 * Typed holder for the views of an options panel inside a ConstraintLayout: a title, a message, an
 * icon, a close icon, and confirm and cancel buttons. Callers create it with the three-argument
 * inflate, which fills in the default binding component and delegates to the four-argument form.
 * That form calls inflateInternal with the panel layout id. The data binding library then builds
 * the concrete subclass, finds each view and passes it to the protected constructor, which only
 * stores the references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.gujaratishaadi.android.R;

public abstract class ImagePickerOptionsBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    /**
     * Parameter order must match what the subclass passes, and the paired Buttons, ImageViews and
     * TextViews mean two swapped arguments would still compile and bind the wrong view.
     */
    protected ImagePickerOptionsBinding(Object bindingComponent, View root, int localVariables,
                                        ConstraintLayout rootLayout,
                                        ImageView iconView,
                                        Button cancelButton,
                                        Button confirmButton,
                                        ImageView closeIcon,
                                        TextView titleText,
                                        TextView messageText) {
        super(bindingComponent, root, localVariables);

        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    /**
     * When root is null, attachToRoot has no effect and the inflated view gets no layout params
     * from a parent; with a non-null root and false it gets them but is not added.
     */
    @NonNull
    public static ImagePickerOptionsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImagePickerOptionsBinding inflate(@NonNull LayoutInflater inflater,
                                                    ViewGroup root,
                                                    boolean attachToRoot,
                                                    Object component) {
        // inflateInternal is generic in its return type, so no cast is written here; a
        // ClassCastException follows if the layout id is registered to a different binding class.
        return inflateInternal(inflater, R.layout.fragment_image_picker_options, root, attachToRoot, component);
    }
}
