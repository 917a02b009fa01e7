/*
 * Wraps the list of committee entries that arrives under the JSON key "posts", so Gson can map a
 * whole response object onto it in one step.
 */
package bslz.ekonferencije.model.single_committee;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SingleCommitteeResponse {

    /**
     * Stays null if the response has no "posts" key.
     */
    @SerializedName("posts")
    private List<SingleCommittee> singleCommitteeList;

    public SingleCommitteeResponse(List<SingleCommittee> singleCommitteeList) {
        this.singleCommitteeList = singleCommitteeList;
    }

    public List<SingleCommittee> getSingleCommitteeList() {
        return singleCommitteeList;
    }

    public void setSingleCommitteeList(List<SingleCommittee> singleCommitteeList) {
        this.singleCommitteeList = singleCommitteeList;
    }
}
