/*
 * Holds the two text views of the terms item layout and inflates that layout into a typed binding.
 * The three-argument inflate calls the four-argument one with the default binding component, which
 * passes the layout resource to inflateInternal and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class BlueTickTermsBinding extends ViewDataBinding {

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * The third argument goes to the base class as its count of observed local fields. The text
     * views arrive already looked up by the concrete subclass and are stored as given.
     */
    protected BlueTickTermsBinding(Object obj, View view, int i2, TextView textView, TextView textView2) {
        super(obj, view, i2);
        this.subtitleText = textView;
        this.titleText = textView2;
    }

    @NonNull
    public static BlueTickTermsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BlueTickTermsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (BlueTickTermsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.blue_tick_terms_condition_item, viewGroup, z, obj);
    }
}
