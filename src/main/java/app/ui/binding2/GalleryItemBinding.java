/*
 * Holds a gallery content list item with a CheckBox and an ImageView, each set once by the
 * constructor. The static inflate methods create the list_item_gallery_content layout and return
 * its binding. The three-argument form passes DataBindingUtil's default component to the
 * four-argument form.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import media.LayoutIds;

public abstract class GalleryItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imageView;

  /**
   * Stores the two views in the order passed; ViewDataBinding receives the component, the root and
   * the observed field count.
   */
  protected GalleryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount );
    this.checkBox = checkBox;
    this.imageView = imageView;
  }

  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns its binding, typed here as GalleryItemBinding.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.list_item_gallery_content, root, attachToRoot, component);
  }
}
