// Stand-in for the auth SDK's multi-factor info: one enrolled second factor.
package authmodel;

public abstract class UserProviderInfo {
    public abstract String getDisplayName();

    public abstract long getEnrollmentTimestamp();

    public abstract String getUid();

    public abstract String getFactorId();
}
