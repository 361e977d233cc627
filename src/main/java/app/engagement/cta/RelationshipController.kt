/*
 * Defines the one contract through which a relationship call-to-action session is exposed, by
 * combining many listener and capability interfaces and adding two setters. The session factory
 * returns its controller typed as this interface, so callers reach only the members declared here
 * or inherited.
 */
package app.engagement.cta

import engagement.callToAction.state.AcceptActionListener
import engagement.callToAction.state.Acceptable
import engagement.callToAction.state.Archivable
import engagement.callToAction.state.BlockActionListener
import engagement.callToAction.state.Blockable
import engagement.callToAction.state.Blockable2
import engagement.callToAction.state.CallActionListener
import engagement.callToAction.state.CancelActionListener
import engagement.callToAction.state.Cancellable
import engagement.callToAction.state.Closeable
import engagement.callToAction.state.ConnectActionListener
import engagement.callToAction.state.Declinable
import engagement.callToAction.state.Dismissable
import engagement.callToAction.state.Dismissable2
import engagement.callToAction.state.Expandable
import engagement.callToAction.state.HandleActionListener
import engagement.callToAction.state.Pinnable
import engagement.callToAction.state.Refreshable
import engagement.callToAction.state.Removable
import engagement.callToAction.state.Reportable
import engagement.callToAction.state.Reportable2
import engagement.callToAction.state.RequestActionListener
import engagement.callToAction.state.Resettable
import engagement.callToAction.state.Sendable
import engagement.callToAction.state.ZActionListener

/**
 * Each supertype added here becomes a duty for every implementer, including the controller the
 * session factory builds. Removing one takes its members away from callers that hold only this
 * interface.
 */
interface RelationshipController : AcceptActionListener, RequestActionListener, Archivable,
    BlockActionListener, Acceptable, Cancellable, Sendable, HandleActionListener, Reportable,
    CancelActionListener, Dismissable2, Dismissable, Closeable, CallActionListener, Reportable2,
    ZActionListener, Refreshable, Pinnable, Expandable, Declinable, Blockable2, Removable,
    ConnectActionListener, Resettable, Blockable {

    /**
     * Takes a boolean with no return value, so callers get no confirmation that the change
     * applied.
     */
    fun setVisible(value: Boolean)

    /**
     * The flag is phrased in the negative, so true marks the not-from-view-contact case.
     */
    fun setNotFromViewContact(isNotFromViewContact: Boolean)

}
