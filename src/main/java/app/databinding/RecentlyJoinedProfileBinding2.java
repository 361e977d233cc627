/*
 * Holds a circular profile image, a circle-shaped background, a message text and a divider from
 * one layout. It also holds a NotContactedState view-model slot. inflate is the entry point. The
 * subclass the library maps to the layout supplies the views, and implements setViewModel to fill
 * the slot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.actions.NotContactedState;

import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.CircleImageView;

import io.github.florent37.shapeofview.shapes.CircleView;

public abstract class RecentlyJoinedProfileBinding2 extends ViewDataBinding {

    @NonNull
    public final CircleImageView profileImage;

    @NonNull
    public final CircleView backgroundCircle;

    @NonNull
    public final AppCompatTextView messageText;

    @NonNull
    public final View divider;

    /**
     * Left null by the constructor; only a subclass's setViewModel can give it a value.
     */
    protected NotContactedState viewModel;

    protected RecentlyJoinedProfileBinding2(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView profileImage, CircleView backgroundCircle, AppCompatTextView messageText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileImage = profileImage;
        this.backgroundCircle = backgroundCircle;
        this.messageText = messageText;
        this.divider = divider;
    }

    /**
     * Declared without a body, so what happens on a null argument is decided by the subclass.
     */
    public abstract void setViewModel(NotContactedState viewModel);

    @NonNull
    public static RecentlyJoinedProfileBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
                                                        boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecentlyJoinedProfileBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
                                                        boolean attachToRoot, Object component) {
        // The returned object is cast to this type, which works only if the layout resource named
        // here is mapped to a subclass of it.
        return (RecentlyJoinedProfileBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.layout_profile_recently_joined_new_ui_profile_view, root, attachToRoot, component);
    }
}
