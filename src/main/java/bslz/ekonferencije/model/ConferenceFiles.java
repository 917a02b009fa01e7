/*
 * Holds one file record from a JSON payload, with each field bound to its JSON key through Gson's
 * SerializedName annotation, so the Java names can differ freely from the wire names.
 * ConferenceFilesResponse carries a list of these records alongside a separate file path string.
 * The class has no behaviour beyond storing values. The eleven-argument constructor and the
 * getter/setter pairs read and write the fields directly, with no checks, conversion or defaults
 * beyond Java's own (0 for int, null for String).
 */
package bslz.ekonferencije.model;

import com.google.gson.annotations.SerializedName;

public class ConferenceFiles {

    @SerializedName("id")
    private int conferenceFileID;

    /**
     * Gson matches the key exactly as written, so this string must stay "coferencenum_id" for as
     * long as the JSON uses that spelling; any other key would leave the field at 0.
     */
    @SerializedName("coferencenum_id")
    private int conferenceFileConferenceNumID;

    @SerializedName("lang")
    private String conferenceFileLanguage;

    @SerializedName("fileType")
    private String conferenceFileFileType;

    @SerializedName("titledoc")
    private String conferenceFileTitleDoc;

    @SerializedName("filename")
    private String conferenceFileName;

    /**
     * Kept as raw text with no date parsing here, so any format checking or conversion falls to
     * the code that reads it.
     */
    @SerializedName("created")
    private String conferenceFileCreatedAt;

    /**
     * Like the other int fields, this stays 0 when the key is missing from the JSON, so a real 0
     * cannot be told apart from an absent value.
     */
    @SerializedName("user_id")
    private int conferenceFileUserID;

    @SerializedName("notes")
    private String conferenceFileNotes;

    /**
     * Stored as received; nothing here joins it with the enclosing response's file_path or with
     * the filename, so building a full address is left to callers.
     */
    @SerializedName("http_path")
    private String conferenceFileHttpPath;

    @SerializedName("picture")
    private String conferenceFilePicture;

    /**
     * Takes the arguments in the same order as the field declarations; several String parameters
     * sit side by side, so swapping two of them compiles without error and call sites must keep
     * the order exactly.
     */
    public ConferenceFiles(int conferenceFileID, int conferenceFileConferenceNumID, String conferenceFileLanguage, String conferenceFileFileType, String conferenceFileTitleDoc, String conferenceFileName, String conferenceFileCreatedAt, int conferenceFileUserID, String conferenceFileNotes, String conferenceFileHttpPath, String conferenceFilePicture) {
        this.conferenceFileID = conferenceFileID;
        this.conferenceFileConferenceNumID = conferenceFileConferenceNumID;
        this.conferenceFileLanguage = conferenceFileLanguage;
        this.conferenceFileFileType = conferenceFileFileType;
        this.conferenceFileTitleDoc = conferenceFileTitleDoc;
        this.conferenceFileName = conferenceFileName;
        this.conferenceFileCreatedAt = conferenceFileCreatedAt;
        this.conferenceFileUserID = conferenceFileUserID;
        this.conferenceFileNotes = conferenceFileNotes;
        this.conferenceFileHttpPath = conferenceFileHttpPath;
        this.conferenceFilePicture = conferenceFilePicture;
    }

    public int getConferenceFileID() {
        return conferenceFileID;
    }

    public void setConferenceFileID(int conferenceFileID) {
        this.conferenceFileID = conferenceFileID;
    }

    public int getConferenceFileConferenceNumID() {
        return conferenceFileConferenceNumID;
    }

    public void setConferenceFileConferenceNumID(int conferenceFileConferenceNumID) {
        this.conferenceFileConferenceNumID = conferenceFileConferenceNumID;
    }

    public String getConferenceFileLanguage() {
        return conferenceFileLanguage;
    }

    public void setConferenceFileLanguage(String conferenceFileLanguage) {
        this.conferenceFileLanguage = conferenceFileLanguage;
    }

    public String getConferenceFileFileType() {
        return conferenceFileFileType;
    }

    public void setConferenceFileFileType(String conferenceFileFileType) {
        this.conferenceFileFileType = conferenceFileFileType;
    }

    public String getConferenceFileTitleDoc() {
        return conferenceFileTitleDoc;
    }

    public void setConferenceFileTitleDoc(String conferenceFileTitleDoc) {
        this.conferenceFileTitleDoc = conferenceFileTitleDoc;
    }

    public String getConferenceFileName() {
        return conferenceFileName;
    }

    public void setConferenceFileName(String conferenceFileName) {
        this.conferenceFileName = conferenceFileName;
    }

    public String getConferenceFileCreatedAt() {
        return conferenceFileCreatedAt;
    }

    public void setConferenceFileCreatedAt(String conferenceFileCreatedAt) {
        this.conferenceFileCreatedAt = conferenceFileCreatedAt;
    }

    public int getConferenceFileUserID() {
        return conferenceFileUserID;
    }

    public void setConferenceFileUserID(int conferenceFileUserID) {
        this.conferenceFileUserID = conferenceFileUserID;
    }

    public String getConferenceFileNotes() {
        return conferenceFileNotes;
    }

    public void setConferenceFileNotes(String conferenceFileNotes) {
        this.conferenceFileNotes = conferenceFileNotes;
    }

    public String getConferenceFileHttpPath() {
        return conferenceFileHttpPath;
    }

    public void setConferenceFileHttpPath(String conferenceFileHttpPath) {
        this.conferenceFileHttpPath = conferenceFileHttpPath;
    }

    public String getConferenceFilePicture() {
        return conferenceFilePicture;
    }

    public void setConferenceFilePicture(String conferenceFilePicture) {
        this.conferenceFilePicture = conferenceFilePicture;
    }
}
