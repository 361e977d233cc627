/*
 * A no-argument predicate that callers invoke like a function to get a Boolean.
 */
package app.member.verification

interface Condition {
    operator fun invoke(): Boolean
}
