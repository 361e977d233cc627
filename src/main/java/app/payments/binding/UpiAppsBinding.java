/*
 * Abstract data-binding base for the app list layout. It holds an empty-state image, three text
 * views and the list's RecyclerView, and the constructor stores the views that a subclass passes
 * in. Its static inflate methods build layout_upi_apps through the data-binding library and return
 * the result as this type.
 */
package app.payments.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class UpiAppsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView noAppsImage;

    @NonNull
    public final TextView anotherPaymentText;

    @NonNull
    public final TextView noAppsFoundText;

    @NonNull
    public final TextView noAppsFoundOopsText;

    @NonNull
    public final RecyclerView upiAppList;

    protected UpiAppsBinding(Object bindingComponent, View root, int localFieldCount, ImageView noAppsImage, TextView anotherPaymentText, TextView noAppsFoundText, TextView noAppsFoundOopsText, RecyclerView upiAppList) {
        super(bindingComponent, root, localFieldCount);
        this.noAppsImage = noAppsImage;
        this.anotherPaymentText = anotherPaymentText;
        this.noAppsFoundText = noAppsFoundText;
        this.noAppsFoundOopsText = noAppsFoundOopsText;
        this.upiAppList = upiAppList;
    }

    @NonNull
    public static UpiAppsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil.getDefaultComponent(), so the binding gets whatever component
        // was set as the library-wide default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UpiAppsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal returns a ViewDataBinding, and the cast to UpiAppsBinding throws
        // ClassCastException if the binding it returns is not of this type.
        return (UpiAppsBinding) ViewDataBinding.inflateInternal(inflater, app.payment.res2.LayoutRes.layout_upi_apps, root, attachToRoot, component);
    }
}
