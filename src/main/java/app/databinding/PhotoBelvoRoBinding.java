/*
 * Holds the view references for the photo album premiumisation layout and inflates that layout
 * into a binding. The constructor passes the component, root and field count to ViewDataBinding,
 * then stores each view it was handed. inflate takes the default component and delegates to
 * inflateWithComponent. That method asks ViewDataBinding.inflateInternal for the layout and casts
 * the result to this type. No variables or binding logic are declared here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * Because the class is abstract, every instance is an object of a concrete subclass, obtained here
 * through inflation.
 */
public abstract class PhotoBelvoRoBinding extends ViewDataBinding {

    /**
     * Each view field is final, so it keeps the view passed to the constructor for the life of the
     * binding.
     */
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ImageView premiumIcon;
    /**
     * Guidelines and the Barrier are ConstraintLayout helpers that draw nothing; they only give
     * the positions other views align to.
     */
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final ImageView badgeIcon;
    @NonNull
    public final TextView titleText;
    /**
     * contentGroup is a ConstraintLayout Group, which applies its own visibility to the views it
     * references.
     */
    @NonNull
    public final Group contentGroup;
    @NonNull
    public final ImageView heroImage;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final Barrier contentBarrier;
    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final AppCompatButton actionButton;

    protected PhotoBelvoRoBinding(Object component,
                                       View root,
                                       int localFieldCount,
                                       ImageView closeIcon,
                                       TextView descriptionText,
                                       ImageView premiumIcon,
                                       Guideline startGuideline,
                                       Guideline endGuideline,
                                       ImageView badgeIcon,
                                       TextView titleText,
                                       Group contentGroup,
                                       ImageView heroImage,
                                       ImageView leftIcon,
                                       Guideline topGuideline,
                                       Guideline bottomGuideline,
                                       ImageView rightIcon,
                                       Barrier contentBarrier,
                                       ImageView checkIcon,
                                       TextView subtitleText,
                                       AppCompatButton actionButton) {
        // Java requires the super call first. localFieldCount tells ViewDataBinding how many
        // observable fields to track before the views are stored.
        super(component, root, localFieldCount);
        this.closeIcon = closeIcon;
        this.descriptionText = descriptionText;
        this.premiumIcon = premiumIcon;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.badgeIcon = badgeIcon;
        this.titleText = titleText;
        this.contentGroup = contentGroup;
        this.heroImage = heroImage;
        this.leftIcon = leftIcon;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.rightIcon = rightIcon;
        this.contentBarrier = contentBarrier;
        this.checkIcon = checkIcon;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
    }

    @NonNull
    public static PhotoBelvoRoBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // parent supplies the layout parameters, and the view is added to it only when
        // attachToParent is true. DataBindingUtil.getDefaultComponent returns null if no default
        // component was set.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PhotoBelvoRoBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent,
                                                               boolean attachToParent,
                                                               @Nullable Object component) {
        // The cast assumes the binding made for this layout extends this class; any other type
        // throws ClassCastException here.
        return (PhotoBelvoRoBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_photo_album_premiumisation,
                parent,
                attachToParent,
                component);
    }
}
