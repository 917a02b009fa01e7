/*
 * Is the top-level object Gson fills from one author's JSON response: the author record under
 * "user", several plain profile strings, and two lists of AuthorPapers and AuthorsOtherPapers.
 * Gson follows the declared field types, so the generic List element types decide which class each
 * array entry becomes. The accessors only read and replace fields, with no checks.
 */
package bslz.ekonferencije.model.single_author;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SingleAuthorConferenceResponse {
    @SerializedName("user")
    private SingleConferenceAuthor singleConferenceAuthor;
    /**
     * The photo, research field, education and publications all arrive as plain strings, and a
     * missing key leaves null, so callers should check before use.
     */
    @SerializedName("photo")
    private String singleAuthorPhotoURL;
    @SerializedName("research_field")
    private String singleAuthorResearchField;
    @SerializedName("education")
    private String singleAuthorEducation;
    @SerializedName("publications")
    private String singleAuthorPublications;
    /**
     * Because the field is declared as List<AuthorPapers>, Gson builds a list of AuthorPapers from
     * the JSON array; if the key is absent or JSON null, the field stays null rather than becoming
     * an empty list.
     */
    @SerializedName("authorPapers")
    private List<AuthorPapers> authorPapersList;
    @SerializedName("authorsOtherPapers")
    private List<AuthorsOtherPapers> authorsOtherPapersList;

    /**
     * Assigns the arguments directly and keeps the caller's list references, so later changes to
     * those lists are seen through this object.
     */
    public SingleAuthorConferenceResponse(SingleConferenceAuthor singleConferenceAuthor, String singleAuthorPhotoURL, String singleAuthorResearchField, String singleAuthorEducation, String singleAuthorPublications, List<AuthorPapers> authorPapersList, List<AuthorsOtherPapers> authorsOtherPapersList) {
        this.singleConferenceAuthor = singleConferenceAuthor;
        this.singleAuthorPhotoURL = singleAuthorPhotoURL;
        this.singleAuthorResearchField = singleAuthorResearchField;
        this.singleAuthorEducation = singleAuthorEducation;
        this.singleAuthorPublications = singleAuthorPublications;
        this.authorPapersList = authorPapersList;
        this.authorsOtherPapersList = authorsOtherPapersList;
    }

    public SingleConferenceAuthor getSingleConferenceAuthor() {
        return singleConferenceAuthor;
    }

    public void setSingleConferenceAuthor(SingleConferenceAuthor singleConferenceAuthor) {
        this.singleConferenceAuthor = singleConferenceAuthor;
    }

    public String getSingleAuthorPhotoURL() {
        return singleAuthorPhotoURL;
    }

    public void setSingleAuthorPhotoURL(String singleAuthorPhotoURL) {
        this.singleAuthorPhotoURL = singleAuthorPhotoURL;
    }

    public String getSingleAuthorResearchField() {
        return singleAuthorResearchField;
    }

    public void setSingleAuthorResearchField(String singleAuthorResearchField) {
        this.singleAuthorResearchField = singleAuthorResearchField;
    }

    public String getSingleAuthorEducation() {
        return singleAuthorEducation;
    }

    public void setSingleAuthorEducation(String singleAuthorEducation) {
        this.singleAuthorEducation = singleAuthorEducation;
    }

    public String getSingleAuthorPublications() {
        return singleAuthorPublications;
    }

    public void setSingleAuthorPublications(String singleAuthorPublications) {
        this.singleAuthorPublications = singleAuthorPublications;
    }

    public List<AuthorPapers> getAuthorPapersList() {
        return authorPapersList;
    }

    public void setAuthorPapersList(List<AuthorPapers> authorPapersList) {
        this.authorPapersList = authorPapersList;
    }

    public List<AuthorsOtherPapers> getAuthorsOtherPapersList() {
        return authorsOtherPapersList;
    }

    public void setAuthorsOtherPapersList(List<AuthorsOtherPapers> authorsOtherPapersList) {
        this.authorsOtherPapersList = authorsOtherPapersList;
    }
}
