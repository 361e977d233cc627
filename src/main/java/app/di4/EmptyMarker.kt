/*
 * Declares a marker interface that has no members.
 */
package app.di4

interface EmptyMarker
