package commerce

/** Whether the member gets the single-commerce ad banners in the chat lists (ActiveChatFragment). */
fun interface IsSingleCommerceEligibleUseCase {
    operator fun invoke(): Boolean
}
