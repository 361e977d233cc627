/*
 * Declares the binding for a contact layout with two circular avatars, a FrameLayout, a Group,
 * three plain View fields, a ConstraintLayout and three TextViews. The protected constructor,
 * called by a concrete subclass, stores each view in a public final field. inflate supplies the
 * default DataBindingComponent and forwards to inflateWithComponent, which inflates the layout
 * through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.CircleImageView;

public abstract class ViewContactNewBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final FrameLayout avatarContainer;
    @NonNull
    public final View topDivider;
    /**
     * Changing this Group's visibility applies to every view it references in the layout, not just
     * one.
     */
    @NonNull
    public final Group contactGroup;
    @NonNull
    public final CircleImageView secondAvatar;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final View footerDivider;
    /**
     * Both CircleImageView parameters and the three plain View parameters are assigned by
     * position, so swapping two of the same type compiles but fills the wrong fields.
     */
    protected ViewContactNewBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView avatarImage, FrameLayout avatarContainer, View topDivider, Group contactGroup, CircleImageView secondAvatar, View bottomDivider, ConstraintLayout rootLayout, TextView titleText, TextView subtitleText, TextView bodyText, View footerDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.avatarContainer = avatarContainer;
        this.topDivider = topDivider;
        this.contactGroup = contactGroup;
        this.secondAvatar = secondAvatar;
        this.bottomDivider = bottomDivider;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.footerDivider = footerDivider;
    }
    @NonNull
    public static ViewContactNewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewContactNewBinding inflateWithComponent(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true the inflated view is added to root; the binding is returned
        // either way.
        return ViewDataBinding.<ViewContactNewBinding>inflateInternal(inflater, R.layout.layout_view_contact_new, root, attachToRoot, component);
    }
}
