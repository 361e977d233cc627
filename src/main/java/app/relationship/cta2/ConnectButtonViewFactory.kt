/*
 * Builds the connect button for a premium not-contacted member and plays a morph animation after a
 * connect. find must run first: it inflates the layout, stores the binding in the field that
 * playAnimation reads, and routes button clicks to onConnectClicked. That handler records the
 * click before it calls connect on the state. playAnimation does nothing until such a click; after
 * one, it holds the AnimLock while the button-to-tick animation runs and releases it when the
 * animation ends.
 */
package app.relationship.cta2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.databinding.ViewDataBinding
import app.actions.NotContactedPremiumState
import app.databinding.CaldeVelNotContactedBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView.SceneFinder
import profile.caldevel.MorphButtonAnimator

/**
 * Connect button for a not-contacted member. The [onConnectClicked] callback marks the
 * click and delegates to [NotContactedPremiumState.connect].
 */
class ConnectButtonViewFactory(val animLock: AnimLock) : SceneFinder<NotContactedPremiumState>,
  AnimationTrigger {

  /**
   * Set by find and read by playAnimation; the click gate means it is only read after find has
   * run.
   */
  lateinit var binding: CaldeVelNotContactedBinding

  // the morph animation only plays after the connect button was clicked
  private var connectClicked = false

  private fun onConnectClicked(
    factory: ConnectButtonViewFactory,
    viewState: NotContactedPremiumState,
    button: View
  ) {
    factory.connectClicked = true
    viewState.connect()
  }

  override fun playAnimation() {
    if (connectClicked) {
      // Locked before the animation starts and released only in onAnimationEnd, so an animation
      // that never ends keeps the lock held.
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
    viewState: NotContactedPremiumState,
    sceneRoot: ViewGroup
  ): ViewDataBinding {
    val connectButtonToBind =
      CaldeVelNotContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        .apply {
          setImageUrl(context.getString(R.string.connect_now))
          button.setOnClickListener { u -> onConnectClicked(this@ConnectButtonViewFactory, viewState, u) }
        }

    this@ConnectButtonViewFactory.binding = connectButtonToBind
    return this@ConnectButtonViewFactory.binding
  }
}
