/*
 * Exposes three views of layout_call_log_member_declined: an AppCompatButton, a
 * CircularProgressButton and an AppCompatImageView. inflate passes the caller's parent, the attach
 * flag and the default binding component to inflateWithComponent, which inflates through
 * ViewDataBinding and casts.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.ui.morphButton.CircularProgressButton;

public abstract class CallLogMemberBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final CircularProgressButton progressButton;

    /**
     * The progress button comes before the image in the parameters but after it in the fields.
     * Subclasses must pass views by position.
     */
    protected CallLogMemberBinding(Object _bindingComponent, View root, int localFieldCount
            , AppCompatButton actionButton
            , CircularProgressButton progressButton
            , AppCompatImageView iconImage

    ) {
        super(_bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.progressButton = progressButton;
        this.iconImage = iconImage;
    }

    @NonNull
    public static CallLogMemberBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CallLogMemberBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Throws ClassCastException if the binding created for this layout is not a subclass of
        // CallLogMemberBinding.
        return (CallLogMemberBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.layout_call_log_member_declined, root, attachToRoot, component);
    }

}
