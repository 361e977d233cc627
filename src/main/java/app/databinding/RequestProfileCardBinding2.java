/*
 * Wraps list_item_delegate_request_inbox_profile_card, whose only typed view is a
 * RequestProfileCardView, and inflates it through the data-binding library. No variables are
 * declared, so callers reach the card through profileCard.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.inbox_listing.request.presentation.views.RequestProfileCardView;

public abstract class RequestProfileCardBinding2 extends ViewDataBinding {

    @NonNull
    public final RequestProfileCardView profileCard;

    protected RequestProfileCardBinding2(Object _bindingComponent, View _root, int _localFieldCount, RequestProfileCardView profileCard) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned once and never changed, so the card reference stays valid for the binding's
        // lifetime.
        this.profileCard = profileCard;
    }

    @NonNull
    public static RequestProfileCardBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and is null unless the app sets one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RequestProfileCardBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout parameters and the card is not added
        // to it.
        return ViewDataBinding.<RequestProfileCardBinding2>inflateInternal(inflater, R.layout.list_item_delegate_request_inbox_profile_card, root, attachToRoot, component);
    }
}
