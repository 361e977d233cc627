/*
 * Gives typed access to the chat profile list item view inside the
 * layout_chat_profile_list_container layout, and builds instances by inflating that layout.
 * Callers use the three-argument inflate, which forwards to the four-argument one with the default
 * binding component. That overload passes the layout id to the data binding library, which creates
 * the concrete binding and hands the found item view to this constructor.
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
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.view.v2.ChatProfileListItemView;

public abstract class ChatProfileListContainerBinding extends ViewDataBinding {

    /**
     * The constructor is protected, so outside this package it is reached through a subclass. The
     * item view is stored once, and the final field never changes after construction.
     */
    protected ChatProfileListContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ChatProfileListItemView chatProfileListItemView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatProfileListItemView = chatProfileListItemView;
    }

    @NonNull
    public static ChatProfileListContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatProfileListContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChatProfileListContainerBinding>inflateInternal(inflater,
                R.layout.layout_chat_profile_list_container, root, attachToRoot, component);
    }

    /**
     * This field holds the same object that was passed to the constructor, and it is non-null by
     * annotation.
     */
    @NonNull
    public final ChatProfileListItemView chatProfileListItemView;
}
