/*
 * Defines a closed set of action kinds, each a data class carrying only a mutable label. A when
 * over ActionItem must cover all ten cases, and equality compares the subclass plus displayText.
 */
package payment.action

/**
 * The private constructor limits subclasses to those nested here. Each subclass overrides
 * displayText with its own property, so the value passed to this constructor is shadowed.
 */
sealed class ActionItem private constructor(open var displayText: String) {

	/**
	 * The empty default lets an action be built without a label, and it still compares equal to
	 * another label-less instance.
	 */
	data class ADD_TO_SHORTLIST(
		override var displayText: String = "",
	) : ActionItem(displayText)

	data class BLOCK(
		override var displayText: String = "",
	) : ActionItem(displayText)

	data class CANCEL_REQUEST(
		override var displayText: String = "",
	) : ActionItem(displayText)

	data class DECLINE_REQUEST(
		override var displayText: String = "",
	) : ActionItem(displayText)

	data class DELETE(
		override var displayText: String = "",
	) : ActionItem(displayText)

	data class REMIND_REQUEST(
		override var displayText: String = "",
	) : ActionItem(displayText)

	data class REMOVE_FROM_SHORTLIST(
		override var displayText: String = "",
	) : ActionItem(displayText)

	data class REPORT(
		override var displayText: String = "",
	) : ActionItem(displayText)

	data class SHARE(
		override var displayText: String = "",
	) : ActionItem(displayText)

	data class UNBLOCK(
		override var displayText: String = "",
	) : ActionItem(displayText)

}
