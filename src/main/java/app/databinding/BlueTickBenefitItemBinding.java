/*
 * Exposes the icon and title of one benefit row as final view fields. inflate forwards to
 * inflateWithComponent with DataBindingUtil's default component, which inflates
 * R.layout.layout_blue_tick_benefit_item and casts the resulting binding to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class BlueTickBenefitItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    /**
     * The title comes before the icon here, the reverse of the field order, so subclasses must
     * pass the views in this order.
     */
    protected BlueTickBenefitItemBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextView titleText,
            ImageView iconImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
    }

    @NonNull
    public static BlueTickBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        return inflateWithComponent(
                inflater,
                parent,
                attachToParent,
                DataBindingUtil.getDefaultComponent()
        );
    }

    @NonNull
    @Deprecated
    public static BlueTickBenefitItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent,
                                                                  boolean attachToParent,
                                                                  @Nullable Object component) {
        // With attachToParent true the row is added to parent; with false, a non-null parent only
        // supplies layout params and the caller adds the row itself.
        return (BlueTickBenefitItemBinding) inflateInternal(
                inflater,
                R.layout.layout_blue_tick_benefit_item,
                parent,
                attachToParent,
                component
        );
    }
}
