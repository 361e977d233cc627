/*
 * Holds typed references to five views of the contacted VIP inbox card layout: a MaterialButton,
 * an AppCompatButton, a CircularProgressButton, a Guideline and an image view. It has no
 * variables, so a subclass only fills these fields through the constructor; inflate with the
 * default component, or inflateWithBinding with an explicit one, creates the binding for that
 * layout and casts it to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.gujaratishaadi.android.R;
import com.zalvara.android.ui.morphButton.CircularProgressButton;

/**
 * This class holds a reference to the views with IDs.
 */
public abstract class InboxVipCardBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final AppCompatButton secondaryButton;

    @NonNull
    public final CircularProgressButton progressButton;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatImageView imageView;

    /**
     * Arguments must come in the order the subclass passes them; each is stored as given in the
     * matching final field.
     */
    protected InboxVipCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  MaterialButton primaryButton, AppCompatButton secondaryButton,
                                  CircularProgressButton progressButton, Guideline guideline,
                                  AppCompatImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.progressButton = progressButton;
        this.guideline = guideline;
        this.imageView = imageView;
    
    }
        
    /**
     * Inflates the layout of this binding with the supplied LayoutInflater.
     */
    @NonNull
    public static InboxVipCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component from DataBindingUtil so callers need not supply one.
        return inflateWithBinding(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout of this binding with the supplied LayoutInflater
     * and binding component.
     */
    @NonNull
    @Deprecated
    public static InboxVipCardBinding inflateWithBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object binding) {
        // When attachToParent is false the parent only supplies layout params, and the returned
        // root is not yet part of the view hierarchy.
        return (InboxVipCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_inbox_card_profile_contacted_vip_v2, parent, attachToParent, binding);
    }

}
