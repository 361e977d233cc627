/*
 * Inflates the fragment_event_new_join_video_off layout into a binding whose two fields are
 * bindings of included layouts, a WaitingLiveBinding and a ListContentBinding, rather than plain
 * views. inflate() without a component supplies the default one and forwards to inflateInternal().
 * The binding it returns has both nested bindings set by the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class VideoOffJoinBinding extends ViewDataBinding {
  protected VideoOffJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WaitingLiveBinding videoOffPreview, ListContentBinding videoOffControls) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoOffPreview = videoOffPreview;
    this.videoOffControls = videoOffControls;
  }

  /**
   * Views of this included layout are reached through the nested binding's own fields, one level
   * deeper than this binding.
   */
  @NonNull
  public final WaitingLiveBinding videoOffPreview;

  @NonNull
  public final ListContentBinding videoOffControls;

  @NonNull
  public static VideoOffJoinBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static VideoOffJoinBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot is passed through unchanged. When it is false, root only supplies layout
    // parameters and the caller must add the returned view.
    return ViewDataBinding.<VideoOffJoinBinding>inflateInternal(inflater, R.layout.fragment_event_new_join_video_off, root, attachToRoot, component);
  }
}
