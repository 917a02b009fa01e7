/*
 * Saves the conference object and the organisers list as Gson JSON strings in the app's private
 * "ekonferencije" preferences file and reads them back. Each store method serializes, logs and
 * commits one key, and the matching getter parses that same key, so a getter returns only what an
 * earlier store wrote.
 */
package bslz.ekonferencije.controller;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import bslz.ekonferencije.model.Conference;
import bslz.ekonferencije.model.Organisers;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Controller for managing data from conference
 */
public class PrefManager {

    SharedPreferences pref;
    /**
     * Replaced by a fresh editor on each store call; it is not reused between calls.
     */
    SharedPreferences.Editor editor;
    Context _context;
    int PRIVATE_MODE = Context.MODE_PRIVATE;

    private static final String PREF_NAME = "ekonferencije";
    private static final String CONFERENCE = "conference";
    private static final String ORGANISERS = "organisers";

    private static final String TAG = PrefManager.class.getSimpleName();


    /**
     * Opens the app's own "ekonferencije" preferences file in private mode. Every read and
     * write in this class goes through it.
     */
    public PrefManager(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
    }

    public void storeConference(Conference conference) {
        editor = pref.edit();
        Gson gson = new Gson();
        Log.d(TAG, "Conference data: " + gson.toJson(conference));
        editor.putString(CONFERENCE, gson.toJson(conference));

        // commit writes synchronously, so a getter called right after this sees the new JSON.
        editor.commit();
    }

    public void storeOrganisers(List<Organisers> organisers) {
        editor = pref.edit();
        Gson gson = new Gson();
        Log.d(TAG, "Organisers data " + gson.toJson(organisers));
        editor.putString(ORGANISERS, gson.toJson(organisers));

        editor.commit();
    }

    public Conference getConference() {

        // Before any storeConference the key is missing, json is null, and Gson's fromJson returns
        // null for a null string.
        String json = pref.getString(CONFERENCE, null);

        Gson gson = new Gson();
        return gson.fromJson(json, Conference.class);
    }

    public List<Organisers> getListOrganisers() {
        List<Organisers> orgs = new ArrayList<Organisers>();
        String json = pref.getString(ORGANISERS, null);
        // No stored key gives null rather than an empty list; a stored "[]" gives an empty list.
        if (json != null) {
            Gson gson = new Gson();

            Organisers[] org = gson.fromJson(json, Organisers[].class);

            List<Organisers> orgList = Arrays.asList(org);
            // Arrays.asList is fixed-size, so the array is copied into an ArrayList that callers
            // may add to or remove from.
            orgs = new ArrayList<>(orgList);
        } else
            return null;

        return orgs;
    }
}
