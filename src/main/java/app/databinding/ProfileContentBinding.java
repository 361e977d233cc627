/*
 * Holds thirteen parts of a profile content layout as public final fields, set once by subclasses
 * through the constructor. These are a header sub-binding, two view stub proxies, list, progress,
 * empty-state and title views, and a ConstraintLayout. It has no variables, setters or inflate
 * method of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileContentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    @NonNull
    public final androidx.constraintlayout.widget.Group contentGroup;
    @NonNull
    public final androidx.constraintlayout.widget.Group emptyGroup;
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;
    /**
     * A ViewStubProxy wraps a ViewStub, so the view behind it exists only after the stub is
     * inflated; reach it through the proxy rather than assuming it is present.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy mainStub;
    @NonNull
    public final androidx.databinding.ViewStubProxy secondaryStub;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * A separate binding object, not a view; its own views are reached through it.
     */
    @NonNull
    public final ProfileHeaderBinding headerBinding;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView titleView;


    /**
     * Parameter order differs from the field declarations, and many share a type (three TextViews,
     * two Groups, two ViewStubProxy), so swapping two arguments would compile yet bind the wrong
     * view.
     */
    protected ProfileContentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.databinding.ViewStubProxy mainStub, androidx.databinding.ViewStubProxy secondaryStub,
    ProfileHeaderBinding headerBinding, android.widget.TextView titleView, androidx.constraintlayout.widget.Group contentGroup, android.widget.TextView subtitleView, androidx.constraintlayout.widget.Group emptyGroup, android.widget.ImageView imageView, androidx.recyclerview.widget.RecyclerView listView, android.widget.ProgressBar progressBar,
    android.widget.TextView emptyText, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.appcompat.widget.AppCompatButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);

        this.mainStub = mainStub;
        this.secondaryStub = secondaryStub;
        this.headerBinding = headerBinding;
        this.titleView = titleView;
        this.contentGroup = contentGroup;
        this.subtitleView = subtitleView;
        this.emptyGroup = emptyGroup;
        this.imageView = imageView;
        this.listView = listView;
        this.progressBar = progressBar;
        this.emptyText = emptyText;
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
    }
}
