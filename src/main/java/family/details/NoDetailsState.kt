/*
 * Success outcome without data, one shared instance, returned after a successful post.
 */
package family.details

object NoDetailsState : FamilyDetailsState()
