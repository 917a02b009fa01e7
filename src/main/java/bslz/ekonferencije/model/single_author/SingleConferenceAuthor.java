/*
 * Holds one author's profile as Gson reads it from the "user" object of
 * SingleAuthorConferenceResponse. It has an integer id plus identity, contact, social-profile and
 * visibility fields, all kept as strings. Each field is bound to a JSON key by @SerializedName,
 * and the getters and setters read and replace values without conversion or validation. The show_*
 * values are stored alongside the contact data but are never applied here, so any hiding has to
 * happen wherever the values are displayed.
 */
package bslz.ekonferencije.model.single_author;

import com.google.gson.annotations.SerializedName;

public class SingleConferenceAuthor {
    /**
     * This is the only numeric field. Gson accepts a JSON number or a numeric string here, fails
     * on other text, and leaves 0 when the key is missing, so a stored 0 cannot be told apart from
     * an absent id.
     */
    @SerializedName("id")
    private int singleConferenceAuthorID;
    /**
     * Kept as a String, while location_id is a double in SinglePaperAuthors, so a JSON number 12
     * becomes the text "12" here but 12.0 there; comparing the two needs a conversion.
     */
    @SerializedName("location_id")
    private String singleConferenceAuthorLocationID;
    @SerializedName("first_name")
    private String singleConferenceAuthorFirstName;
    @SerializedName("last_name")
    private String singleConferenceAuthorLastName;
    /**
     * The date of birth is the raw JSON text; nothing parses or checks it, so an empty or
     * malformed value passes through unchanged.
     */
    @SerializedName("date_of_birth")
    private String singleConferenceAuthorDateOfBirth;
    /**
     * The email and its show flag are separate fields, and show_email is a string rather than a
     * boolean, so callers must compare its text themselves.
     */
    @SerializedName("email")
    private String singleConferenceAuthorEmail;
    @SerializedName("show_email")
    private String singleConferenceAuthorShowEmail;
    /**
     * The home, work and cell numbers share one show_phone value, so visibility cannot be set for
     * each number separately.
     */
    @SerializedName("home_phone")
    private String singleConferenceAuthorHomePhone;
    @SerializedName("work_phone")
    private String singleConferenceAuthorWorkPhone;
    @SerializedName("cell_phone")
    private String singleConferenceAuthorCellPhone;
    @SerializedName("show_phone")
    private String singleConferenceAuthorShowPhone;
    /**
     * The fax, website and profile image are plain strings, and the profile image is not loaded or
     * resolved in this class.
     */
    @SerializedName("fax")
    private String singleConferenceAuthorFax;
    @SerializedName("site")
    private String singleConferenceAuthorWebsite;
    @SerializedName("profile_image")
    private String singleConferenceAuthorProfileImage;
    /**
     * Each social-profile field that follows is a free-form string, stored as sent with no format
     * check.
     */
    @SerializedName("facebook")
    private String singleConferenceAuthorFacebook;
    @SerializedName("twitter")
    private String singleConferenceAuthorTwitter;
    @SerializedName("google")
    private String singleConferenceAuthorGoogle;
    @SerializedName("linkedin")
    private String singleConferenceAuthorLinkedIn;
    @SerializedName("skype")
    private String singleConferenceAuthorSkype;
    /**
     * The address pairs with show_address in the same way that email pairs with show_email.
     */
    @SerializedName("address")
    private String singleConferenceAuthorsAddress;
    @SerializedName("show_address")
    private String singleConferenceAuthorsShowAddress;
    @SerializedName("company")
    private String singleConferenceAuthorCompany;

