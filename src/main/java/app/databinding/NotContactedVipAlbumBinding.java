/*
 * Abstract binding for a not-contacted VIP album-view layout: two buttons and three texts kept as
 * public final fields. The inflate overloads build the concrete instance from that layout
 * resource, and callers work with the fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class NotContactedVipAlbumBinding extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView captionText;

  protected NotContactedVipAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, TextView titleText, TextView subtitleText,
      TextView captionText) {
    // The base constructor takes the component, root and observed-field count; the five views are
    // then stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
  }

  @NonNull
  public static NotContactedVipAlbumBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which stays null unless DataBindingUtil was given one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotContactedVipAlbumBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates layout_cta_revamp_not_contacted_vip_super_connect_album_view and returns its
    // binding; when attachToRoot is false, the view stays detached from root.
    return ViewDataBinding.<NotContactedVipAlbumBinding>inflateInternal(inflater, R.layout.layout_cta_revamp_not_contacted_vip_super_connect_album_view, root, attachToRoot, component);
  }
}
