/*
 * Holds public, final references to the views of a form layout: a custom subtext view, nine
 * AutoCompleteTextViews, one TextInputEditText, ten TextInputLayouts, two icons, a divider, a
 * header text and a toolbar. It adds no binding logic of its own. A concrete subclass resolves the
 * views from an inflated tree and passes them to the protected constructor, which stores each one
 * in the field of the same name. All dirty-flag and rebind behaviour comes from ViewDataBinding or
 * that subclass, and callers read the fields directly once the binding exists.
 */
package app.databinding;

import android.view.View;

/**
 * Abstract, so only a subclass that maps the views can be created; every field is assigned once in
 * the constructor and cannot be reassigned.
 */
public abstract class LoaderSubmissionBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.zalvara.android.feature.loader_submission_subtext_cta.LoaderSubmissionSubtextCtaView loaderSubtextCta;
    @androidx.annotation.NonNull
    public final android.widget.AutoCompleteTextView autoCompleteFirst;
    @androidx.annotation.NonNull
    public final android.widget.AutoCompleteTextView autoCompleteSecond;
    @androidx.annotation.NonNull
    public final android.widget.AutoCompleteTextView autoCompleteThird;
    @androidx.annotation.NonNull
    public final android.widget.AutoCompleteTextView autoCompleteFourth;
    @androidx.annotation.NonNull
    public final android.widget.AutoCompleteTextView autoCompleteFifth;
    @androidx.annotation.NonNull
    public final android.widget.AutoCompleteTextView autoCompleteSixth;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputEditText submitTextInput;
    @androidx.annotation.NonNull
    public final android.widget.AutoCompleteTextView autoCompleteSeventh;
    @androidx.annotation.NonNull
    public final android.widget.AutoCompleteTextView autoCompleteEighth;
    @androidx.annotation.NonNull
    public final android.widget.AutoCompleteTextView autoCompleteNinth;
    /**
     * The ten input layouts, First through Tenth, follow the auto-complete fields in both
     * declaration order and argument order.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayoutFirst;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayoutSecond;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayoutThird;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayoutFourth;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayoutFifth;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayoutSixth;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayoutSeventh;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayoutEighth;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayoutNinth;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayoutTenth;
    @androidx.annotation.NonNull
    public final android.widget.ImageView leftIconView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView rightIconView;
    @androidx.annotation.NonNull
    public final android.view.View dividerView;
    @androidx.annotation.NonNull
    public final android.widget.TextView headerTextView;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.Toolbar toolbarView;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable local fields
     * the subclass tracks, and _bindingComponent is forwarded as an untyped Object.
     */
    protected LoaderSubmissionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zalvara.android.feature.loader_submission_subtext_cta.LoaderSubmissionSubtextCtaView loaderSubtextCta
        , android.widget.AutoCompleteTextView autoCompleteFirst
        , android.widget.AutoCompleteTextView autoCompleteSecond
        , android.widget.AutoCompleteTextView autoCompleteThird
        , android.widget.AutoCompleteTextView autoCompleteFourth
        , android.widget.AutoCompleteTextView autoCompleteFifth
        , android.widget.AutoCompleteTextView autoCompleteSixth
        , com.google.android.material.textfield.TextInputEditText submitTextInput
        , android.widget.AutoCompleteTextView autoCompleteSeventh
        , android.widget.AutoCompleteTextView autoCompleteEighth
        , android.widget.AutoCompleteTextView autoCompleteNinth
        , com.google.android.material.textfield.TextInputLayout inputLayoutFirst
        , com.google.android.material.textfield.TextInputLayout inputLayoutSecond
        , com.google.android.material.textfield.TextInputLayout inputLayoutThird
        , com.google.android.material.textfield.TextInputLayout inputLayoutFourth
        , com.google.android.material.textfield.TextInputLayout inputLayoutFifth
        , com.google.android.material.textfield.TextInputLayout inputLayoutSixth
        , com.google.android.material.textfield.TextInputLayout inputLayoutSeventh
        , com.google.android.material.textfield.TextInputLayout inputLayoutEighth
        , com.google.android.material.textfield.TextInputLayout inputLayoutNinth
        , com.google.android.material.textfield.TextInputLayout inputLayoutTenth
        , android.widget.ImageView leftIconView
        , android.widget.ImageView rightIconView
        , android.view.View dividerView
        , android.widget.TextView headerTextView
        , androidx.appcompat.widget.Toolbar toolbarView
    ) {
        // The superclass must be initialised first; each following line then copies one argument
        // into the final field of the same name, with no check beyond the declared parameter
        // types.
        super(_bindingComponent, _root, _localFieldCount);
        this.loaderSubtextCta = loaderSubtextCta;
        this.autoCompleteFirst = autoCompleteFirst;
        this.autoCompleteSecond = autoCompleteSecond;
        this.autoCompleteThird = autoCompleteThird;
        this.autoCompleteFourth = autoCompleteFourth;
        this.autoCompleteFifth = autoCompleteFifth;
        this.autoCompleteSixth = autoCompleteSixth;
        this.submitTextInput = submitTextInput;
        this.autoCompleteSeventh = autoCompleteSeventh;
        this.autoCompleteEighth = autoCompleteEighth;
        this.autoCompleteNinth = autoCompleteNinth;
        this.inputLayoutFirst = inputLayoutFirst;
        this.inputLayoutSecond = inputLayoutSecond;
        this.inputLayoutThird = inputLayoutThird;
        this.inputLayoutFourth = inputLayoutFourth;
        this.inputLayoutFifth = inputLayoutFifth;
        this.inputLayoutSixth = inputLayoutSixth;
        this.inputLayoutSeventh = inputLayoutSeventh;
        this.inputLayoutEighth = inputLayoutEighth;
        this.inputLayoutNinth = inputLayoutNinth;
        this.inputLayoutTenth = inputLayoutTenth;
        this.leftIconView = leftIconView;
        this.rightIconView = rightIconView;
        this.dividerView = dividerView;
        this.headerTextView = headerTextView;
        this.toolbarView = toolbarView;
    }
}
