/*
 * Declares typed references to the views of a form layout. The views include a call-to-action
 * view, an input field with its layout, primary and secondary buttons, icons, six numbered text
 * views, dividers, guidelines and a constraint group. It also declares two binding variables, a
 * form config and an input error state. The variables are set only through abstract setters that a
 * subclass implements, since the constructor stores nothing in them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.di.experiments2.IdFormConfig;
import app.di.experiments2.InputErrorState;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvara.android.feature.digital_id_verification.presentation.verify_id_cta.view.VerifyIdCtaView2;

public abstract class VerifyIdCtaBinding2 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final VerifyIdCtaView2 verifyIdCta;

    @NonNull
    public final Button continueButton;

    @NonNull
    public final TextInputEditText inputText;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline endGuideline;

    /**
     * A ConstraintLayout Group applies visibility changes to all the views it references, so
     * hiding it hides every member together.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final Guideline topGuideline;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView icon1;

    @NonNull
    public final ImageView icon2;

    @NonNull
    public final ImageView icon3;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text4;

    @NonNull
    public final TextView text5;

    @NonNull
    public final TextView text6;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    /**
     * Protected so a subclass setter can store into it; it is null after construction because the
     * constructor does not set it.
     */
    protected IdFormConfig verifyCallback;

    protected InputErrorState verifyState;

    /**
     * Views arrive in field declaration order. Many share a type (three guidelines, three image
     * views, eight text views), so a subclass passing two in swapped positions still compiles but
     * wires the wrong views.
     */
    protected VerifyIdCtaBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, VerifyIdCtaView2 verifyIdCta, Button continueButton,
        TextInputEditText inputText, Button secondaryButton, Guideline startGuideline,
        Guideline endGuideline, Group group, Guideline topGuideline, TextView titleText,
        ImageView icon1, ImageView icon2, ImageView icon3, TextView messageText,
        RelativeLayout container, TextInputLayout inputLayout, TextView text1, TextView text2,
        TextView text3, TextView text4, TextView text5, TextView text6, LinearLayout linearLayout,
        View divider1, View divider2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.verifyIdCta = verifyIdCta;
        this.continueButton = continueButton;
        this.inputText = inputText;
        this.secondaryButton = secondaryButton;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.group = group;
        this.topGuideline = topGuideline;
        this.titleText = titleText;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.messageText = messageText;
        this.container = container;
        this.inputLayout = inputLayout;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.linearLayout = linearLayout;
        this.divider1 = divider1;
        this.divider2 = divider2;
    }

    public abstract void setVerifyCallback(IdFormConfig verifyCallback);

    public abstract void setVerifyState(InputErrorState verifyState);

    /**
     * Returns false for every variable id, so setting a variable by id has no effect here. The
     * typed setters above are the way to set values unless a subclass overrides this.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
