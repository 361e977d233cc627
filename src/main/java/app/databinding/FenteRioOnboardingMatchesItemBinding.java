/*
 * Inflates a list-item layout whose only exposed view is a FenteRioOnboardingProfileCard, held in
 * a public final field. The static inflate method calls inflateWithComponent with the default
 * binding component, which inflates the layout through ViewDataBinding and returns the binding
 * typed to this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_matches_container_fragment.view.FenteRioOnboardingProfileCard;

public abstract class FenteRioOnboardingMatchesItemBinding extends ViewDataBinding {
  @NonNull
  public final FenteRioOnboardingProfileCard onboardingCard;

  protected FenteRioOnboardingMatchesItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FenteRioOnboardingProfileCard onboardingCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onboardingCard = onboardingCard;
  }

  /**
   * Supplies DataBindingUtil.getDefaultComponent() as the component. With a null root the view is
   * returned detached, whatever attachToRoot says.
   */
  @NonNull
  public static FenteRioOnboardingMatchesItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the fixed layout resource and the caller's arguments to inflateInternal, then returns
   * the result typed to this class.
   */
  @Deprecated
  @NonNull
  public static FenteRioOnboardingMatchesItemBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return (FenteRioOnboardingMatchesItemBinding)ViewDataBinding.<FenteRioOnboardingMatchesItemBinding>inflateInternal(inflater, R.layout.zalvara_live_onboarding_matches_item, root, attachToRoot, component);
  }
}
