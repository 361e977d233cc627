/*
 * Holds a gallery folder list item with two ImageViews and a TextView, each set once by the
 * constructor. The static inflate methods create the list_item_gallery_folder layout and return
 * its binding. The three-argument form passes DataBindingUtil's default component to the
 * four-argument form.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import media.LayoutIds;

public abstract class GalleryFolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rippleView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * Stores the three views in the order passed; ViewDataBinding receives the component, the root
   * and the observed field count.
   */
  protected GalleryFolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView rippleView, ImageView imageView,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount );
    this.rippleView = rippleView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @NonNull
  public static GalleryFolderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryFolderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns its binding; the generic return type is inferred as GalleryFolderBinding.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.list_item_gallery_folder, root, attachToRoot, component);
  }
}
