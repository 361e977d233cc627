/*
 * Declares the views of the gated search-profile layout: an action MaterialButton, the root
 * ConstraintLayout, profile and close images, and a message text. The protected constructor stores
 * the views a subclass has looked up. inflate passes the default DataBindingComponent to
 * inflateWithComponent. inflateWithComponent inflates R.layout.layout_search_gated_profile and
 * casts the resulting binding to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.gujaratishaadi.android.R;

public abstract class SearchGatedProfileBinding extends ViewDataBinding {
  // views
  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvMessage;

  /**
   * ivProfile and ivClose share a type, so swapping those two arguments compiles but puts each
   * image in the other's field.
   */
  protected SearchGatedProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAction, ConstraintLayout layoutRoot, AppCompatImageView ivProfile,
      AppCompatImageView ivClose, AppCompatTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.layoutRoot = layoutRoot;
    this.ivProfile = ivProfile;
    this.ivClose = ivClose;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static SearchGatedProfileBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot are passed through unchanged.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchGatedProfileBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Throws ClassCastException if the layout's binding class does not extend this type.
    return (SearchGatedProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_search_gated_profile, root, attachToRoot, component);
  }
}
