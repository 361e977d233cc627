/*
 * Binds a mini card layout made of an icon, a text and a LinearLayout container to two variables,
 * an AccentColor and a ConnectAction. Values reach the views only through the abstract setters a
 * subclass implements. The getters return whatever the protected fields hold, which is what those
 * setters are expected to store.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import app.actions.ConnectAction;
import app.relationship.scene.AccentColor;

public abstract class MiniCardRecentlyJoinedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayout container;

  /**
   * Read by getAccentColor and set by the subclass's setter, so both sides share this one field.
   */
  protected AccentColor accentColor;

  protected ConnectAction profileState;

  protected MiniCardRecentlyJoinedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView text, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.text = text;
    this.container = container;
  }

  public abstract void setAccentColor(@Nullable AccentColor accentColor);

  public abstract void setProfileState(@Nullable ConnectAction profileState);

  /**
   * Returns the field as stored and does no copying or defaulting.
   */
  public AccentColor getAccentColor() {
    return accentColor;
  }

  public ConnectAction getProfileState() {
    return profileState;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the inflated card is added to
   * root or only takes layout parameters from it.
   */
  @NonNull
  public static MiniCardRecentlyJoinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MiniCardRecentlyJoinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding created for it, typed as this class.
    return ViewDataBinding.<MiniCardRecentlyJoinedBinding>inflateInternal(inflater, R.layout.layout_mini_card_not_contacted_recently_joined, root, attachToRoot, component);
  }
}
