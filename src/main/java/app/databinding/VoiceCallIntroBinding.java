/*
 * Abstract binding for the voice-call introduction layout. It holds five icons, four texts, a
 * CardView and a ConstraintLayout Group in final fields. The static inflate methods create it with
 * ViewDataBinding.inflateInternal and the layout_zalvara_meet_introducing_voice_call layout id.
 * The three-argument form passes DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class VoiceCallIntroBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  /**
   * A ConstraintLayout Group, so its visibility applies to every view it references.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView thirdIcon;

  @NonNull
  public final AppCompatImageView fourthIcon;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView fifthIcon;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  @NonNull
  public final AppCompatTextView fourthText;

  /**
   * Each parameter is stored in the field of the same name; a subclass must pass the views in this
   * order.
   */
  protected VoiceCallIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView firstIcon, ImageView secondIcon, Group group,
      AppCompatImageView thirdIcon, AppCompatImageView fourthIcon, CardView card,
      ImageView fifthIcon, AppCompatTextView firstText, AppCompatTextView secondText,
      AppCompatTextView thirdText, AppCompatTextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.group = group;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.card = card;
    this.fifthIcon = fifthIcon;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @NonNull
  public static VoiceCallIntroBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoiceCallIntroBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Attaches the inflated tree to root only if attachToRoot is true, and returns the binding
    // created for this layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_zalvara_meet_introducing_voice_call, root, attachToRoot, component);
  }
}
