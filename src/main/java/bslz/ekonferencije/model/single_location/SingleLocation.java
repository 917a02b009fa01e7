/*
 * Carries the details of one location: Gson fills each field from the JSON key named in its
 * annotation, and the getters and setters give plain access afterwards. The class keeps no rules
 * between fields, and any of them may be absent in the JSON, in which case the strings stay null
 * and the numeric id stays 0. Nothing here parses or checks the URL, telephone or email text, so
 * callers get exactly the strings that were sent.
 */
package bslz.ekonferencije.model.single_location;

import com.google.gson.annotations.SerializedName;

public class SingleLocation {

    /**
     * Read as an int, so a JSON value with a fraction or outside int range makes Gson fail the
     * parse rather than truncate it.
     */
    @SerializedName("id")
    private int singleLocationID;
    @SerializedName("name")
    private String singleLocationName;
    @SerializedName("desc")
    private String singleLocationDescription;
    @SerializedName("logo")
    private String singleLocationLogoURL;
    @SerializedName("site")
    private String singleLocationWebSiteURL;
    @SerializedName("telephone")
    private String singleLocationTelephone;
    @SerializedName("email")
    private String singleLocationEmail;
    @SerializedName("address")
    private String singleLocationAddress;
    /**
     * Filled from the "location_id" key and kept as a String, unlike the int id above; a number in
     * the JSON arrives here as its text, for example 12 becomes "12".
     */
    @SerializedName("location_id")
    private String singleLocationAddressPart2;

    /**
     * Takes the nine values in field order; Gson does not call it when parsing, so any check added
     * here would not apply to parsed data.
     */
    public SingleLocation(int singleLocationID, String singleLocationName, String singleLocationDescription, String singleLocationLogoURL, String singleLocationWebSiteURL, String singleLocationTelephone, String singleLocationEmail, String singleLocationAddress, String singleLocationAddressPart2) {
        this.singleLocationID = singleLocationID;
        this.singleLocationName = singleLocationName;
        this.singleLocationDescription = singleLocationDescription;
        this.singleLocationLogoURL = singleLocationLogoURL;
        this.singleLocationWebSiteURL = singleLocationWebSiteURL;
        this.singleLocationTelephone = singleLocationTelephone;
        this.singleLocationEmail = singleLocationEmail;
        this.singleLocationAddress = singleLocationAddress;
        this.singleLocationAddressPart2 = singleLocationAddressPart2;
    }

    public int getSingleLocationID() {
        return singleLocationID;
    }

    public void setSingleLocationID(int singleLocationID) {
        this.singleLocationID = singleLocationID;
    }

    public String getSingleLocationName() {
        return singleLocationName;
    }

    public void setSingleLocationName(String singleLocationName) {
        this.singleLocationName = singleLocationName;
    }

    public String getSingleLocationDescription() {
        return singleLocationDescription;
    }

    public void setSingleLocationDescription(String singleLocationDescription) {
        this.singleLocationDescription = singleLocationDescription;
    }

    public String getSingleLocationLogoURL() {
        return singleLocationLogoURL;
    }

    public void setSingleLocationLogoURL(String singleLocationLogoURL) {
        this.singleLocationLogoURL = singleLocationLogoURL;
    }

    public String getSingleLocationWebSiteURL() {
        return singleLocationWebSiteURL;
    }

    public void setSingleLocationWebSiteURL(String singleLocationWebSiteURL) {
        this.singleLocationWebSiteURL = singleLocationWebSiteURL;
    }

    public String getSingleLocationTelephone() {
        return singleLocationTelephone;
    }

    public void setSingleLocationTelephone(String singleLocationTelephone) {
        this.singleLocationTelephone = singleLocationTelephone;
    }

    public String getSingleLocationEmail() {
        return singleLocationEmail;
    }

    public void setSingleLocationEmail(String singleLocationEmail) {
        this.singleLocationEmail = singleLocationEmail;
    }

    public String getSingleLocationAddress() {
        return singleLocationAddress;
    }

    public void setSingleLocationAddress(String singleLocationAddress) {
        this.singleLocationAddress = singleLocationAddress;
    }

    public String getSingleLocationAddressPart2() {
        return singleLocationAddressPart2;
    }

    public void setSingleLocationAddressPart2(String singleLocationAddressPart2) {
        this.singleLocationAddressPart2 = singleLocationAddressPart2;
    }
}
