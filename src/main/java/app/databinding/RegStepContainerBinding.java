/*
 * Abstract binding holding a FragmentContainerView, a FrameLayout and a Reg2StepView as non-null
 * public fields. They are set once by the protected constructor, which a subclass calls after
 * mapping its views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zalvara.android.feature.registration.presentation.reg2_step.view.Reg2StepView;

public abstract class RegStepContainerBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final FrameLayout progressContainer;

    @NonNull
    public final Reg2StepView stepView;

    protected RegStepContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView fragmentContainer, FrameLayout progressContainer, Reg2StepView stepView) {
        // The local field count goes to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.progressContainer = progressContainer;
        this.stepView = stepView;
    }
}
