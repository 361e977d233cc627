/*
 * Abstract binding for the layout_album_accept_free_access layout. It exposes the layout's one
 * Button and holds a ProfileContactedState model that a concrete subclass applies through
 * setModel. Callers get an instance from inflate, which returns the binding that
 * ViewDataBinding.inflateInternal builds, cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import app.actions.ProfileContactedState;

public abstract class AlbumAcceptFreeAccessBinding extends ViewDataBinding {

  @NonNull
  public final Button button;

  /**
   * This field is protected so the concrete subclass can read it while binding; nothing in this
   * class writes it.
   */
  protected ProfileContactedState mModel;

  protected AlbumAcceptFreeAccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setModel(ProfileContactedState model);

  @NonNull
  public static AlbumAcceptFreeAccessBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component as an Object; the three-argument form supplies
   * DataBindingUtil.getDefaultComponent() and otherwise does the same.
   */
  @Deprecated
  @NonNull
  public static AlbumAcceptFreeAccessBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast assumes inflateInternal returns a binding made for this layout id. attachToRoot
    // decides whether the inflated view is added to root, as with LayoutInflater.inflate.
    return (AlbumAcceptFreeAccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_album_accept_free_access, root, attachToRoot, component);
  }
}
