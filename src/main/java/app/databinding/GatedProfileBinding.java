/*
 * Abstract data-binding class for a list row with a title and subtitle, three icon images (left,
 * center, right), an action button and a divider. It has no layout variables, so callers set
 * content through the public final view fields. The static inflate methods inflate the layout and
 * return the binding the data-binding runtime creates for it.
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

public abstract class GatedProfileBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View dividerView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    @NonNull
    public final android.widget.Button actionButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView leftIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView centerIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView rightIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    /**
     * Parameter order (divider, button, left, center and right icon, subtitle, title) differs from
     * field order; the icons share a type and so do the two texts, so a swap compiles silently and
     * puts content in the wrong view.
     */
    protected GatedProfileBinding(Object bindingComponent, View root, int localFieldCount, android.view.View dividerView, android.widget.Button actionButton, androidx.appcompat.widget.AppCompatImageView leftIcon, androidx.appcompat.widget.AppCompatImageView centerIcon, androidx.appcompat.widget.AppCompatImageView rightIcon, androidx.appcompat.widget.AppCompatTextView subtitleText, androidx.appcompat.widget.AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.dividerView = dividerView;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.leftIcon = leftIcon;
        this.centerIcon = centerIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
    }

    @NonNull
    public static GatedProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GatedProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root provides layout parameters, and attachToRoot decides whether the inflated row is
        // added to root, as with LayoutInflater.inflate.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_rv_gated_profile, root, attachToRoot, component);
    }
}
