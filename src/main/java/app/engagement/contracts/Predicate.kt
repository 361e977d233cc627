/*
 * Lets an implementation be called like a function, as predicate(), returning a Boolean.
 */
package app.engagement.contracts

interface Predicate {
    operator fun invoke(): Boolean
}
