/*
 * Holds the views of one screen: a root layout, a frame container, three nested section bindings
 * and a recycler view. Unlike the other bindings it has no static inflate method. Instances come
 * only from a subclass calling the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerSectionsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout container;

    /**
     * The section fields hold whole binding objects rather than single views, so each section's
     * own views are reached through its binding.
     */
    @NonNull
    public final AvatarCaseBinding firstSection;

    @NonNull
    public final EmptyCaseBinding secondSection;

    @NonNull
    public final ConnectsOverlayBindingBase thirdSection;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Assigns the root, container, the three section bindings and the recycler view in that order,
     * each to a final field.
     */
    protected RecyclerSectionsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, FrameLayout container, AvatarCaseBinding firstSection, EmptyCaseBinding secondSection, ConnectsOverlayBindingBase thirdSection, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.container = container;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;
        this.recyclerView = recyclerView;
    }
}
