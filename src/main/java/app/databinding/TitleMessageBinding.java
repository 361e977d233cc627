/*
 * Declares the abstract binding for a layout with a title and a message text view plus a
 * MemberState variable. The variable lives in the protected viewModel field, which getViewModel
 * reads and the subclass's setViewModel writes. The inflate methods inflate one fixed layout
 * resource and cast the result to this type.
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

import app.actions.MemberState;

import com.gujaratishaadi.android.R;

public abstract class TitleMessageBinding extends ViewDataBinding {

    /**
     * The field stays null until a subclass assigns it, and getViewModel returns it as is.
     */
    protected MemberState viewModel;
    public MemberState getViewModel() { return viewModel; }
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;

    protected TitleMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText
            , TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @NonNull
    public static TitleMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TitleMessageBinding inflateWithComponent(
            @NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot
            , @Nullable Object component) {
        return (TitleMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_title_message, root, attachToRoot, component);
    }

    /**
     * Each concrete binding decides how a new value is stored and when the views are refreshed
     * from it.
     */
    public abstract void setViewModel(@Nullable MemberState viewModel);
}
