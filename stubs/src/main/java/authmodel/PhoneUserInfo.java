// Stand-in for the auth SDK's phone multi-factor info: a second factor with its phone number.
package authmodel;

public class PhoneUserInfo extends UserProviderInfo {
    private final String phoneNumber;

    public PhoneUserInfo(String uid, String displayName, long enrollmentTimestamp, String phoneNumber) {
        super(uid, displayName, enrollmentTimestamp, "phone");
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() { return phoneNumber; }
}
