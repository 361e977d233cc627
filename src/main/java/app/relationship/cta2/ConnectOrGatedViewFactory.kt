/*
 * Builds the call-to-action for a not-contacted member: the connect-block card when the state's
 * access type is CONNECT_GATED, otherwise the connect button. Both buttons end in a connect call
 * on the state, but only the plain button's handler records the click. playAnimation's
 * button-to-tick morph, which holds the AnimLock until it ends, therefore runs only after a plain
 * connect. find fills the binding field only on the plain path, and playAnimation reads that
 * field.
 */
package app.relationship.cta2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.databinding.ViewDataBinding
import app.actions.NotContactedState
import app.databinding.CtaConnectBlockBinding
import app.databinding.CaldeVelNotContactedBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.relationship.AccessType
import com.zalvara.android.feature.relationship.views.BaseRelationshipView.SceneFinder
import profile.caldevel.MorphButtonAnimator

/**
 * Connect button for a not-contacted member, or the connect-block card when access is gated.
 * The [onConnectClicked] callback marks the click and delegates to [NotContactedState.connect].
 */
class ConnectOrGatedViewFactory(val animLock: AnimLock) : SceneFinder<NotContactedState>,
  AnimationTrigger {

  /**
   * Holds the last plain connect button built; the gated path leaves it unchanged.
   */
  lateinit var binding: CaldeVelNotContactedBinding

  // the morph animation only plays after the connect button was clicked
  private var connectClicked = false

  /**
   * Gated clicks do not set connectClicked, so no morph follows them.
   */
  private fun onConnectGatedClicked(
    viewState: NotContactedState,
    button: View
  ) {
    viewState.connect()
  }

  private fun onConnectClicked(
    factory: ConnectOrGatedViewFactory,
    viewState: NotContactedState,
    button: View
  ) {
    factory.connectClicked = true
    viewState.connect()
  }

  override fun playAnimation() {
    if (connectClicked) {
      // Held from here until onAnimationEnd runs.
      animLock.lock()
      MorphButtonAnimator(
        binding.button,
        binding.tick
      )
        .apply {
          setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
              animLock.release()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
          })
        }.run {
          start()
        }
    }
  }

  override fun find(
    context: Context,
    viewState: NotContactedState,
    sceneRoot: ViewGroup
  ): ViewDataBinding {

    // Example: a state whose access type is CONNECT_GATED gets the block card with its ctaButton
    // handler; any other access type gets the plain button.
    if (viewState.getAccessType() == AccessType.CONNECT_GATED) {
      return CtaConnectBlockBinding
        .inflate(LayoutInflater.from(context), sceneRoot, false)
        .apply {
          ctaButton.setOnClickListener { u ->
            onConnectGatedClicked(viewState, u)
          }
        }
    } else {
      return CaldeVelNotContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        .apply {
          setImageUrl(context.getString(R.string.connect_now))
          button.setOnClickListener { u ->
            onConnectClicked(
              this@ConnectOrGatedViewFactory,
              viewState,
              u
            )
          }
        }
        .also {
          // Stored here so that playAnimation morphs this button and its tick view.
          this@ConnectOrGatedViewFactory.binding = it
        }
    }
  }
}
