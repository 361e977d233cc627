/*
 * Abstract binding that exposes a layout's two CircleImageView views and a name TextView as final
 * fields, each assigned once in the constructor after the binding component, root and
 * observed-field count are passed to ViewDataBinding; it declares no factory methods or data
 * variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.utils.CircleImageView;

public abstract class CircleAvatarBinding3 extends ViewDataBinding {
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final CircleImageView secondaryImage;

  @NonNull
  public final TextView nameView;

  protected CircleAvatarBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView profileImage, CircleImageView secondaryImage, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImage = profileImage;
    this.secondaryImage = secondaryImage;
    this.nameView = nameView;
  }
}
