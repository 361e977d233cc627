/*
 * Declares the abstract binding for a list item that holds one MiniProfileCardView. Its inflate
 * methods build it from the mini profile card item layout, and the shorter overload uses the
 * default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.profile.card.MiniProfileCardView;

public abstract class ProfileMiniCardItemBinding extends ViewDataBinding {
  @NonNull
  public final MiniProfileCardView miniProfileCard;

  protected ProfileMiniCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MiniProfileCardView miniProfileCard) {
    super(_bindingComponent, _root, _localFieldCount);
    // The single child view is exposed so an adapter can fill the card directly.
    this.miniProfileCard = miniProfileCard;
  }

  @NonNull
  public static ProfileMiniCardItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileMiniCardItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the item layout; with attachToRoot false, root only supplies layout parameters, and
    // it may be null.
    return ViewDataBinding.<ProfileMiniCardItemBinding>inflate(inflater, R.layout.list_item_delegate_profile_mini_card, root, attachToRoot, component);
  }
}
