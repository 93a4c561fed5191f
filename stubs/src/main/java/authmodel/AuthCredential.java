// Stand-in for the auth SDK's credential: the provider it signs in with and its sign-in method.
package authmodel;

public class AuthCredential {
    private final String provider;
    private final String signInMethod;

    public AuthCredential(String provider, String signInMethod) {
        this.provider = provider;
        this.signInMethod = signInMethod;
    }

    public String getProvider() { return provider; }

    public String getSignInMethod() { return signInMethod; }
}
