/*
 * Exposes the views of an onboarding matches layout: a badge icon, a constraint Group, the root
 * ConstraintLayout, a fragment container and a title. The class has no bindable variables. Callers
 * obtain an instance through inflate, which fills in the default binding component, inflates the
 * layout resource through ViewDataBinding and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.gujaratishaadi.android.R;

public abstract class OnboardingMatchesBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView badgeIcon;

    /**
     * A ConstraintLayout Group passes its visibility to every view it references. Setting
     * visibility on contentGroup therefore shows or hides all of them together.
     */
    @NonNull
    public final Group contentGroup;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Typed as FragmentContainerView, where the matches fragment can be placed.
     */
    @NonNull
    public final FragmentContainerView matchesContainer;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The five views are stored in the order they are passed.
     */
    protected OnboardingMatchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView badgeIcon, Group contentGroup, ConstraintLayout rootLayout,
            FragmentContainerView matchesContainer, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeIcon = badgeIcon;
        this.contentGroup = contentGroup;
        this.rootLayout = rootLayout;
        this.matchesContainer = matchesContainer;
        this.titleText = titleText;
    }

    @NonNull
    public static OnboardingMatchesBinding inflate(@NonNull LayoutInflater inflater,
                                                   ViewGroup parent, boolean isRoot) {
        return inflate(inflater, parent, isRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OnboardingMatchesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean isRoot, Object component) {
        // When isRoot is true, the inflated view is attached to parent.
        return (OnboardingMatchesBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.zalvara_live_onboarding_matches, parent, isRoot, component);
    }

}
