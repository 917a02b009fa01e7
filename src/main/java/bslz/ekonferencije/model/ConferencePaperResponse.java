/*
 * Wraps a paper listing in which the "posts" array becomes a list of ConferencePaper, read
 * together with one extra string value.
 */
package bslz.ekonferencije.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConferencePaperResponse {

    /**
     * The JSON key "before" is read into the field named showStatus; because the names differ,
     * searching the payload for "showStatus" finds nothing.
     */
    @SerializedName("before")
    private String showStatus;

    @SerializedName("posts")
    private List<ConferencePaper> conferencePaperList;

    public ConferencePaperResponse(String showStatus, List<ConferencePaper> conferencePaperList) {
        this.showStatus = showStatus;
        this.conferencePaperList = conferencePaperList;
    }

    public String getShowStatus() {
        return showStatus;
    }

    public void setShowStatus(String showStatus) {
        this.showStatus = showStatus;
    }

    public List<ConferencePaper> getConferencePaperList() {
        return conferencePaperList;
    }

    public void setConferencePaperList(List<ConferencePaper> conferencePaperList) {
        this.conferencePaperList = conferencePaperList;
    }
}
