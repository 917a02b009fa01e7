/*
 * Wraps the author list that Gson reads from the JSON key "posts". It adds no logic, and its
 * getter hands back the stored list itself, which is null when the key is missing.
 */
package bslz.ekonferencije.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConferenceAuthorsResponse {
    @SerializedName("posts")
    private List<ConferenceAuthors> conferenceAuthorsList;

    public ConferenceAuthorsResponse(List<ConferenceAuthors> conferenceAuthorsList) {
        this.conferenceAuthorsList = conferenceAuthorsList;
    }

    public List<ConferenceAuthors> getConferenceAuthorsList() {
        return conferenceAuthorsList;
    }

    public void setConferenceAuthorsList(List<ConferenceAuthors> conferenceAuthorsList) {
        this.conferenceAuthorsList = conferenceAuthorsList;
    }
}
