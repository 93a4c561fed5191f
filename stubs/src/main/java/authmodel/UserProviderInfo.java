// Stand-in for the auth SDK's multi-factor info: one enrolled second factor.
package authmodel;

/**
 * Concrete with a given factor id; Firebase's MultiFactorInfo is abstract.
 */
public class UserProviderInfo {
    private final String uid;
    private final String displayName;
    private final long enrollmentTimestamp;
    private final String factorId;

    public UserProviderInfo(String uid, String displayName, long enrollmentTimestamp, String factorId) {
        this.uid = uid;
        this.displayName = displayName;
        this.enrollmentTimestamp = enrollmentTimestamp;
        this.factorId = factorId;
    }

    public String getDisplayName() { return displayName; }

    public long getEnrollmentTimestamp() { return enrollmentTimestamp; }

    public String getUid() { return uid; }

    public String getFactorId() { return factorId; }
}
