/*
 * Wraps the "posts" JSON array as a list of ConferenceSponsors, the only value read from that
 * payload.
 */
package bslz.ekonferencije.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConferenceSponsorsResponse {

    @SerializedName("posts")
    private List<ConferenceSponsors> conferenceSponsorsList;

    public ConferenceSponsorsResponse(List<ConferenceSponsors> conferenceSponsorsList) {
        this.conferenceSponsorsList = conferenceSponsorsList;
    }

    /**
     * Returns the stored list itself rather than a copy; it stays null when "posts" was absent
     * from the JSON.
     */
    public List<ConferenceSponsors> getConferenceSponsorsList() {
        return conferenceSponsorsList;
    }

    public void setConferenceSponsorsList(List<ConferenceSponsors> conferenceSponsorsList) {
        this.conferenceSponsorsList = conferenceSponsorsList;
    }
}
