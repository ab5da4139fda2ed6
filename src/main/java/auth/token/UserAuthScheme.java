/*
 * AuthScheme subtype whose static initializer registers six schemes by name. It keeps the fifth as
 * USER_AUTH, the scheme that TokenAuthData passes to its base class.
 */
package auth.token;

public final class UserAuthScheme
extends AuthScheme {
    public static final UserAuthScheme USER_AUTH;

    public UserAuthScheme(String name) {
        super(name);
    }

    static {
        new UserAuthScheme(TokenAuthData.decryptString(""));
        new UserAuthScheme(TokenAuthData.decryptString(""));
        new UserAuthScheme(TokenAuthData.decryptString(""));
        new UserAuthScheme(TokenAuthData.decryptString(""));
        USER_AUTH = new UserAuthScheme(TokenAuthData.decryptString(""));
        new UserAuthScheme(TokenAuthData.decryptString(""));
    }
}
