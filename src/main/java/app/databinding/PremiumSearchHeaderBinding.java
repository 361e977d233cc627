/*
 * Abstract binding for a search header card with a button, image, title and subtitle; unlike the
 * inflate-based bindings it offers bind, which wraps a view that is already inflated.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.widgets.MaterialConstraintLayout;

public abstract class PremiumSearchHeaderBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final MaterialConstraintLayout layout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    protected PremiumSearchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton button, MaterialConstraintLayout layout, ImageView image, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.layout = layout;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static PremiumSearchHeaderBinding bind(@NonNull View view) {
        // Uses the default component, which is null when none has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PremiumSearchHeaderBinding bind(@NonNull View view, Object component) {
        // The view must come from this layout resource; the binding returned by
        // ViewDataBinding.bind is cast to this type.
        return (PremiumSearchHeaderBinding)bind(component, view, R.layout.layout_premiumised_search_header);
    }
}
