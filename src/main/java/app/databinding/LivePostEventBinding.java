/*
 * Typed access to a button and a caption text view of an event item layout, created by inflating.
 * The three-argument inflate supplies the default binding component and forwards to the
 * four-argument one. That one asks inflateInternal to inflate the layout and return the subclass
 * the library builds, with both views already passed to the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class LivePostEventBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView captionText;

    /**
     * The Button and TextView parameters are stored unchanged; the subclass must pass them in this
     * order.
     */
    protected LivePostEventBinding(Object bindingComponent,
                                   View root,
                                   int localFieldCount,
                                   Button actionButton,
                                   TextView captionText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.captionText = captionText;
    }

    /**
     * With a null root, attachToRoot is ignored and no parent layout params are applied; passing a
     * parent with false gives the view those params without adding it.
     */
    @NonNull
    public static LivePostEventBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LivePostEventBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates layout_item_zalvara_live_post_event_view.
        return inflateInternal(inflater, R.layout.layout_item_zalvara_live_post_event_view, root, attachToRoot, component);
    }
}
