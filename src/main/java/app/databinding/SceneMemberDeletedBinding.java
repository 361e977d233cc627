/*
 * Binds a card layout made of a CustomCardView, an image and two texts. Unlike most inflate
 * methods, these take no parent or attach flag and always inflate scene_member_deleted with a null
 * parent, so the caller must add the root view somewhere. The short overload supplies the default
 * DataBindingComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.outline_provider.CustomCardView;

public abstract class SceneMemberDeletedBinding extends ViewDataBinding {
  @NonNull
  public final CustomCardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  protected SceneMemberDeletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomCardView cardView, ImageView imageView, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static SceneMemberDeletedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is accepted, so the caller attaches the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SceneMemberDeletedBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, LayoutInflater ignores the root's layout_*
    // attributes. The caller must therefore give the root layout params when it adds the view.
    return ViewDataBinding.<SceneMemberDeletedBinding>inflateInternal(inflater, R.layout.scene_member_deleted, null, false, component);
  }
}
