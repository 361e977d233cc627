/*
 * Declares typed access to a layout's button and message text, plus three bound variables: a title
 * string, a Boolean badge flag and an Actionable badge. Each variable has a getter over a
 * protected field and an abstract setter, so a subclass decides how setting a value updates the
 * views. Inflation goes through the three-argument inflate, which supplies the default binding
 * component before inflating the layout and casting the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import app.actions.Actionable;

public abstract class InboxCardInfoStatusBinding extends ViewDataBinding {

    @NonNull
    public final Button okButton;
    @NonNull
    public final TextView messageText;

    protected InboxCardInfoStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, Button okButton, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.okButton = okButton;
        this.messageText = messageText;
    }

    /**
     * Read by the getters and null until the matching setter stores a value. showBadge is a boxed
     * Boolean, so it may itself be null and needs a null check before unboxing.
     */
    protected String title;
    public String getTitle() { return title; }
    protected Boolean showBadge;
    public Boolean getShowBadge() { return showBadge; }
    protected Actionable badge;
    public Actionable getBadge() { return badge; }

    @NonNull
    public static InboxCardInfoStatusBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InboxCardInfoStatusBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (InboxCardInfoStatusBinding)inflateInternal(inflater, R.layout.layout_inbox_card_info_status, root, attachToRoot, component);
    }

    public abstract void setTitle(String title);

    public abstract void setShowBadge(Boolean showBadge);

    public abstract void setBadge(Actionable actionable);
}
