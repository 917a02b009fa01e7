/*
 * Wraps a JSON array of ConferenceThematicField entries in a single list field.
 */
package bslz.ekonferencije.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConferenceThematicFieldResponse {

    /**
     * This key is the singular "post", unlike the "posts" used by the other response classes, so a
     * payload shaped like theirs would leave this list null.
     */
    @SerializedName("post")
    private List<ConferenceThematicField> conferenceThematicFieldList;

    public ConferenceThematicFieldResponse(List<ConferenceThematicField> conferenceTematicFieldList) {
        this.conferenceThematicFieldList = conferenceTematicFieldList;
    }

    public List<ConferenceThematicField> getConferenceThematicFieldList() {
        return conferenceThematicFieldList;
    }

    public void setConferenceThematicFieldList(List<ConferenceThematicField> conferenceThematicFieldList) {
        this.conferenceThematicFieldList = conferenceThematicFieldList;
    }
}
