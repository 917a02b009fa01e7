/*
 * Pairs one paper record, read from the JSON key "rad", with the list of that paper's authors,
 * read from "authors"; SingleAuthorConferenceResponse holds a list of these pairs.
 */
package bslz.ekonferencije.model.single_author;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AuthorsOtherPapers {
    @SerializedName("rad")
    private SinglePaper singlePaper;
    @SerializedName("authors")
    private List<SinglePaperAuthors> singlePaperAuthorsList;

    public AuthorsOtherPapers(SinglePaper singlePaper, List<SinglePaperAuthors> singleAuthorPaperAuthorsList) {
        this.singlePaper = singlePaper;
        this.singlePaperAuthorsList = singleAuthorPaperAuthorsList;
    }

    public SinglePaper getSinglePaper() {
        return singlePaper;
    }

    public void setSinglePaper(SinglePaper singlePaper) {
        this.singlePaper = singlePaper;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller's changes show through this
     * object; it is null when the key was absent.
     */
    public List<SinglePaperAuthors> getSinglePaperAuthorsList() {
        return singlePaperAuthorsList;
    }

    public void setSinglePaperAuthorsList(List<SinglePaperAuthors> singleAuthorPaperAuthorsList) {
        this.singlePaperAuthorsList = singleAuthorPaperAuthorsList;
    }
}
