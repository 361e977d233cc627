/*
 * Wraps an existing list_item_refine_screen_delegate view tree, a ConstraintLayout with title and
 * subtitle texts and a divider, through bind. With no bound variables, row content is written to
 * those views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class RefineScreenDelegateBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final View divider;

    /**
     * titleText and subtitleText share a type, so a subclass swapping them compiles but shows each
     * text in the other's place.
     */
    protected RefineScreenDelegateBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout rootLayout, TextView titleText, TextView subtitleText,
            View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

    public static RefineScreenDelegateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RefineScreenDelegateBinding bind(@NonNull View view,
            Object component) {
        // The layout id decides which binding is built over view, and the cast expects that
        // binding to be a RefineScreenDelegateBinding.
        return (RefineScreenDelegateBinding)bind(component, view, R.layout.list_item_refine_screen_delegate);
    }
}
