/*
 * Holds one profile card view and creates bindings by inflating
 * R.layout.item_contacts_viewed_profile. The three-argument inflate supplies the default binding
 * component and delegates to the four-argument form, which lets the data binding runtime build the
 * concrete subclass.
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
import com.zalvara.android.feature.inbox_listing.contacts_viewed_by_me.presentation.view.QuaveVelProfileCardView;

public abstract class QuaveVelProfileBinding extends ViewDataBinding {
  @NonNull
  public final QuaveVelProfileCardView profileCard;

  /**
   * The card is stored once in a final field, so its reference stays fixed for the life of the
   * binding.
   */
  protected QuaveVelProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QuaveVelProfileCardView profileCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileCard = profileCard;
  }

  @NonNull
  public static QuaveVelProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuaveVelProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned view itself.
    return (QuaveVelProfileBinding)ViewDataBinding.<QuaveVelProfileBinding>inflateInternal(inflater, R.layout.item_contacts_viewed_profile, root, attachToRoot, component);
  }
}
