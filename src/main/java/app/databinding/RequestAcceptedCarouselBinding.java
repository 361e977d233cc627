/*
 * Wraps a carousel section made of a title text and a RecyclerView list. The three-argument
 * inflate supplies the default component from DataBindingUtil and hands off to the four-argument
 * form, which inflates one fixed layout resource through inflateInternal and casts the result to
 * this type. Filling the list with an adapter is left to the caller through carouselList.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;

public abstract class RequestAcceptedCarouselBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView carouselList;
    @NonNull
    public final TextView titleText;
    protected RequestAcceptedCarouselBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView carouselList, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carouselList = carouselList;
        this.titleText = titleText;
    }
    @NonNull
    public static RequestAcceptedCarouselBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RequestAcceptedCarouselBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the caller must
        // attach the returned root view itself.
        return (RequestAcceptedCarouselBinding) ViewDataBinding.inflateInternal(inflater, R.layout.request_accepted_carousal_layout, root, attachToRoot, component);
    }
}
