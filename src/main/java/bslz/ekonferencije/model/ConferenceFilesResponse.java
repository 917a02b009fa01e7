/*
 * Wraps a file listing: the "files" JSON array becomes a list of ConferenceFiles, read alongside a
 * single "file_path" string from the same payload.
 */
package bslz.ekonferencije.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConferenceFilesResponse {

    @SerializedName("file_path")
    private String conferenceFilesFilePath;

    @SerializedName("files")
    private List<ConferenceFiles> conferenceFilesList;

    public ConferenceFilesResponse(String conferenceFilesFilePath, List<ConferenceFiles> conferenceFilesList) {
        this.conferenceFilesFilePath = conferenceFilesFilePath;
        this.conferenceFilesList = conferenceFilesList;
    }

    public String getConferenceFilesFilePath() {
        return conferenceFilesFilePath;
    }

    public void setConferenceFilesFilePath(String conferenceFilesFilePath) {
        this.conferenceFilesFilePath = conferenceFilesFilePath;
    }

    /**
     * Returns the stored list itself, not a copy, so edits by the caller change this object; it
     * stays null when the object was read from JSON lacking the "files" key.
     */
    public List<ConferenceFiles> getConferenceFilesList() {
        return conferenceFilesList;
    }

    public void setConferenceFilesList(List<ConferenceFiles> conferenceFilesList) {
        this.conferenceFilesList = conferenceFilesList;
    }
}
