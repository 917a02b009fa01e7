/*
 * Holds one committee section as Gson reads it from JSON, with the "title" and "content" keys
 * filling the two string fields; the setters let callers replace either value afterwards.
 */
package bslz.ekonferencije.model.single_committee;

import com.google.gson.annotations.SerializedName;

public class SingleCommittee {

    @SerializedName("title")
    private String singleCommitteeTitle;
    @SerializedName("content")
    private String singleCommitteeContent;


    /**
     * Gson does not call this constructor when parsing, so a JSON object lacking either key leaves
     * that field null.
     */
    public SingleCommittee(String singleCommitteeTitle, String singleCommitteeContent) {
        this.singleCommitteeTitle = singleCommitteeTitle;
        this.singleCommitteeContent = singleCommitteeContent;
    }

    public String getSingleCommitteeTitle() {
        return singleCommitteeTitle;
    }

    public void setSingleCommitteeTitle(String singleCommitteeTitle) {
        this.singleCommitteeTitle = singleCommitteeTitle;
    }

    public String getSingleCommitteeContent() {
        return singleCommitteeContent;
    }

    public void setSingleCommitteeContent(String singleCommitteeContent) {
        this.singleCommitteeContent = singleCommitteeContent;
    }
}
