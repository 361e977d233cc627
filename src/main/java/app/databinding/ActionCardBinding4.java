/*
 * Holds typed references to the views of a card layout: two images, an action button, three text
 * lines and a divider. Callers reach these views through the fields instead of looking them up by
 * id. A subclass passes in the views already found in the inflated layout. The protected
 * constructor hands the binding component, root and observed-field count to ViewDataBinding, then
 * stores each view in a final field.
 */
package app.databinding;

import android.view.View;

public abstract class ActionCardBinding4 extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewLeft;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewRight;
    @androidx.annotation.NonNull
    public final android.widget.Button buttonAction;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewSubtitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewFooter;
    @androidx.annotation.NonNull
    public final android.view.View dividerView;

    protected ActionCardBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageViewLeft, androidx.appcompat.widget.AppCompatImageView imageViewRight
        , android.widget.Button buttonAction, android.widget.TextView textViewTitle, android.widget.TextView textViewSubtitle
        , android.widget.TextView textViewFooter, android.view.View dividerView
    ) {
        // The superclass must be set up before any field is assigned; the field count passed here
        // sizes its table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewLeft = imageViewLeft;
        this.imageViewRight = imageViewRight;
        this.buttonAction = buttonAction;
        this.textViewTitle = textViewTitle;
        this.textViewSubtitle = textViewSubtitle;
        this.textViewFooter = textViewFooter;
        this.dividerView = dividerView;
    }

}
