/*
 * Holds the five views of a layout with a fragment container, an image, a separator, a
 * constraint-layout root and a title, and accepts no variables. A subclass maps the views and
 * passes them to the constructor, which stores each one once in a final field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.gujaratishaadi.android.R;

/**
 * Base of TooltipOnboardingBinding as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class FragmentContainerBindingBase extends ViewDataBinding {

    /**
     * Host view into which fragments are placed by the code that owns this binding.
     */
    @NonNull
    public final FragmentContainerView containerFrag;

    @NonNull
    public final AppCompatImageView ivTooltipOnbaordingMatches;

    @NonNull
    public final View separator;

    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Passes the binding component, root and count of observed local fields up first, then stores
     * each view in the order its parameters arrive, so a subclass must pass them in that same
     * order.
     */
    protected FragmentContainerBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView containerFrag, AppCompatImageView ivTooltipOnbaordingMatches, View separator, ConstraintLayout rootContainer, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerFrag = containerFrag;
        this.ivTooltipOnbaordingMatches = ivTooltipOnbaordingMatches;
        this.separator = separator;
        this.rootContainer = rootContainer;
        this.tvTitle = tvTitle;
    }

    /** Its layout declares no variables: no BR id is set here. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False for every id, which tells the caller the variable was not taken.
        return false;
    }

}
