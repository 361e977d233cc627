/*
 * Keeps the views of an empty-state layout for a generated subclass: a confirm button, a label
 * button, a text, an image, the container and a ViewStubProxy. The proxy stands in for a ViewStub,
 * so the stub's view exists only after it is inflated, and callers reach that view through the
 * proxy. setVariable turns down every id because no variables are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.google.android.material.button.MaterialButton;

/**
 * Base of EmptyStateBinding as the data-binding compiler generates it: the views that its layout
 * maps, the stub wrapped in a ViewStubProxy.
 */
public abstract class EmptyStateBaseBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton confirmCta;

    @NonNull
    public final TextView emptyStateTv;

    @NonNull
    public final AppCompatButton eventLabelBtn;

    @NonNull
    public final ConstraintLayout zalvaraEmptyStateCl;

    @NonNull
    public final ImageView fenteRioIv;

    @NonNull
    public final ViewStubProxy viewStubProxy;

    /**
     * Stores the six references in parameter order after the superclass constructor runs; each
     * parameter has a different type, so a swapped argument fails to compile.
     */
    protected EmptyStateBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton confirmCta, TextView emptyStateTv, AppCompatButton eventLabelBtn, ConstraintLayout zalvaraEmptyStateCl, ImageView fenteRioIv, ViewStubProxy viewStubProxy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmCta = confirmCta;
        this.emptyStateTv = emptyStateTv;
        this.eventLabelBtn = eventLabelBtn;
        this.zalvaraEmptyStateCl = zalvaraEmptyStateCl;
        this.fenteRioIv = fenteRioIv;
        this.viewStubProxy = viewStubProxy;
    }

    /** Its layout declares no variables: no BR id is set here. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

}
