/*
 * Abstract base for the contacted-profile scene binding: a card holding a circular progress
 * button, a status icon, a content layout and a status text. Callers use the static inflate pair.
 * The three-argument form passes the default binding component on to the four-argument form, which
 * inflates a fixed layout through ViewDataBinding.inflateInternal and casts the result. The
 * protected constructor only keeps the five views in final public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.ui.morphButton.CircularProgressButton;

public abstract class ProfileContactedBinding2 extends ViewDataBinding {

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CircularProgressButton progressButton;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView statusText;

  protected ProfileContactedBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, CircularProgressButton progressButton, AppCompatImageView statusIcon,
      RelativeLayout contentLayout, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.progressButton = progressButton;
    this.statusIcon = statusIcon;
    this.contentLayout = contentLayout;
    this.statusText = statusText;
  }

  /**
   * Uses the component returned by DataBindingUtil.getDefaultComponent() and otherwise behaves like the
   * four-argument overload.
   */
  @NonNull
  public static ProfileContactedBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileContactedBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToParent, Object component) {
    // The cast works only when the inflated layout's binding class extends this one; otherwise it
    // throws ClassCastException.
    return (ProfileContactedBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.scene_sp_profile_contacted, root, attachToParent, component);
  }
}
