/*
 * Exposes the views of a screen that pairs a search field, with search, clear and microphone
 * icons, with a toolbar, positive and negative buttons and a progress bar. The searchBar field is
 * itself a binding of an included layout, so its own views are reached through that object rather
 * than through this class. Subclasses supply all ten references in the protected constructor, and
 * nothing here binds data.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EditToolbarBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText searchInput;

    @NonNull
    public final AppCompatImageView searchIcon;

    @NonNull
    public final AppCompatImageView clearIcon;

    @NonNull
    public final AppCompatImageView micIcon;

    /**
     * Nested binding for an included layout; its views and its rebinding belong to that binding
     * object.
     */
    @NonNull
    public final PartnerPrefsBinding2 searchBar;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatButton positiveButton;

    @NonNull
    public final AppCompatButton negativeButton;

    /**
     * Views are passed positionally and several share a type, three AppCompatImageView and two
     * AppCompatButton, so swapping two of them would still compile and put the wrong view in a
     * field.
     */
    protected EditToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatEditText searchInput, AppCompatImageView searchIcon,
            AppCompatImageView clearIcon, AppCompatImageView micIcon, PartnerPrefsBinding2 searchBar,
            ConstraintLayout rootLayout, ProgressBar progressBar, Toolbar toolbar,
            AppCompatButton positiveButton, AppCompatButton negativeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
        this.clearIcon = clearIcon;
        this.micIcon = micIcon;
        this.searchBar = searchBar;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }
}