    /**
     * Takes all 22 values in declaration order. Every parameter except the first is a String, so
     * swapping two arguments compiles silently; check the order against the field list when
     * calling it. Gson skips this constructor during deserialization because the class has no
     * no-argument constructor.
     */
    public SingleConferenceAuthor(int singleConferenceAuthorID, String singleConferenceAuthorLocationID, String singleConferenceAuthorFirstName, String singleConferenceAuthorLastName, String singleConferenceAuthorDateOfBirth, String singleConferenceAuthorEmail, String singleConferenceAuthorShowEmail, String singleConferenceAuthorHomePhone, String singleConferenceAuthorWorkPhone, String singleConferenceAuthorCellPhone, String singleConferenceAuthorShowPhone, String singleConferenceAuthorFax, String singleConferenceAuthorWebsite, String singleConferenceAuthorProfileImage, String singleConferenceAuthorFacebook, String singleConferenceAuthorTwitter, String singleConferenceAuthorGoogle, String singleConferenceAuthorLinkedIn, String singleConferenceAuthorSkype, String singleConferenceAuthorsAddress, String singleConferenceAuthorsShowAddress, String singleConferenceAuthorCompany) {
        this.singleConferenceAuthorID = singleConferenceAuthorID;
        this.singleConferenceAuthorLocationID = singleConferenceAuthorLocationID;
        this.singleConferenceAuthorFirstName = singleConferenceAuthorFirstName;
        this.singleConferenceAuthorLastName = singleConferenceAuthorLastName;
        this.singleConferenceAuthorDateOfBirth = singleConferenceAuthorDateOfBirth;
        this.singleConferenceAuthorEmail = singleConferenceAuthorEmail;
        this.singleConferenceAuthorShowEmail = singleConferenceAuthorShowEmail;
        this.singleConferenceAuthorHomePhone = singleConferenceAuthorHomePhone;
        this.singleConferenceAuthorWorkPhone = singleConferenceAuthorWorkPhone;
        this.singleConferenceAuthorCellPhone = singleConferenceAuthorCellPhone;
        this.singleConferenceAuthorShowPhone = singleConferenceAuthorShowPhone;
        this.singleConferenceAuthorFax = singleConferenceAuthorFax;
        this.singleConferenceAuthorWebsite = singleConferenceAuthorWebsite;
        this.singleConferenceAuthorProfileImage = singleConferenceAuthorProfileImage;
        this.singleConferenceAuthorFacebook = singleConferenceAuthorFacebook;
        this.singleConferenceAuthorTwitter = singleConferenceAuthorTwitter;
        this.singleConferenceAuthorGoogle = singleConferenceAuthorGoogle;
        this.singleConferenceAuthorLinkedIn = singleConferenceAuthorLinkedIn;
        this.singleConferenceAuthorSkype = singleConferenceAuthorSkype;
        this.singleConferenceAuthorsAddress = singleConferenceAuthorsAddress;
        this.singleConferenceAuthorsShowAddress = singleConferenceAuthorsShowAddress;
        this.singleConferenceAuthorCompany = singleConferenceAuthorCompany;
    }

    public int getSingleConferenceAuthorID() {
        return singleConferenceAuthorID;
    }

    /**
     * Replaces the id with no validation, so a zero or negative value is accepted as it is.
     */
    public void setSingleConferenceAuthorID(int singleConferenceAuthorID) {
        this.singleConferenceAuthorID = singleConferenceAuthorID;
    }

    /**
     * Returns the location id as text, which must be parsed before any numeric use; expect null
     * when the key was missing.
     */
    public String getSingleConferenceAuthorLocationID() {
        return singleConferenceAuthorLocationID;
    }

    public void setSingleConferenceAuthorLocationID(String singleConferenceAuthorLocationID) {
        this.singleConferenceAuthorLocationID = singleConferenceAuthorLocationID;
    }

    public String getSingleConferenceAuthorFirstName() {
        return singleConferenceAuthorFirstName;
    }

    public void setSingleConferenceAuthorFirstName(String singleConferenceAuthorFirstName) {
        this.singleConferenceAuthorFirstName = singleConferenceAuthorFirstName;
    }

    public String getSingleConferenceAuthorLastName() {
        return singleConferenceAuthorLastName;
    }

    public void setSingleConferenceAuthorLastName(String singleConferenceAuthorLastName) {
        this.singleConferenceAuthorLastName = singleConferenceAuthorLastName;
    }

    /**
     * Returns the unparsed date string exactly as it was received.
     */
    public String getSingleConferenceAuthorDateOfBirth() {
        return singleConferenceAuthorDateOfBirth;
    }

    public void setSingleConferenceAuthorDateOfBirth(String singleConferenceAuthorDateOfBirth) {
        this.singleConferenceAuthorDateOfBirth = singleConferenceAuthorDateOfBirth;
    }

    public String getSingleConferenceAuthorEmail() {
        return singleConferenceAuthorEmail;
    }

    public void setSingleConferenceAuthorEmail(String singleConferenceAuthorEmail) {
        this.singleConferenceAuthorEmail = singleConferenceAuthorEmail;
    }

    /**
     * Returns the raw show_email text, which is null if the key was absent, so check for null
     * before any string comparison.
     */
    public String getSingleConferenceAuthorShowEmail() {
        return singleConferenceAuthorShowEmail;
    }

    public void setSingleConferenceAuthorShowEmail(String singleConferenceAuthorShowEmail) {
        this.singleConferenceAuthorShowEmail = singleConferenceAuthorShowEmail;
    }

    public String getSingleConferenceAuthorHomePhone() {
        return singleConferenceAuthorHomePhone;
    }

    public void setSingleConferenceAuthorHomePhone(String singleConferenceAuthorHomePhone) {
        this.singleConferenceAuthorHomePhone = singleConferenceAuthorHomePhone;
    }

