package authtoken;

/**
 * The token that app.auth.token.TokenProvider's Task hands on. In no file, and nothing reads it: written with no members.
 */
public abstract class TokenResult {
}
