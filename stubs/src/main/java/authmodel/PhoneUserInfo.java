// Stand-in for the auth SDK's phone multi-factor info: a second factor with its phone number.
package authmodel;

public class PhoneUserInfo extends UserProviderInfo {
    private final String uid;
    private final String displayName;
    private final long enrollmentTimestamp;
    private final String phoneNumber;

    public PhoneUserInfo(String uid, String displayName, long enrollmentTimestamp, String phoneNumber) {
        this.uid = uid;
        this.displayName = displayName;
        this.enrollmentTimestamp = enrollmentTimestamp;
        this.phoneNumber = phoneNumber;
    }

    @Override public String getDisplayName() { return displayName; }

    @Override public long getEnrollmentTimestamp() { return enrollmentTimestamp; }

    @Override public String getUid() { return uid; }

    @Override public String getFactorId() { return "phone"; }

    public String getPhoneNumber() { return phoneNumber; }
}
