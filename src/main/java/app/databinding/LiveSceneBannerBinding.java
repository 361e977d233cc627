/*
 * Abstract binding for the live real-time banner layout. It has no variables, only thirteen view
 * references grouped into text, image and layout-helper fields, plus two static factories that
 * inflate the layout and cast the result. A subclass maps the views and calls the protected
 * constructor with them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * Data Binding implementation for {@code zalvara_live_real_time_banner_live_scene.xml}
 */
public abstract class LiveSceneBannerBinding extends ViewDataBinding {

    /**
     * Text fields are typed by their widget class, so titleText exposes AppCompatTextView methods
     * while the other text fields expose only TextView methods.
     */
    @NonNull
    public final TextView headingText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView detailText;
    /**
     * separator and divider are plain View references, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View separator;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final LinearLayout containerLayout;

    /**
     * The button is typed as AppCompatButton.
     */
    @NonNull
    public final AppCompatButton button;

    // Image UI
    @NonNull
    public final AppCompatImageView imageView1;
    @NonNull
    public final AppCompatImageView imageView2;
    @NonNull
    public final AppCompatImageView imageView3;

    // Layout Helper
    @NonNull
    public final Guideline guideline;

    /**
     * The parameter order (container, button, heading, divider, guideline, three images,
     * separator, then the texts) differs from the field order, so subclasses must pass views in
     * exactly this order.
     */
    protected LiveSceneBannerBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            @NonNull LinearLayout containerLayout,
            AppCompatButton button,
            TextView headingText,
            View divider,
            Guideline guideline,
            @NonNull AppCompatImageView imageView1,
            @NonNull AppCompatImageView imageView2,
            @NonNull AppCompatImageView imageView3,
            View separator,
            AppCompatTextView titleText,
            TextView subtitleText,
            TextView detailText,
            TextView footerText
    ) {
        // The super call runs before any final view field is assigned, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.button = button;
        this.headingText = headingText;
        this.divider = divider;
        this.guideline = guideline;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.separator = separator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
    }

    /**
     * Inflates the banner layout with the component returned by DataBindingUtil.getDefaultComponent(). The
     * deprecated overload below does the actual inflation.
     */
    @NonNull
    public static LiveSceneBannerBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The binding component comes from DataBindingUtil at call time, so inflate() uses
        // whatever default component is set when it runs.
        return inflateWithComponent(
                inflater,
                parent,
                attachToParent,
                DataBindingUtil.getDefaultComponent()
        );
    }

    /**
     * Takes an explicit component so that a caller can choose the DataBindingComponent; inflate()
     * passes the default one.
     */
    @NonNull
    @Deprecated
    public static LiveSceneBannerBinding inflateWithComponent(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent,
            Object _bindingComponent
    ) {
        // If the binding created for this layout is not a LiveSceneBannerBinding, the cast throws
        // ClassCastException.
        return (LiveSceneBannerBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.zalvara_live_real_time_banner_live_scene,
                parent,
                attachToParent,
                _bindingComponent
        );
    }
}
