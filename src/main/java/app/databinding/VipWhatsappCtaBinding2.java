package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ContactCtaBinding7 (the VIP WhatsApp call to action) as the data-binding compiler
 * generates it: the views that its layout maps, in the order the Impl hands them over. The fade-in
 * (playFadeInPrimary) and the scenes read its three buttons and three texts.
 */
public abstract class VipWhatsappCtaBinding2 extends ViewDataBinding {

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final Button thirdButton;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final ConstraintLayout mainContainer;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView whatsappText;

    @NonNull
    public final View shadowView;

    protected VipWhatsappCtaBinding2(Object _bindingComponent, View _root, int _localFieldCount, Button firstButton, Button secondButton, Button thirdButton, LinearLayout footerLayout, ConstraintLayout mainContainer, TextView subtitleText, TextView priceText, TextView messageText, TextView whatsappText, View shadowView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.footerLayout = footerLayout;
        this.mainContainer = mainContainer;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.messageText = messageText;
        this.whatsappText = whatsappText;
        this.shadowView = shadowView;
    }

    /** Its layout declares no variables: no BR id is set here. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

}
