/*
 * Exposes an InboxProfileCardView held in the list_item_delegate_inbox_profile_card_v2_new layout
 * and inflates that layout into this binding type. The three-argument inflate adds the default
 * binding component and calls the four-argument form, which does the work.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.inbox_listing.presentation.views.InboxProfileCardView;

public abstract class InboxProfileCardBinding extends ViewDataBinding {

    @NonNull
    public final InboxProfileCardView profileCard;

    /**
     * Stores the card view in its final field. The root and field count go to ViewDataBinding.
     */
    protected InboxProfileCardBinding(Object bindingComponent, View root, int localFieldCount, InboxProfileCardView profileCard) {
        super(bindingComponent, root, localFieldCount);
        this.profileCard = profileCard;
    }

    @NonNull
    public static InboxProfileCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.getDefaultComponent supplies the component for the call below.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InboxProfileCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // inflateInternal inflates the layout and returns the library-built binding, cast to this
        // type. With attachToParent true, the view is added to parent.
        return ViewDataBinding.<InboxProfileCardBinding>inflateInternal(inflater, R.layout.list_item_delegate_inbox_profile_card_v2_new, parent, attachToParent, component);
    }
}
