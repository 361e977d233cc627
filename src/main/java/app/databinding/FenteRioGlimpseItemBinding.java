/*
 * Inflates a card layout with a photo, play icon, divider and caption and exposes those views as
 * public final fields. Callers use the static inflate method, which delegates to
 * inflateWithComponent with the default binding component. That method asks ViewDataBinding to
 * inflate the layout and build the binding, and the binding's constructor fills the five view
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class FenteRioGlimpseItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView photoImage;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final CardView cardView;

  protected FenteRioGlimpseItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView photoImage, ImageView playImage, View dividerView,
      TextView captionText, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoImage = photoImage;
    this.playImage = playImage;
    this.dividerView = dividerView;
    this.captionText = captionText;
    this.cardView = cardView;
  }

  /**
   * Uses the component from DataBindingUtil.getDefaultComponent(), so callers need not supply one.
   * Pass a null root to get a detached view tree; when root is non-null and attachToRoot is false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static FenteRioGlimpseItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the fixed layout resource through ViewDataBinding.inflateInternal and returns the
   * binding typed to this class; the component argument goes to the binding as it is.
   */
  @Deprecated
  @NonNull
  public static FenteRioGlimpseItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FenteRioGlimpseItemBinding>inflateInternal(inflater, R.layout.zalvara_live_glimpse_of_past_event_item, root, attachToRoot, component);
  }
}
