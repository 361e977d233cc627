/*
 * A final class with no fields, constructors or methods.
 */
package app.fcm.injection;

public final class ReceiverInjectors
{
}
