/*
 * Interface with no members, implemented by SwipeDemoCounter and passed into SwipeDemoGateImpl.
 */
package engagement.swipedemo

interface SwipeDemoUseCase {

}
