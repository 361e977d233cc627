/*
 * Holds the carousel view of the chat matches container layout and inflates that layout into a
 * binding of this type. The three-argument inflate forwards to the four-argument one with the
 * default binding component. That call has ViewDataBinding.inflateInternal inflate
 * layout_chat_matches_carousel_container and return the binding created for it, cast to this
 * class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.chat.presentation.recent_my_matches_carousel.view.ChatMatchesCarouselComponentView;

public abstract class ChatMatchesCarouselContainerBinding extends ViewDataBinding {

    @NonNull
    public final ChatMatchesCarouselComponentView chatMatchesCarousel;

    protected ChatMatchesCarouselContainerBinding(Object bindingComponent, View root, int localFieldCount,
                                                  ChatMatchesCarouselComponentView chatMatchesCarousel
    ) {
        // localFieldCount sizes the table of observed fields that the concrete subclass may
        // register.
        super(bindingComponent, root, localFieldCount);
        this.chatMatchesCarousel = chatMatchesCarousel;
    }

    @NonNull
    public static ChatMatchesCarouselContainerBinding inflate(@NonNull LayoutInflater inflater,
                                                              ViewGroup parent, boolean attachToParent
    ) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatMatchesCarouselContainerBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent,
            Object component
    ) {
        // The cast succeeds only if the binding created for this layout extends this class. With
        // attachToParent true the inflated root is added to parent; with a null parent the flag
        // has no effect.
        return (ChatMatchesCarouselContainerBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.layout_chat_matches_carousel_container,
                parent,
                attachToParent,
                component
        );
    }

}
