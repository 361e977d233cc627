/*
 * Abstract binding for a container layout whose only exposed view is the free-chat matches
 * carousel component. The three-argument inflate fills in the default binding component. The
 * four-argument one inflates the container layout through inflateInternal and casts the result to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.chat.presentation.recent_my_matches_carousel.view.FreeChatMatchesCarouselComponentView;

public abstract class FreeChatCarouselBinding extends ViewDataBinding {

    @NonNull
    public final FreeChatMatchesCarouselComponentView carousel;

    /**
     * i2 goes to the base class as its count of observed fields, and the carousel view is stored
     * as given.
     */
    protected FreeChatCarouselBinding(Object obj, View view, int i2, FreeChatMatchesCarouselComponentView freeChatMatchesCarouselComponentView) {
        super(obj, view, i2);
        this.carousel = freeChatMatchesCarouselComponentView;
    }

    @NonNull
    public static FreeChatCarouselBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FreeChatCarouselBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (FreeChatCarouselBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_free_chat_matches_carousel_container, viewGroup, z, obj);
    }
}
