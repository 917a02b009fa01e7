/*
 * Holds one sponsor record from JSON, made of a numeric id and five strings, each tied to its key
 * with Gson's SerializedName. ConferenceSponsorsResponse carries a list of these under "posts".
 * The constructor and accessors read and write fields directly with no checks, so missing keys
 * leave 0 or null.
 */
package bslz.ekonferencije.model;

import com.google.gson.annotations.SerializedName;

public class ConferenceSponsors {

    @SerializedName("id")
    private int conferenceSponsorsID;

    /**
     * The sponsor's kind is kept as a name string rather than an id, so grouping sponsors by kind
     * has to compare these strings.
     */
    @SerializedName("type_name")
    private String conferenceSponsorsTypeName;

    @SerializedName("title")
    private String conferenceSponsorsTitle;

    /**
     * The "image" and "url" keys fill separate fields, and nothing here checks that either one
     * holds a usable address.
     */
    @SerializedName("image")
    private String conferenceSponsorsImage;

    @SerializedName("url")
    private String conferenceSponsorsURL;

    @SerializedName("description")
    private String conferenceSponsorsDescription;

    /**
     * Order follows the field declarations; with five String parameters in a row, swapping two
     * compiles silently, so call sites must keep this order.
     */
    public ConferenceSponsors(int conferenceSponsorsID, String conferenceSponsorsTypeName, String conferenceSponsorsTitle, String conferenceSponsorsImage, String conferenceSponsorsURL, String conferenceSponsorsDescription) {
        this.conferenceSponsorsID = conferenceSponsorsID;
        this.conferenceSponsorsTypeName = conferenceSponsorsTypeName;
        this.conferenceSponsorsTitle = conferenceSponsorsTitle;
        this.conferenceSponsorsImage = conferenceSponsorsImage;
        this.conferenceSponsorsURL = conferenceSponsorsURL;
        this.conferenceSponsorsDescription = conferenceSponsorsDescription;
    }

    public int getConferenceSponsorsID() {
        return conferenceSponsorsID;
    }

    public void setConferenceSponsorsID(int conferenceSponsorsID) {
        this.conferenceSponsorsID = conferenceSponsorsID;
    }

    public String getConferenceSponsorsTypeName() {
        return conferenceSponsorsTypeName;
    }

    public void setConferenceSponsorsTypeName(String conferenceSponsorsTypeName) {
        this.conferenceSponsorsTypeName = conferenceSponsorsTypeName;
    }

    public String getConferenceSponsorsTitle() {
        return conferenceSponsorsTitle;
    }

    public void setConferenceSponsorsTitle(String conferenceSponsorsTitle) {
        this.conferenceSponsorsTitle = conferenceSponsorsTitle;
    }

    public String getConferenceSponsorsImage() {
        return conferenceSponsorsImage;
    }

    public void setConferenceSponsorsImage(String conferenceSponsorsImage) {
        this.conferenceSponsorsImage = conferenceSponsorsImage;
    }

    public String getConferenceSponsorsURL() {
        return conferenceSponsorsURL;
    }

    public void setConferenceSponsorsURL(String conferenceSponsorsURL) {
        this.conferenceSponsorsURL = conferenceSponsorsURL;
    }

    public String getConferenceSponsorsDescription() {
        return conferenceSponsorsDescription;
    }

    public void setConferenceSponsorsDescription(String conferenceSponsorsDescription) {
        this.conferenceSponsorsDescription = conferenceSponsorsDescription;
    }
}
