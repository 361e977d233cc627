/*
 * Binds a listing layout of three buttons and three texts, and carries two variables: ctaHandler
 * of type MemberCancelledState and dataHandler of type AlneLixCtaState. Subclasses implement the
 * two setters, which store a value into the matching protected field; each field stays null until
 * its setter runs. Inflation goes through inflateInternal with
 * layout_member_cancelled_super_connect_matches_listings.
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

import app.actions.MemberCancelledState;
import app.actions.AlneLixCtaState;

import com.gujaratishaadi.android.R;

public abstract class LayoutMemberCancelledAlneLixMatchesListingsBinding extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * It is protected so the subclass's setCtaHandler can store into it, and it is null until that
   * call.
   */
  protected MemberCancelledState ctaHandler;

  /**
   * Set independently of ctaHandler, so either can be null while the other is set.
   */
  protected AlneLixCtaState dataHandler;

  protected LayoutMemberCancelledAlneLixMatchesListingsBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Button firstButton, Button secondButton, Button thirdButton,
      TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  /**
   * The two setters are independent and can be called in any order.
   */
  public abstract void setCtaHandler(MemberCancelledState ctaHandler);

  public abstract void setDataHandler(AlneLixCtaState dataHandler);

  @NonNull
  public static LayoutMemberCancelledAlneLixMatchesListingsBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMemberCancelledAlneLixMatchesListingsBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // The layout resource named here is the one whose views fill this binding's six fields.
    return ViewDataBinding.<LayoutMemberCancelledAlneLixMatchesListingsBinding>inflateInternal(inflater, R.layout.layout_member_cancelled_super_connect_matches_listings, root, attachToRoot, component);
  }
}
