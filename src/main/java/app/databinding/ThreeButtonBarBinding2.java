/*
 * Holds three buttons and a MemberAcceptedVipState view model for a concrete subclass to bind. It
 * declares no inflate helpers or setter, so mViewModel is null unless that subclass assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.actions.MemberAcceptedVipState;

public abstract class ThreeButtonBarBinding2 extends ViewDataBinding {

    @NonNull

    public final Button firstButton;

    @NonNull

    public final Button thirdButton;

    @NonNull

    public final Button secondButton;

    protected MemberAcceptedVipState mViewModel;

    protected ThreeButtonBarBinding2(Object _bindingComponent, View _root, int _localFieldCount, Button firstButton, Button secondButton, Button thirdButton) {

        super(_bindingComponent, _root, _localFieldCount);

        this.firstButton = firstButton;

        this.secondButton = secondButton;

        this.thirdButton = thirdButton;

    }

}
