/*
 * Declares a small profile card with an icon, a label and a container, plus an AcceptableAction
 * model and a message string. Subclasses supply the views and implement setModel and setMessage.
 * The getters here return whatever is in the protected fields, which is null until something
 * stores a value.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.actions.AcceptableAction;

import com.gujaratishaadi.android.R;

public abstract class MiniCardProfileContactedBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    @NonNull
    public final LinearLayout container;

    /**
     * Read by getModel; nothing in this class writes it.
     */
    protected AcceptableAction model;

    /**
     * Read by getMessage; nothing in this class writes it.
     */
    protected String message;

    protected MiniCardProfileContactedBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView label, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
        this.container = container;
    }

    /**
     * Accepts null, as its annotation allows.
     */
    public abstract void setModel(@Nullable AcceptableAction acceptableAction);

    public abstract void setMessage(@Nullable String label);

  public AcceptableAction getModel() {
    return model;
  }

  public String getMessage() {
    return message;
  }

    @NonNull
    public static MiniCardProfileContactedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and otherwise behaves like the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MiniCardProfileContactedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both overloads reach inflateInternal with this same layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_mini_card_profile_contacted, root, attachToRoot, component);
    }
}
