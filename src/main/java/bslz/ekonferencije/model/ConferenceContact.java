/*
 * Holds four contact values as Strings that Gson fills from the contact_phone, contact_email,
 * contact_url and contact_name keys. The constructor and accessors only store and return them.
 */
package bslz.ekonferencije.model;

import com.google.gson.annotations.SerializedName;

public class ConferenceContact {
    /**
     * Every field is a String with no format check. An absent key leaves the field null, and a
     * malformed phone, email or URL is kept as sent.
     */
    @SerializedName("contact_phone")
    private String conferenceContactPhone;

    @SerializedName("contact_email")
    private String conferenceContactEmail;

    @SerializedName("contact_url")
    private String conferenceContactURL;

    @SerializedName("contact_name")
    private String conferenceContactName;

    /**
     * All four parameters are Strings, so passing them out of the phone, email, URL, name order
     * still compiles and fills the wrong fields.
     */
    public ConferenceContact(String conferenceContactPhone, String conferenceContactEmail, String conferenceContactURL, String conferenceContactName) {
        this.conferenceContactPhone = conferenceContactPhone;
        this.conferenceContactEmail = conferenceContactEmail;
        this.conferenceContactURL = conferenceContactURL;
        this.conferenceContactName = conferenceContactName;
    }

    public String getConferenceContactPhone() {
        return conferenceContactPhone;
    }

    public void setConferenceContactPhone(String conferenceContactPhone) {
        this.conferenceContactPhone = conferenceContactPhone;
    }

    public String getConferenceContactEmail() {
        return conferenceContactEmail;
    }

    public void setConferenceContactEmail(String conferenceContactEmail) {
        this.conferenceContactEmail = conferenceContactEmail;
    }

    public String getConferenceContactURL() {
        return conferenceContactURL;
    }

    public void setConferenceContactURL(String conferenceContactURL) {
        this.conferenceContactURL = conferenceContactURL;
    }

    public String getConferenceContactName() {
        return conferenceContactName;
    }

    public void setConferenceContactName(String conferenceContactName) {
        this.conferenceContactName = conferenceContactName;
    }

}
