/*
 * Exposes the button and label of a layout, plus a connect action that subclasses bind through
 * setConnectAction. Callers use the three-argument inflate, which fills in the default component
 * and delegates to the four-argument form. That form inflates the layout into the given parent and
 * attaches it only when attachToRoot is true.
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

import viewmodel.ProfileAction;

import com.gujaratishaadi.android.R;

public abstract class AlbumNotContactedBinding3 extends ViewDataBinding {
    @NonNull
    public final Button button;

    @NonNull
    public final TextView label;

    /**
     * Has no initial value, so it stays null until a setter assigns it.
     */
    protected ProfileAction connectAction;

    protected AlbumNotContactedBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            Button button, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.label = label;
    }

    public abstract void setConnectAction(ProfileAction connectAction);

    @NonNull
    public static AlbumNotContactedBinding3 inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the component from DataBindingUtil.getDefaultComponent(); root and attachToRoot pass through
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AlbumNotContactedBinding3 inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Returns whatever binding class is registered for this layout, cast to this type, so that
        // class must extend this one.
        return (AlbumNotContactedBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.layout_album_not_contacted_vip, root, attachToRoot, component);
    }
}
