/*
 * A Gson model of one organiser's detail record: its title, logo, address, description, and
 * contact and social fields. Gson sets every field by reflection from the JSON keys named in the
 * annotations. The getters return these values unchanged.
 */
package bslz.ekonferencije.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the "single_organizer" response.
 */
public class SingleConferenceOrganiser {

    /**
     * The JSON keys are shorter than the field names; the annotation, not the field name, decides
     * which key fills each field.
     */
    @SerializedName("title")
    private String singleOrganiserTitle;
    @SerializedName("logo")
    private String singleOrganiserLogoURL;
    /**
     * Each field is null when its key is absent or holds JSON null, so callers must check before
     * showing a value.
     */
    @SerializedName("address")
    private String singleOrganiserAddress;
    @SerializedName("description")
    private String singleOrganiserDescription;
    @SerializedName("email")
    private String singleOrganiserEmail;
    /**
     * The JSON key "site" fills the website field.
     */
    @SerializedName("site")
    private String singleOrganiserWebsite;
    /**
     * Phone and fax stay strings as sent; no number parsing takes place.
     */
    @SerializedName("telephone")
    private String singleOrganiserPhone;
    @SerializedName("fax")
    private String singleOrganiserFAX;
    @SerializedName("facebook")
    private String singleOrganiserFacebook;
    @SerializedName("linkedin")
    private String singleOrganiserLinkedIn;
    @SerializedName("skype")
    private String singleOrganiserSkype;
    /**
     * The key "google" fills the field read by getSingleOrganiserGooglePlus.
     */
    @SerializedName("google")
    private String singleOrganiserGooglePlus;
    @SerializedName("youtube")
    private String singleOrganiserYoutube;

    public String getSingleOrganiserTitle() {
        return singleOrganiserTitle;
    }

    public String getSingleOrganiserLogoURL() {
        return singleOrganiserLogoURL;
    }

    public String getSingleOrganiserAddress() {
        return singleOrganiserAddress;
    }

    public String getSingleOrganiserDescription() {
        return singleOrganiserDescription;
    }

    public String getSingleOrganiserEmail() {
        return singleOrganiserEmail;
    }

    public String getSingleOrganiserWebsite() {
        return singleOrganiserWebsite;
    }

    public String getSingleOrganiserPhone() {
        return singleOrganiserPhone;
    }

    public String getSingleOrganiserFAX() {
        return singleOrganiserFAX;
    }

    public String getSingleOrganiserFacebook() {
        return singleOrganiserFacebook;
    }

    public String getSingleOrganiserLinkedIn() {
        return singleOrganiserLinkedIn;
    }

    public String getSingleOrganiserSkype() {
        return singleOrganiserSkype;
    }

    public String getSingleOrganiserGooglePlus() {
        return singleOrganiserGooglePlus;
    }

    /**
     * The last getter, like all the others, returns the parsed value unchanged.
     */
    public String getSingleOrganiserYoutube() {
        return singleOrganiserYoutube;
    }
}
