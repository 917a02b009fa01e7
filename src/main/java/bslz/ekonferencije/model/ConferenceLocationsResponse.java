/*
 * Wraps the "posts" JSON array as a list of ConferenceLocation records; nothing else is read from
 * that payload.
 */
package bslz.ekonferencije.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConferenceLocationsResponse {

    @SerializedName("posts")
    private List<ConferenceLocation> conferenceLocationList;

    public ConferenceLocationsResponse(List<ConferenceLocation> conferenceLocationList) {
        this.conferenceLocationList = conferenceLocationList;
    }

    /**
     * Hands back the stored list itself, so callers share it with this object; it is null if the
     * payload lacked "posts".
     */
    public List<ConferenceLocation> getConferenceLocationList() {
        return conferenceLocationList;
    }

    public void setConferenceLocationList(List<ConferenceLocation> conferenceLocationList) {
        this.conferenceLocationList = conferenceLocationList;
    }
}
