/*
 * Abstract binding for a bar of three buttons, stored once by the constructor in primary,
 * secondary and tertiary order, with a protected actionViewModel slot that subclasses can fill.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.actions.MemberAcceptedVipState;

public abstract class ThreeButtonBarBinding extends ViewDataBinding {

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final Button tertiaryButton;

    protected MemberAcceptedVipState actionViewModel;

    protected ThreeButtonBarBinding(Object obj, View view, int i, Button button, Button button2, Button button3) {
        super(obj, view, i);
        this.primaryButton = button;
        this.secondaryButton = button2;
        this.tertiaryButton = button3;
    }
}
