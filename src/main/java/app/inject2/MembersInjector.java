/*
 * Declares a generic marker type with no methods; AlbumFragment_MembersInjector implements it.
 */
package app.inject2;

public interface MembersInjector <T>{
}
