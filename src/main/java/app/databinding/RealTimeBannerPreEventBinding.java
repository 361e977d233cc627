/*
 * Declares the fifteen typed views of a pre-event real-time banner: a container, an action button,
 * five texts and labels, three icons, two images, two dividers and a guideline. It carries no
 * model and no rebind logic. Concrete subclasses pass every view through the protected
 * constructor, which stores each one in a final field so it can be reached directly by name.
 * Callers normally use inflate, which supplies the default DataBindingComponent to
 * inflateWithComponent. That method inflates the fixed scene layout through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class RealTimeBannerPreEventBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final TextView titleView;

    /**
     * dividerOne and dividerTwo are plain View instances, so only View methods apply to them.
     */
    @NonNull
    public final View dividerOne;

    /**
     * A Guideline is an invisible ConstraintLayout anchor that other views are placed against, so
     * moving it shifts every view constrained to it.
     */
    @NonNull
    public final Guideline guideline;

    /**
     * The three icons are AppCompatImageView while imageOne and imageTwo are plain ImageView, so
     * their available methods differ.
     */
    @NonNull
    public final AppCompatImageView iconOne;

    @NonNull
    public final AppCompatImageView iconTwo;

    @NonNull
    public final AppCompatImageView iconThree;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final View dividerTwo;

    @NonNull
    public final AppCompatTextView labelView;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView textThree;

    /**
     * Parameter order matches field order. Several arguments share a type, so a swap between them
     * would compile and silently bind the wrong view.
     */
    protected RealTimeBannerPreEventBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, AppCompatButton actionButton, TextView titleView, View dividerOne, Guideline guideline, AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree, ImageView imageOne, ImageView imageTwo, View dividerTwo, AppCompatTextView labelView, TextView textOne, TextView textTwo, TextView textThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.dividerOne = dividerOne;
        this.guideline = guideline;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.dividerTwo = dividerTwo;
        this.labelView = labelView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

    @NonNull
    public static RealTimeBannerPreEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so this and inflateWithComponent always produce
        // the same layout.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RealTimeBannerPreEventBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is generic, so the result is typed by this method's return type rather
        // than checked here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.zalvara_live_real_time_banner_pre_event_scene, root, attachToRoot, component);
    }
}
