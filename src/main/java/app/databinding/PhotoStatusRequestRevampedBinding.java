/*
 * Binds a photo-status prompt made of an image, message text, an action button and a guideline
 * inside a constraint container. It also carries three layout variables: flag, text and an
 * ActionListener named status. Callers create it with the static inflate pair, then set the
 * variables through abstract setters that a concrete subclass implements; no getters are declared
 * for them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.core2.ActionListener;

import com.gujaratishaadi.android.R;

public abstract class PhotoStatusRequestRevampedBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView messageText;

    /**
     * Because the Boolean is boxed, null is a third state besides true and false, and all three
     * variables start null.
     */
    protected Boolean flag;

    protected String text;

    /**
     * This is held as an ActionListener rather than a data value, and how it is used is left to
     * the concrete subclass's setter.
     */
    protected ActionListener status;

    /**
     * Views arrive in a different order from the field declarations, with the guideline second and
     * the container fourth.
     */
    protected PhotoStatusRequestRevampedBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button actionButton, Guideline guideline, ImageView image,
            ConstraintLayout container, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.guideline = guideline;
        this.image = image;
        this.container = container;
        this.messageText = messageText;
    }

    @NonNull
    public static PhotoStatusRequestRevampedBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PhotoStatusRequestRevampedBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.photo_status_request_revamped, root, attachToRoot, bindingComponent);
    }

    public abstract void setText(String text);

    public abstract void setFlag(Boolean flag);

    public abstract void setStatus(ActionListener status);
}
