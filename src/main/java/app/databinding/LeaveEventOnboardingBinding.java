/*
 * Binds an onboarding layout built from a card, a frame, a nested empty-view binding and two
 * buttons, and creates it through two static inflate methods. The three-argument form looks up the
 * default binding component and forwards to the deprecated four-argument form. That form inflates
 * the fixed layout resource through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.gujaratishaadi.android.R;

public abstract class LeaveEventOnboardingBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final FrameLayout frame;

    /**
     * This is a nested binding, not a view, and its views are reached through its own fields.
     */
    @NonNull
    public final EmptyViewBinding info;

    @NonNull
    public final AppCompatButton primaryButton;

    @NonNull
    public final AppCompatButton secondaryButton;

    /**
     * primaryButton and secondaryButton share a type and are bound by position, so swapping the
     * two arguments silently swaps the buttons.
     */
    protected LeaveEventOnboardingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatButton primaryButton, AppCompatButton secondaryButton,
            MaterialCardView card, EmptyViewBinding info, FrameLayout frame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.card = card;
        this.info = info;
        this.frame = frame;
    }

    @NonNull
    public static LeaveEventOnboardingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LeaveEventOnboardingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_leave_event_onboarding, root, attachToRoot, bindingComponent);
    }
}
