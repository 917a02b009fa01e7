/*
 * Holds one author record that Gson reads from JSON, with one field per key named in
 * @SerializedName. The role markers (main, contact, presentation) and show_phone arrive as ints,
 * while location_id and company_id arrive as Strings. For the int fields, a JSON value Gson cannot
 * read as an int makes parsing fail. The constructor and the getter/setter pairs only store and
 * return values; nothing here checks or converts them.
 */
package bslz.ekonferencije.model;

import com.google.gson.annotations.SerializedName;

public class ConferenceAuthors {

    /**
     * The JSON key "id" maps here and is separate from the "user_id" key below. Both are ints and
     * read 0 when their key is absent from the JSON.
     */
    @SerializedName("id")
    private int conferenceAuthorsID;

    /**
     * The three role markers are plain ints, not booleans, so code that reads them must compare
     * numbers. This class sets no range on them.
     */
    @SerializedName("is_main_author")
    private int conferenceAuthorsIsMainAuthor;

    @SerializedName("is_contact_author")
    private int conferenceAuthorsIsContactAuthor;

    @SerializedName("is_presentation_author")
    private int conferenceAuthorsIsPresentationAuthor;

    @SerializedName("user_id")
    private int conferenceAuthorsUserID;

    /**
     * The date of birth stays the raw JSON String. Nothing here parses it into a date type, so any
     * format check falls to the caller.
     */
    @SerializedName("date_of_birth")
    private String conferenceAuthorsDateOfBirth;

    /**
     * The email is stored as received, without validation.
     */
    @SerializedName("email")
    private String conferenceAuthorsEmail;

    @SerializedName("gender")
    private String conferenceAuthorsGender;

    /**
     * The cv value is kept as one String exactly as received, whatever its length.
     */
    @SerializedName("cv")
    private String conferenceAuthorsCV;

    /**
     * This is also an int marker, read with the same numeric comparison as the role fields.
     */
    @SerializedName("show_phone")
    private int conferenceAuthorsShowPhone;

    /**
     * First and last name come from the separate keys u_name and u_last_name; joining them for
     * display is left to callers.
     */
    @SerializedName("u_name")
    private String conferenceAuthorsUserName;

    @SerializedName("u_last_name")
    private String conferenceAuthorsUserLastName;

    /**
     * location_id and company_id are typed String although the other ids are int. Gson also
     * accepts a JSON number here and stores its text.
     */
    @SerializedName("location_id")
    private String conferenceAuthorsLocationID;

    @SerializedName("company")
    private String conferenceAuthorsCompany;

    /**
     * The profile image value is kept as the String from the JSON and is not resolved or loaded
     * here.
     */
    @SerializedName("profile_image")
    private String conferenceAuthorsProfileImage;

    @SerializedName("company_id")
    private String conferenceAuthorsCompanyID;

    /**
     * Arguments follow the field declaration order exactly. With five leading ints and long runs
     * of Strings, swapping two arguments of the same type still compiles and silently stores
     * values in the wrong fields.
     */
    public ConferenceAuthors(int conferenceAuthorsID, int conferenceAuthorsIsMainAuthor, int conferenceAuthorsIsContactAuthor, int conferenceAuthorsIsPresentationAuthor, int conferenceAuthorsUserID, String conferenceAuthorsDateOfBirth, String conferenceAuthorsEmail, String conferenceAuthorsGender, String conferenceAuthorsCV, int conferenceAuthorsShowPhone, String conferenceAuthorsUserName, String conferenceAuthorsUserLastName, String conferenceAuthorsLocationID, String conferenceAuthorsCompany, String conferenceAuthorsProfileImage, String conferenceAuthorsCompanyID) {
        this.conferenceAuthorsID = conferenceAuthorsID;
        this.conferenceAuthorsIsMainAuthor = conferenceAuthorsIsMainAuthor;
        this.conferenceAuthorsIsContactAuthor = conferenceAuthorsIsContactAuthor;
        this.conferenceAuthorsIsPresentationAuthor = conferenceAuthorsIsPresentationAuthor;
        this.conferenceAuthorsUserID = conferenceAuthorsUserID;
        this.conferenceAuthorsDateOfBirth = conferenceAuthorsDateOfBirth;
        this.conferenceAuthorsEmail = conferenceAuthorsEmail;
        this.conferenceAuthorsGender = conferenceAuthorsGender;
        this.conferenceAuthorsCV = conferenceAuthorsCV;
        this.conferenceAuthorsShowPhone = conferenceAuthorsShowPhone;
        this.conferenceAuthorsUserName = conferenceAuthorsUserName;
        this.conferenceAuthorsUserLastName = conferenceAuthorsUserLastName;
        this.conferenceAuthorsLocationID = conferenceAuthorsLocationID;
        this.conferenceAuthorsCompany = conferenceAuthorsCompany;
        this.conferenceAuthorsProfileImage = conferenceAuthorsProfileImage;
        this.conferenceAuthorsCompanyID = conferenceAuthorsCompanyID;
    }

