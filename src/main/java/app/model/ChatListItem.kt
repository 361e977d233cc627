package app.model

/**
 * An entry of a delegate-driven chat, session-history or payment-history list.
 */
interface ChatListItem
