/*
 * Wraps the committee list found under the JSON key "posts", the same key the author wrapper uses.
 * The target type passed to Gson, not the key, decides which kind of entry is read. The getter
 * returns the stored list, which is null if the key was absent.
 */
package bslz.ekonferencije.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConferenceCommitteeResponse {

        @SerializedName("posts")
        private List<ConferenceCommittee> conferenceCommitteeList;

        public ConferenceCommitteeResponse(List<ConferenceCommittee> conferenceCommitteeList) {
            this.conferenceCommitteeList = conferenceCommitteeList;
        }

        public List<ConferenceCommittee> getConferenceCommitteeList() {
            return conferenceCommitteeList;
        }

        public void setConferenceCommitteeList(List<ConferenceCommittee> conferenceCommitteeList) {
            this.conferenceCommitteeList = conferenceCommitteeList;
        }

}
