/*
 * Holds the views of a screen with a photo area, a name EditText, submit and skip buttons, several
 * text views and layouts, and a nested ToolbarBinding. A concrete subclass finds the views and
 * passes them to the constructor, which only stores them. No bindable variables are declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.databinding.ToolbarBinding;

public abstract class ProfileEditBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout bodyLayout;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView cameraIcon;
    @NonNull
    public final LinearLayout photoLayout;
    @NonNull
    public final ImageView removeIcon;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final Button skipButton;
    @NonNull
    public final TextView statusText;

    /**
     * This is a nested binding for an included layout, not a view. Its own views are reached
     * through it.
     */
    @NonNull
    public final ToolbarBinding contentPresenter;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final LinearLayout actionLayout;


    protected ProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout headerLayout, LinearLayout bodyLayout,
                                 Button submitButton, ImageView avatarImage,
                                 ImageView cameraIcon, LinearLayout photoLayout,
                                 ImageView removeIcon,
                                 ProgressBar progressBar,
                                 TextView titleText, TextView subtitleText,
                                 TextView title, EditText nameInput, Button skipButton
            , TextView statusText, ToolbarBinding contentPresenter, ImageView leftIcon,
                                 ImageView rightIcon, LinearLayout footerLayout,
                                 LinearLayout actionLayout) {
        // Passes the root and observed-field count to ViewDataBinding before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.submitButton = submitButton;
        this.avatarImage = avatarImage;
        this.cameraIcon = cameraIcon;
        this.photoLayout = photoLayout;
        this.removeIcon = removeIcon;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = title;
        this.nameInput = nameInput;
        this.skipButton = skipButton;
        this.statusText = statusText;
        this.contentPresenter = contentPresenter;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.footerLayout = footerLayout;
        this.actionLayout = actionLayout;
    }
}
