/*
 * Declares an empty abstract type with no members or behavior.
 */
package app.matches.profile2

abstract class RvGatingDao
