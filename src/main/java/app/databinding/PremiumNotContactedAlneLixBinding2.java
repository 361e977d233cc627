/*
 * Holds three buttons and title, subtitle and footer texts for a premium not-contacted listing
 * layout, plus two independent variables. Either inflate overload builds the layout resource; the
 * three-argument one passes the default binding component to the four-argument one. The two
 * variables are set through abstract setters, so the concrete subclass decides when each one
 * triggers a rebind and how the values reach the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.actions.NotContactedPremiumState;
import app.actions.AlneLixCtaState;

import com.gujaratishaadi.android.R;

public abstract class PremiumNotContactedAlneLixBinding2 extends ViewDataBinding {

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  /**
   * Starts null and is filled through setAlneLix; expressions reading it must cope with the null
   * before that call.
   */
  protected AlneLixCtaState mAlneLix;

  /**
   * Null until assigned; it is held independently of mAlneLix.
   */
  protected NotContactedPremiumState mMatchesListing;

  /**
   * The six views are stored by name, in the same order as the parameters, and the two variables
   * are not part of construction.
   */
  protected PremiumNotContactedAlneLixBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, Button firstButton, Button secondButton, Button thirdButton,
      TextView titleText, TextView subtitleText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @NonNull
  public static PremiumNotContactedAlneLixBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PremiumNotContactedAlneLixBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Both inflate paths end here, so every instance is built from this one layout resource.
    return ViewDataBinding.<PremiumNotContactedAlneLixBinding2>inflateInternal(inflater, R.layout.layout_premium_not_contacted_super_connect_matches_listings, root, attachToRoot, component);
  }

  /**
   * Implemented by the concrete subclass, which stores the value in mAlneLix and asks for a
   * rebind.
   */
  public abstract void setAlneLix(AlneLixCtaState alneLix);

  /**
   * Sets the second variable independently of setAlneLix, so the two can be set in either order
   * before the first bind.
   */
  public abstract void setMatchesListing(NotContactedPremiumState matchesListing);
}
