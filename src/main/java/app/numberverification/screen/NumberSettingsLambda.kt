/*
 * Extension on the view model that calls setRegLogger with null on memberRepository.
 */
package app.numberverification.screen

internal suspend fun NumberVerificationViewModel.numberSettings(){
    memberRepository.setRegLogger(null)
}
