/*
 * Declares the views and two Boolean variables of a screen with an app bar, header, switch and
 * several text lines, and leaves the variable setters to a subclass. The constructor forwards the
 * component, root and local field count to ViewDataBinding and stores the ten views. enabledState
 * and selectedState start null until a subclass fills them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ScreenBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.RelativeLayout headerLayout;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat toggleSwitch;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView captionText;
    @NonNull
    public final android.widget.TextView actionText;
    @NonNull
    public final android.widget.TextView footerText;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    // variables
    protected Boolean enabledState;
    protected Boolean selectedState;

    protected ScreenBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.RelativeLayout headerLayout
        , androidx.appcompat.widget.SwitchCompat toggleSwitch
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView captionText
        , android.widget.TextView actionText
        , android.widget.TextView footerText
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // The third argument tells ViewDataBinding how many observable fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.toggleSwitch = toggleSwitch;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.actionText = actionText;
        this.footerText = footerText;
        this.toolbar = toolbar;
    }
    /**
     * These are abstract, so the binding for the concrete layout decides how each value is stored
     * and applied to the views.
     */
    public abstract void setEnabledState(Boolean EnabledState);
    public abstract void setSelectedState(Boolean SelectedState);
}
