package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding for a list with a title, two buttons and an overlay view. It has no variables.
 */
public abstract class ListFooterBinding extends ViewDataBinding {

  @NonNull
  public final View overlayView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton primaryButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton secondaryButton;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * Subclasses must pass views in this order. overlayView is a plain View, not a container.
   */
  protected ListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View overlayView, AppCompatButton primaryButton, AppCompatButton secondaryButton,
      FrameLayout frame, RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlayView = overlayView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.frame = frame;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
