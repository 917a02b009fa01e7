/*
 * Holds one thematic field entry, made of an id, a title and a description mapped from the JSON
 * keys "id", "title" and "desc" through Gson's SerializedName.
 */
package bslz.ekonferencije.model;

import com.google.gson.annotations.SerializedName;

public class ConferenceThematicField {

    @SerializedName("id")
    private int conferenceThematicFieldID;

    @SerializedName("title")
    private String conferenceThematicFieldTitle;

    /**
     * The key is the short "desc", the same one ConferenceLocation uses; Gson matches it exactly,
     * so a payload sending "description" instead would leave this null.
     */
    @SerializedName("desc")
    private String conferenceThematicFieldDesc;

    public ConferenceThematicField(int conferenceThematicFieldID, String conferenceThematicFieldTitle, String conferenceThematicFieldDesc) {
        this.conferenceThematicFieldID = conferenceThematicFieldID;
        this.conferenceThematicFieldTitle = conferenceThematicFieldTitle;
        this.conferenceThematicFieldDesc = conferenceThematicFieldDesc;
    }

    public int getConferenceThematicFieldID() {
        return conferenceThematicFieldID;
    }

    public void setConferenceThematicFieldID(int conferenceThematicFieldID) {
        this.conferenceThematicFieldID = conferenceThematicFieldID;
    }

    public String getConferenceThematicFieldTitle() {
        return conferenceThematicFieldTitle;
    }

    public void setConferenceThematicFieldTitle(String conferenceThematicFieldTitle) {
        this.conferenceThematicFieldTitle = conferenceThematicFieldTitle;
    }

    public String getConferenceThematicFieldDesc() {
        return conferenceThematicFieldDesc;
    }

    public void setConferenceThematicFieldDesc(String conferenceThematicFieldDesc) {
        this.conferenceThematicFieldDesc = conferenceThematicFieldDesc;
    }
}
