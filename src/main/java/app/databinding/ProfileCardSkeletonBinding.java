/*
 * Abstract binding that exposes eleven views of a shimmer placeholder layout as public final
 * fields, all assigned once in the constructor for a subclass to supply.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ProfileCardSkeletonBinding extends ViewDataBinding {


 /**
  * Several parameters land under other names: topIndicator becomes badge, bottomIndicator becomes
  * border, backgroundView becomes background, itemView becomes arrowView, leadingIndicator becomes
  * indicator and rootLayout becomes shimmerLayout; a subclass must keep this argument order.
  */
 protected ProfileCardSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount
     , View overlayView
     , Flow itemFlow
     , View divider
     , View topIndicator
     , View bottomIndicator
     , View shadow
     , View backgroundView
     , View itemView
     , View leadingIndicator
     , View dotView
     , ShimmerFrameLayout rootLayout
 ) {
  super(_bindingComponent, _root, _localFieldCount);
  this.overlayView = overlayView;
  this.itemFlow = itemFlow;
  this.divider = divider;
  this.badge = topIndicator;
  this.border = bottomIndicator;
  this.shadow = shadow;
  this.background = backgroundView;
  this.arrowView = itemView;
  this.indicator = leadingIndicator;
  this.dotView = dotView;
  this.shimmerLayout = rootLayout;
 }

 @NonNull
 public final View arrowView;
 @NonNull
 public final View background;
 @NonNull
 public final View badge;
 @NonNull
 public final View border;
 @NonNull
 public final View divider;
 @NonNull
 public final View dotView;
 @NonNull
 public final Flow itemFlow;
 @NonNull
 public final View indicator;
 @NonNull
 public final View overlayView;
 @NonNull
 public final View shadow;
 @NonNull
 public final ShimmerFrameLayout shimmerLayout;

}
