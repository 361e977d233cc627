/*
 * Singleton layer event, posted on both close button and system back.
 */
package app.di.providers

object DismissEvent : LayerEvent()
