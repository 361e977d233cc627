/*
 * Abstract binding base that gives code typed access to three MaterialButton views and two
 * ImageView views of one layout. A concrete subclass must call the protected constructor, which
 * passes the binding component, root view and local field count to ViewDataBinding. It then stores
 * each supplied view in a final field, so the references are set once and never reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonsBinding2 extends ViewDataBinding {

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final MaterialButton tertiaryButton;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    protected ActionButtonsBinding2(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton primaryButton, MaterialButton secondaryButton, MaterialButton tertiaryButton, ImageView firstIcon, ImageView secondIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
    }
}