    /**
     * None of the getters and setters below do checks: setters accept any value, including null
     * for Strings, and getters return what was last stored.
     */
    public int getConferenceAuthorsID() {
        return conferenceAuthorsID;
    }

    public void setConferenceAuthorsID(int conferenceAuthorsID) {
        this.conferenceAuthorsID = conferenceAuthorsID;
    }

    public int getConferenceAuthorsIsMainAuthor() {
        return conferenceAuthorsIsMainAuthor;
    }

    public void setConferenceAuthorsIsMainAuthor(int conferenceAuthorsIsMainAuthor) {
        this.conferenceAuthorsIsMainAuthor = conferenceAuthorsIsMainAuthor;
    }

    public int getConferenceAuthorsIsContactAuthor() {
        return conferenceAuthorsIsContactAuthor;
    }

    public void setConferenceAuthorsIsContactAuthor(int conferenceAuthorsIsContactAuthor) {
        this.conferenceAuthorsIsContactAuthor = conferenceAuthorsIsContactAuthor;
    }

    /**
     * Returns the int exactly as stored, so callers decide what each value means.
     */
    public int getConferenceAuthorsIsPresentationAuthor() {
        return conferenceAuthorsIsPresentationAuthor;
    }

    public void setConferenceAuthorsIsPresentationAuthor(int conferenceAuthorsIsPresentationAuthor) {
        this.conferenceAuthorsIsPresentationAuthor = conferenceAuthorsIsPresentationAuthor;
    }

    public int getConferenceAuthorsUserID() {
        return conferenceAuthorsUserID;
    }

    public void setConferenceAuthorsUserID(int conferenceAuthorsUserID) {
        this.conferenceAuthorsUserID = conferenceAuthorsUserID;
    }

    public String getConferenceAuthorsDateOfBirth() {
        return conferenceAuthorsDateOfBirth;
    }

    public void setConferenceAuthorsDateOfBirth(String conferenceAuthorsDateOfBirth) {
        this.conferenceAuthorsDateOfBirth = conferenceAuthorsDateOfBirth;
    }

    public String getConferenceAuthorsEmail() {
        return conferenceAuthorsEmail;
    }

    public void setConferenceAuthorsEmail(String conferenceAuthorsEmail) {
        this.conferenceAuthorsEmail = conferenceAuthorsEmail;
    }

    public String getConferenceAuthorsGender() {
        return conferenceAuthorsGender;
    }

    public void setConferenceAuthorsGender(String conferenceAuthorsGender) {
        this.conferenceAuthorsGender = conferenceAuthorsGender;
    }

    public String getConferenceAuthorsCV() {
        return conferenceAuthorsCV;
    }

    public void setConferenceAuthorsCV(String conferenceAuthorsCV) {
        this.conferenceAuthorsCV = conferenceAuthorsCV;
    }

    public int getConferenceAuthorsShowPhone() {
        return conferenceAuthorsShowPhone;
    }

    public void setConferenceAuthorsShowPhone(int conferenceAuthorsShowPhone) {
        this.conferenceAuthorsShowPhone = conferenceAuthorsShowPhone;
    }

    public String getConferenceAuthorsUserName() {
        return conferenceAuthorsUserName;
    }

    public void setConferenceAuthorsUserName(String conferenceAuthorsUserName) {
        this.conferenceAuthorsUserName = conferenceAuthorsUserName;
    }

    public String getConferenceAuthorsUserLastName() {
        return conferenceAuthorsUserLastName;
    }

    public void setConferenceAuthorsUserLastName(String conferenceAuthorsUserLastName) {
        this.conferenceAuthorsUserLastName = conferenceAuthorsUserLastName;
    }

    public String getConferenceAuthorsLocationID() {
        return conferenceAuthorsLocationID;
    }

    public void setConferenceAuthorsLocationID(String conferenceAuthorsLocationID) {
        this.conferenceAuthorsLocationID = conferenceAuthorsLocationID;
    }

    public String getConferenceAuthorsCompany() {
        return conferenceAuthorsCompany;
    }

    public void setConferenceAuthorsCompany(String conferenceAuthorsCompany) {
        this.conferenceAuthorsCompany = conferenceAuthorsCompany;
    }

    public String getConferenceAuthorsProfileImage() {
        return conferenceAuthorsProfileImage;
    }

    public void setConferenceAuthorsProfileImage(String conferenceAuthorsProfileImage) {
        this.conferenceAuthorsProfileImage = conferenceAuthorsProfileImage;
    }

    public String getConferenceAuthorsCompanyID() {
        return conferenceAuthorsCompanyID;
    }

    public void setConferenceAuthorsCompanyID(String conferenceAuthorsCompanyID) {
        this.conferenceAuthorsCompanyID = conferenceAuthorsCompanyID;
    }
}
