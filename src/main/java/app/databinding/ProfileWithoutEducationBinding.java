/*
 * Declares typed, non-null references to the views of a form row layout and inflates that layout
 * through static factories. The views include a submit button, a text input with its input layout,
 * four icons, four guidelines, two dividers, a progress bar, a container and a message text. Every
 * field is final and set once by the constructor, so a binding always points at the views it was
 * created with.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gujaratishaadi.android.R;

public abstract class ProfileWithoutEducationBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;

    @NonNull
    public final TextInputEditText inputText;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline middleGuideline;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final ImageView icon1;

    @NonNull
    public final ImageView icon2;

    @NonNull
    public final ImageView icon3;

    @NonNull
    public final Guideline topGuideline;

    @NonNull
    public final ImageView icon4;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextInputLayout inputLayout;

    /**
     * Arguments come in the same order as the field declarations. Four guidelines, four image
     * views and two plain views share types, so a subclass passing two of them in swapped
     * positions still compiles but stores the wrong view in each field.
     */
    protected ProfileWithoutEducationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button submitButton, TextInputEditText inputText,
        Guideline startGuideline, Guideline middleGuideline, Guideline endGuideline,
        ImageView icon1, ImageView icon2, ImageView icon3, Guideline topGuideline,
        ImageView icon4, View divider1, View divider2, ProgressBar progressBar,
        FrameLayout container, TextView messageText, TextInputLayout inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.inputText = inputText;
        this.startGuideline = startGuideline;
        this.middleGuideline = middleGuideline;
        this.endGuideline = endGuideline;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.topGuideline = topGuideline;
        this.icon4 = icon4;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.progressBar = progressBar;
        this.container = container;
        this.messageText = messageText;
        this.inputLayout = inputLayout;
    }

    @NonNull
    public static ProfileWithoutEducationBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProfileWithoutEducationBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the row is added to root right away; with false, root only
        // supplies layout parameters and the caller attaches the view.
        return ViewDataBinding.<ProfileWithoutEducationBinding>inflateInternal(inflater, R.layout.list_item_delegate_profile_without_education_details, root, attachToRoot, component);
    }
}
