/*
 * Abstract binding for the VIP contacted carousel layout, exposing its CircularProgressButton and
 * a MemberContactedVIPState for subclasses to bind. Both inflate methods share one path. The short
 * form supplies the default binding component. The long form inflates
 * layout_premium_carousel_member_contacted_vip through inflateInternal and casts the result to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.ui.morphButton.CircularProgressButton;

import app.actions.MemberContactedVIPState;

public abstract class ContactedVipBinding extends ViewDataBinding {

    @NonNull
    public final CircularProgressButton contactButton;

    protected MemberContactedVIPState viewModel;

    protected ContactedVipBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,CircularProgressButton contactButton) {

        super(_bindingComponent, _root, _localFieldCount);

        this.contactButton = contactButton;
    }

    public abstract void setViewModel(MemberContactedVIPState viewModel);

    @NonNull
    public static ContactedVipBinding inflate(@NonNull LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContactedVipBinding inflate(@NonNull LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only when the layout's binding class extends this type; otherwise it
        // throws ClassCastException.
        return (ContactedVipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_premium_carousel_member_contacted_vip, root,
            attachToRoot, component);
    }

}
