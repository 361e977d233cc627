package chat

/**
 * Whether the chat tab shows the chat upgrade stoppage (WelviLixFragment) instead of the chat page;
 * FragmentNavigator asks it each time it makes a tab page (MainFragmentFactory's shouldShowWelviLix).
 */
interface ChatUpgradeStoppageUseCase {
    fun isStoppageActive(): Boolean
}
