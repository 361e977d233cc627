/*
 * Gives typed access to a caption text view and its LinearLayout container in the
 * layout_cta_revamp_mini_card_member_contacted layout. The three-argument inflate passes the
 * default component to the four-argument form, which lets the data binding library inflate the
 * layout and construct the concrete subclass that fills both fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * Mini card for a contacted member.
 */

public abstract class CtaRevampMiniCardMemberContactedBinding extends ViewDataBinding {

    @NonNull
    public final TextView captionText;

    @NonNull
    public final LinearLayout container;

    /**
     * Both views are assigned after the base constructor has stored the component and root. The
     * final fields then stay fixed for the life of the binding.
     */
    protected CtaRevampMiniCardMemberContactedBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView captionText, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.captionText = captionText;
        this.container = container;
    }

    @NonNull
    public static CtaRevampMiniCardMemberContactedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CtaRevampMiniCardMemberContactedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal infers its type argument from this method's return type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_cta_revamp_mini_card_member_contacted, root, attachToRoot, component);
    }
}
