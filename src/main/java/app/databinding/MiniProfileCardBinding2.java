/*
 * Abstract data binding whose layout wraps a single RevampMiniProfileCardView, exposed as
 * miniCard. Its inflate methods return the concrete binding built from the
 * revamp_list_item_delegate_profile_mini_card resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.profile.card.RevampMiniProfileCardView;

public abstract class MiniProfileCardBinding2 extends ViewDataBinding {
  @NonNull
  public final RevampMiniProfileCardView miniCard;

  protected MiniProfileCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RevampMiniProfileCardView miniCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.miniCard = miniCard;
  }

  @NonNull
  public static MiniProfileCardBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MiniProfileCardBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the list item layout through inflateInternal. With attachToRoot false, root only
    // supplies layout params and the view is not added to it.
    return ViewDataBinding.<MiniProfileCardBinding2>inflateInternal(inflater, R.layout.revamp_list_item_delegate_profile_mini_card, root, attachToRoot, bindingComponent);
  }
}
