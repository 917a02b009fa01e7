/*
 * Holds one of an author's papers as Gson reads it from a JSON object, with each private field
 * bound to a JSON key through @SerializedName. The getters and setters only read and replace these
 * values. Instances reach callers as the elements of SingleAuthorConferenceResponse's authorPapers
 * list.
 */
package bslz.ekonferencije.model.single_author;

import com.google.gson.annotations.SerializedName;

public class AuthorPapers {
    /**
     * Gson matches on the annotated key, not on the field name, so changing the quoted string
     * breaks binding; a missing "paper_id" leaves 0.
     */
    @SerializedName("paper_id")
    private int authorPapersID;
    @SerializedName("filename")
    private String authorPapersFileName;
    /**
     * The creation date stays as the raw JSON string, and nothing here parses it or checks its
     * format.
     */
    @SerializedName("createDate")
    private String authorPapersCreateDate;
    @SerializedName("paper_name")
    private String authorPapersName;
    @SerializedName("abstract")
    private String authorPapersAbstract;

    /**
     * Gson does not run this constructor when it deserializes, because the class has no
     * no-argument constructor; it serves code that builds entries by hand.
     */
    public AuthorPapers(int authorPapersID, String authorPapersFileName, String authorPapersCreateDate, String authorPapersName, String authorPapersAbstract) {
        this.authorPapersID = authorPapersID;
        this.authorPapersFileName = authorPapersFileName;
        this.authorPapersCreateDate = authorPapersCreateDate;
        this.authorPapersName = authorPapersName;
        this.authorPapersAbstract = authorPapersAbstract;
    }

    public int getAuthorPapersID() {
        return authorPapersID;
    }

    public void setAuthorPapersID(int authorPapersID) {
        this.authorPapersID = authorPapersID;
    }

    public String getAuthorPapersFileName() {
        return authorPapersFileName;
    }

    public void setAuthorPapersFileName(String authorPapersFileName) {
        this.authorPapersFileName = authorPapersFileName;
    }

    public String getAuthorPapersCreateDate() {
        return authorPapersCreateDate;
    }

    public void setAuthorPapersCreateDate(String authorPapersCreateDate) {
        this.authorPapersCreateDate = authorPapersCreateDate;
    }

    public String getAuthorPapersName() {
        return authorPapersName;
    }

    public void setAuthorPapersName(String authorPapersName) {
        this.authorPapersName = authorPapersName;
    }

    public String getAuthorPapersAbstract() {
        return authorPapersAbstract;
    }

    public void setAuthorPapersAbstract(String authorPapersAbstract) {
        this.authorPapersAbstract = authorPapersAbstract;
    }
}
