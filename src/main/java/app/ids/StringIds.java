/*
 * Fixed int identifiers for strings. Those without an initializer are assigned in the static
 * block, so they are not constant expressions and cannot serve as switch case labels.
 */
package app.ids;

public final class StringIds {
    public static final int zaltedor_grant_permission_steps;
    public static final int zaltedor_need_permission = 2131951839;
    public static final int zaltedor_permission_list_message;
    public static final int know_your_future_with_us = 2131953123;

    static {
        zaltedor_grant_permission_steps = 2131951836;
        zaltedor_permission_list_message = 2131951848;
    }
}
