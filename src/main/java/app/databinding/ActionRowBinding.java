/*
 * Abstract binding that holds typed references to one row's button, icon and two text views. The
 * constructor passes component, root and observed-field count to ViewDataBinding and stores the
 * view instances a subclass hands it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ActionRowBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * fieldCount is the number of observable fields the subclass tracks. The views are stored as
     * given, with no checks.
     */
    protected ActionRowBinding(Object component, View root, int fieldCount, AppCompatButton actionButton, ImageView iconView, TextView titleText, TextView subtitleText) {
        super(component, root, fieldCount);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
