/*
 * Holds the views of the astro list item layout and two values bound to it, a Section and a
 * SectionOptions. Callers get an instance through inflate, which passes the default binding
 * component on to the overload that inflates the layout. A concrete subclass supplies the setters
 * that accept the bound values.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.core2.SectionOptions;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.profile.detail.data.Section;

public abstract class AstroDelegateBinding extends ViewDataBinding {
    @NonNull

    public final ImageView iconView;
    @NonNull

    public final RelativeLayout rootLayout;
    /**
     * These fields are there for the subclass that implements setSection and setAstroData. This
     * class never assigns either one, so both start out null.
     */
    protected Section section;
    protected SectionOptions astroData;

    protected AstroDelegateBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static AstroDelegateBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AstroDelegateBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // An explicit component goes straight to inflateInternal with the astro item layout id.
        // attachToRoot decides whether the new view is added to root.
        return inflateInternal(inflater, R.layout.list_item_delegate_astro_v3, root, attachToRoot, component);
    }

    public abstract void setSection(Section section);

    public abstract void setAstroData(SectionOptions astroData);
}
