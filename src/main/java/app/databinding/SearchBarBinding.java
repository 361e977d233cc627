/*
 * Base binding for a search bar that exposes its icons, clear button, text input and three label
 * views as public final fields. A subclass constructor supplies the views, and the fields are
 * never reassigned afterwards.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView searchIcon;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton clearButton;
    @androidx.annotation.NonNull
    public final android.widget.EditText searchInput;
    @androidx.annotation.NonNull
    public final android.widget.ImageView micIcon;
    @androidx.annotation.NonNull
    public final android.widget.TextView hintText;
    @androidx.annotation.NonNull
    public final android.widget.TextView helperText;
    @androidx.annotation.NonNull
    public final android.widget.TextView counterText;

    /**
     * The views are stored in parameter order, so a subclass must pass them in this order.
     * _localFieldCount reserves the observable slots a subclass may register. Two of the arguments
     * are ImageViews and three are TextViews, so swapping two of the same type compiles without
     * error.
     */
    protected SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView searchIcon, android.widget.ImageButton clearButton, android.widget.EditText searchInput, android.widget.ImageView micIcon,
            android.widget.TextView hintText, android.widget.TextView helperText, android.widget.TextView counterText ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchIcon = searchIcon;
        this.clearButton = clearButton;
        this.searchInput = searchInput;
        this.micIcon = micIcon;
        this.hintText = hintText;
        this.helperText = helperText;
        this.counterText = counterText;
    }

}
