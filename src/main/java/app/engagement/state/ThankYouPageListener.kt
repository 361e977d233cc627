package app.engagement.state

/**
 * The listener that MessageReadListener extends. No file calls a member on it or names one, so it declares none.
 */
interface ThankYouPageListener
