/*
 * Declares the views of a scene with no variables: a card, a contact button that can show
 * progress, a status icon, a content layout and a text view. The inflate methods build it from its
 * layout resource, and the three-argument form delegates to the four-argument form with the
 * default component.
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

public abstract class NotContactedSceneBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * The field is typed as CircularProgressButton, so code driving the contact action gets that
   * type's API rather than that of a plain Button.
   */
  @NonNull
  public final CircularProgressButton contactMember;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView notContactedTxt;

  protected NotContactedSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, CircularProgressButton contactMember, AppCompatImageView statusIcon,
      RelativeLayout contentLayout, TextView notContactedTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.contactMember = contactMember;
    this.statusIcon = statusIcon;
    this.contentLayout = contentLayout;
    this.notContactedTxt = notContactedTxt;
  }

  @NonNull
  public static NotContactedSceneBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotContactedSceneBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout is attached to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return (NotContactedSceneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.scene_sp_not_contacted, root, attachToRoot, component);
  }
}
