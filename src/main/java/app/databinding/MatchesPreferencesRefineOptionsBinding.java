/*
 * Binds a refine-option row (icon, title, subtitle, container) and carries two layout variables,
 * flag and text, which callers change through abstract setters that a concrete subclass
 * implements. Instances are created with the static inflate pair: the shorter form supplies the
 * default binding component, and the longer one inflates the fixed layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class MatchesPreferencesRefineOptionsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Being a boxed Boolean, it can hold null as well as true or false. Like text, it is null
     * until assigned.
     */
    protected Boolean flag;

    protected String text;

    protected MatchesPreferencesRefineOptionsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView iconImage, LinearLayout container, TextView titleText,
            TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static MatchesPreferencesRefineOptionsBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MatchesPreferencesRefineOptionsBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_matches_preferences_refine_options, root, attachToRoot, bindingComponent);
    }

    /**
     * No getter is declared for flag or text here, so callers set them through these abstract
     * methods.
     */
    public abstract void setFlag(Boolean flag);

    public abstract void setText(String text);
}
