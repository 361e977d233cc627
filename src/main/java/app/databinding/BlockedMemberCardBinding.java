/*
 * Exposes the card, its content layout and the message text of the scene_sp_member_blocked layout
 * as final fields, created by inflating that layout through the static factory methods. The two
 * inflate overloads differ only in where the binding component comes from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class BlockedMemberCardBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView messageText;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass tracks.
   */
  protected BlockedMemberCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContainer, RelativeLayout contentLayout, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.contentLayout = contentLayout;
    this.messageText = messageText;
  }

  @NonNull
  public static BlockedMemberCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToRoot) {
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlockedMemberCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToRoot, Object component) {
    // When viewGroup is non-null it supplies layout params for the card; when attachToRoot is also
    // true the card is added to it.
    return ViewDataBinding.<BlockedMemberCardBinding>inflateInternal(inflater, R.layout.scene_sp_member_blocked, viewGroup, attachToRoot, component);
  }
}
