/*
 * Abstract data-binding class for a small status strip: a text view between a left and a right
 * icon, with no layout variables. The static inflate methods inflate the layout and return the
 * binding, and callers set the views through the fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class InboxCardProfileStatusBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView leftIcon;

    @NonNull
    public final android.widget.ImageView rightIcon;

    @NonNull
    public final android.widget.TextView statusText;

    /**
     * The two icons share a type, so swapping the first two view arguments compiles but exchanges
     * left and right.
     */
    protected InboxCardProfileStatusBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView leftIcon, android.widget.ImageView rightIcon, android.widget.TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.statusText = statusText;
    }

    @NonNull
    public static InboxCardProfileStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InboxCardProfileStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root provides layout parameters, and attachToRoot decides whether the view is added to
        // root, as with LayoutInflater.inflate.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_cta_revamp_inbox_card_profile_status, root, attachToRoot, component);
    }
}
