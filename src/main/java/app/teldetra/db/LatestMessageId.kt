/*
 * Wraps a nullable message id; toString prints a fixed custom label.
 */
package app.teldetra.db

public data class LatestMessageId(
  public val cometChatMessageId: Int?,
) {
  override fun toString(): String = "RetrieveLatestMessageIdIfExists(cometChatMessageId=$cometChatMessageId)"
}
