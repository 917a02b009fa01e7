/*
 * Holds one venue record from JSON, with each field tied to its JSON key by Gson's SerializedName,
 * so the Java names and wire names are independent. ConferenceLocationsResponse carries a list of
 * these under the "posts" key. Storage is plain: the constructor and the getter/setter pairs copy
 * values in and out with no validation, type conversion or defaults beyond Java's own (0 for int,
 * null for String).
 */
package bslz.ekonferencije.model;

import com.google.gson.annotations.SerializedName;

public class ConferenceLocation {

    /**
     * Two separate ids come from the payload, "id" here and "location_id" below; nothing in this
     * class links them, so callers must pick the one they mean.
     */
    @SerializedName("id")
    private int conferenceLocationID;

    @SerializedName("logo")
    private String conferenceLocationLogo;

    @SerializedName("name")
    private String conferenceLocationName;

    @SerializedName("desc")
    private String conferenceLocationDesc;

    @SerializedName("address")
    private String conferenceLocationAddress;

    @SerializedName("location_id")
    private int conferenceLocationLocationID;

    /**
     * Latitude and longitude arrive and stay as strings, so any map or distance use must parse
     * them, for example with Double.parseDouble, and must handle null or non-numeric text itself.
     */
    @SerializedName("latitude")
    private String conferenceLocationLatitude;

    @SerializedName("longitude")
    private String conferenceLocationLongitude;

    /**
     * Held as an int rather than a boolean, so the JSON value must be numeric; a JSON true or
     * false here would make Gson's int parsing fail.
     */
    @SerializedName("active")
    private int conferenceLocationActive;

    @SerializedName("url")
    private String conferenceLocationURL;

    /**
     * A single string, not a list, so if it names several event types, splitting them is up to
     * whoever reads the value.
     */
    @SerializedName("event_types")
    private String conferenceLocationEventTypes;

    /**
     * Argument order follows the field declarations; the two int ids and the neighbouring String
     * parameters can be swapped without a compile error, so call sites must match the order
     * exactly.
     */
    public ConferenceLocation(int conferenceLocationID, String conferenceLocationLogo, String conferenceLocationName, String conferenceLocationDesc, String conferenceLocationAddress, int conferenceLocationLocationID, String conferenceLocationLatitude, String conferenceLocationLongitude, int conferenceLocationActive, String conferenceLocationURL, String conferenceLocationEventTypes) {
        this.conferenceLocationID = conferenceLocationID;
        this.conferenceLocationLogo = conferenceLocationLogo;
        this.conferenceLocationName = conferenceLocationName;
        this.conferenceLocationDesc = conferenceLocationDesc;
        this.conferenceLocationAddress = conferenceLocationAddress;
        this.conferenceLocationLocationID = conferenceLocationLocationID;
        this.conferenceLocationLatitude = conferenceLocationLatitude;
        this.conferenceLocationLongitude = conferenceLocationLongitude;
        this.conferenceLocationActive = conferenceLocationActive;
        this.conferenceLocationURL = conferenceLocationURL;
        this.conferenceLocationEventTypes = conferenceLocationEventTypes;
    }

    public int getConferenceLocationID() {
        return conferenceLocationID;
    }

    public void setConferenceLocationID(int conferenceLocationID) {
        this.conferenceLocationID = conferenceLocationID;
    }

    public String getConferenceLocationLogo() {
        return conferenceLocationLogo;
    }

    public void setConferenceLocationLogo(String conferenceLocationLogo) {
        this.conferenceLocationLogo = conferenceLocationLogo;
    }

    public String getConferenceLocationName() {
        return conferenceLocationName;
    }

    public void setConferenceLocationName(String conferenceLocationName) {
        this.conferenceLocationName = conferenceLocationName;
    }

    public String getConferenceLocationDesc() {
        return conferenceLocationDesc;
    }

    public void setConferenceLocationDesc(String conferenceLocationDesc) {
        this.conferenceLocationDesc = conferenceLocationDesc;
    }

    public String getConferenceLocationAddress() {
        return conferenceLocationAddress;
    }

    public void setConferenceLocationAddress(String conferenceLocationAddress) {
        this.conferenceLocationAddress = conferenceLocationAddress;
    }

    public int getConferenceLocationLocationID() {
        return conferenceLocationLocationID;
    }

    public void setConferenceLocationLocationID(int conferenceLocationLocationID) {
        this.conferenceLocationLocationID = conferenceLocationLocationID;
    }

    public String getConferenceLocationLatitude() {
        return conferenceLocationLatitude;
    }

    public void setConferenceLocationLatitude(String conferenceLocationLatitude) {
        this.conferenceLocationLatitude = conferenceLocationLatitude;
    }

    public String getConferenceLocationLongitude() {
        return conferenceLocationLongitude;
    }

    public void setConferenceLocationLongitude(String conferenceLocationLongitude) {
        this.conferenceLocationLongitude = conferenceLocationLongitude;
    }

    public int getConferenceLocationActive() {
        return conferenceLocationActive;
    }

    public void setConferenceLocationActive(int conferenceLocationActive) {
        this.conferenceLocationActive = conferenceLocationActive;
    }

    public String getConferenceLocationURL() {
        return conferenceLocationURL;
    }

    public void setConferenceLocationURL(String conferenceLocationURL) {
        this.conferenceLocationURL = conferenceLocationURL;
    }

    public String getConferenceLocationEventTypes() {
        return conferenceLocationEventTypes;
    }

    public void setConferenceLocationEventTypes(String conferenceLocationEventTypes) {
        this.conferenceLocationEventTypes = conferenceLocationEventTypes;
    }
}
