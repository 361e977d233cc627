/*
 * Binds a layout that is a single TextView, exposing it both as the root and as the indicator
 * field. inflate builds it from LayoutRes.product_indicator, and bind wraps the resulting view.
 */
package app.payments.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.payment.res2.LayoutRes;
import androidx.viewbinding.ViewBinding;

public final class ProductIndicatorBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView indicator;

    private ProductIndicatorBinding(@NonNull TextView rootView, @NonNull TextView indicator) {
        this.rootView = rootView;
        this.indicator = indicator;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductIndicatorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.product_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductIndicatorBinding bind(@NonNull View rootView) {
        // @NonNull is only an annotation, so this explicit check turns a null argument into a
        // named NullPointerException. There are no child ids to look up.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a TextView.
        TextView view = (TextView) rootView;
        return new ProductIndicatorBinding(view, view);
    }
}