    public String getSingleConferenceAuthorWorkPhone() {
        return singleConferenceAuthorWorkPhone;
    }

    public void setSingleConferenceAuthorWorkPhone(String singleConferenceAuthorWorkPhone) {
        this.singleConferenceAuthorWorkPhone = singleConferenceAuthorWorkPhone;
    }

    public String getSingleConferenceAuthorCellPhone() {
        return singleConferenceAuthorCellPhone;
    }

    public void setSingleConferenceAuthorCellPhone(String singleConferenceAuthorCellPhone) {
        this.singleConferenceAuthorCellPhone = singleConferenceAuthorCellPhone;
    }

    /**
     * Returns the single visibility string that covers the home, work and cell phones alike; it is
     * null when absent.
     */
    public String getSingleConferenceAuthorShowPhone() {
        return singleConferenceAuthorShowPhone;
    }

    public void setSingleConferenceAuthorShowPhone(String singleConferenceAuthorShowPhone) {
        this.singleConferenceAuthorShowPhone = singleConferenceAuthorShowPhone;
    }

    public String getSingleConferenceAuthorFax() {
        return singleConferenceAuthorFax;
    }

    public void setSingleConferenceAuthorFax(String singleConferenceAuthorFax) {
        this.singleConferenceAuthorFax = singleConferenceAuthorFax;
    }

    public String getSingleConferenceAuthorWebsite() {
        return singleConferenceAuthorWebsite;
    }

    public void setSingleConferenceAuthorWebsite(String singleConferenceAuthorWebsite) {
        this.singleConferenceAuthorWebsite = singleConferenceAuthorWebsite;
    }

    /**
     * Returns the stored image string unchanged, without joining it to any base address.
     */
    public String getSingleConferenceAuthorProfileImage() {
        return singleConferenceAuthorProfileImage;
    }

    public void setSingleConferenceAuthorProfileImage(String singleConferenceAuthorProfileImage) {
        this.singleConferenceAuthorProfileImage = singleConferenceAuthorProfileImage;
    }

    public String getSingleConferenceAuthorFacebook() {
        return singleConferenceAuthorFacebook;
    }

    public void setSingleConferenceAuthorFacebook(String singleConferenceAuthorFacebook) {
        this.singleConferenceAuthorFacebook = singleConferenceAuthorFacebook;
    }

    public String getSingleConferenceAuthorTwitter() {
        return singleConferenceAuthorTwitter;
    }

    public void setSingleConferenceAuthorTwitter(String singleConferenceAuthorTwitter) {
        this.singleConferenceAuthorTwitter = singleConferenceAuthorTwitter;
    }

    public String getSingleConferenceAuthorGoogle() {
        return singleConferenceAuthorGoogle;
    }

    public void setSingleConferenceAuthorGoogle(String singleConferenceAuthorGoogle) {
        this.singleConferenceAuthorGoogle = singleConferenceAuthorGoogle;
    }

    public String getSingleConferenceAuthorLinkedIn() {
        return singleConferenceAuthorLinkedIn;
    }

    public void setSingleConferenceAuthorLinkedIn(String singleConferenceAuthorLinkedIn) {
        this.singleConferenceAuthorLinkedIn = singleConferenceAuthorLinkedIn;
    }

    public String getSingleConferenceAuthorSkype() {
        return singleConferenceAuthorSkype;
    }

    public void setSingleConferenceAuthorSkype(String singleConferenceAuthorSkype) {
        this.singleConferenceAuthorSkype = singleConferenceAuthorSkype;
    }

    /**
     * Returns the full address text whatever show_address holds.
     */
    public String getSingleConferenceAuthorsAddress() {
        return singleConferenceAuthorsAddress;
    }

    public void setSingleConferenceAuthorsAddress(String singleConferenceAuthorsAddress) {
        this.singleConferenceAuthorsAddress = singleConferenceAuthorsAddress;
    }

    /**
     * Returns the raw show_address text, which nothing in this class interprets.
     */
    public String getSingleConferenceAuthorsShowAddress() {
        return singleConferenceAuthorsShowAddress;
    }

    public void setSingleConferenceAuthorsShowAddress(String singleConferenceAuthorsShowAddress) {
        this.singleConferenceAuthorsShowAddress = singleConferenceAuthorsShowAddress;
    }

    public String getSingleConferenceAuthorCompany() {
        return singleConferenceAuthorCompany;
    }

    /**
     * Setters such as this one only assign and notify nobody, so any code holding the same
     * instance sees the new value at once.
     */
    public void setSingleConferenceAuthorCompany(String singleConferenceAuthorCompany) {
        this.singleConferenceAuthorCompany = singleConferenceAuthorCompany;
    }
}
