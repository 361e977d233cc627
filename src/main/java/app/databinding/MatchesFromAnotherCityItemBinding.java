/*
 * Base binding for the another-city marker row. It holds the row's location icon and offers
 * inflate. The inflate call goes through DataBindingUtil, which builds the binding mapped to
 * list_item_delegate_matches_from_another_city, passing the icon through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.gujaratishaadi.android.R;

/**
 * Base binding of the list row that marks matches from another city: a location icon.
 */
public abstract class MatchesFromAnotherCityItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delegateLocationIconImageView;

  /**
   * A subclass passes the view it mapped as the icon, and it is stored unchanged.
   */
  protected MatchesFromAnotherCityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delegateLocationIconImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delegateLocationIconImageView = delegateLocationIconImageView;
  }

  @NonNull
  public static MatchesFromAnotherCityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the row is only inflated, and the caller adds it to a parent later.
    return DataBindingUtil.inflate(inflater, R.layout.list_item_delegate_matches_from_another_city, root, attachToRoot);
  }
}
