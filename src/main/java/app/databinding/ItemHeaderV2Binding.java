/*
 * Binds an already-inflated layout_item_header_v2 row, made of an icon, a title and a menu button,
 * to a single Header value. bind attaches the binding to the view, and setHeader, implemented by a
 * subclass, supplies the data.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class ItemHeaderV2Binding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageButton menuButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Null until assigned. With no getter, it is readable only from this class, its subclasses and
     * the app.databinding package, so callers keep their own Header reference if they need it
     * back.
     */
    protected com.zalvara.android.feature.matches.revamp.data.Header header;

    protected ItemHeaderV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconImage, ImageButton menuButton, ConstraintLayout rootLayout,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.menuButton = menuButton;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    public abstract void setHeader(com.zalvara.android.feature.matches.revamp.data.Header header);

    public static ItemHeaderV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHeaderV2Binding bind(@NonNull View view,
            Object component) {
        // The layout id selects which binding is built over view, and the cast expects that
        // binding to be an ItemHeaderV2Binding.
        return (ItemHeaderV2Binding)bind(component, view, R.layout.layout_item_header_v2);
    }
}
