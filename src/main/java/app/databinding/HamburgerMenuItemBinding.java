/*
 * Gives typed access to the views of a menu item row: a root ConstraintLayout, three icons and a
 * label. Instances are obtained by binding a view that is already inflated, not by inflating. The
 * one-argument bind fills in the process-wide default binding component and forwards to the
 * two-argument form. That form asks ViewDataBinding to return the binding for the view, creating
 * it if the view has none yet.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class HamburgerMenuItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView centerIcon;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final TextView labelText;

    /**
     * Three ImageView parameters sit next to each other, so swapping two arguments would still
     * type-check and attach an icon field to the wrong view.
     */
    protected HamburgerMenuItemBinding(Object _bindingComponent, View _root,
                                       int _localFieldCount, ConstraintLayout rootLayout, ImageView leftIcon,
                                       ImageView centerIcon, ImageView arrowIcon,
                                       TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.leftIcon = leftIcon;
        this.centerIcon = centerIcon;
        this.arrowIcon = arrowIcon;
        this.labelText = labelText;
    }

    /**
     * The default component is whatever was last registered with
     * DataBindingUtil.setDefaultComponent, and it is null when none was registered; that value is
     * passed through unchanged.
     */
    public static HamburgerMenuItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HamburgerMenuItemBinding bind(@NonNull View view, Object component) {
        // Binds the view against the my_zalvara_hamburger_menu_item_layout id. The cast throws if
        // that id maps to another binding class.
        return (HamburgerMenuItemBinding)ViewDataBinding.bind(component, view, R.layout.my_zalvara_hamburger_menu_item_layout);
    }
}
