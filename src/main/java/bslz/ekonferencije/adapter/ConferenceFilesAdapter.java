/*
 * Builds one row per ConferenceFiles entry, with its document title and a picture that Picasso
 * loads from the entry's image URL.
 */
package bslz.ekonferencije.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import bslz.ekonferencije.R;
import bslz.ekonferencije.model.ConferenceFiles;

import com.squareup.picasso.Picasso;

import java.util.List;

public class ConferenceFilesAdapter extends ArrayAdapter<ConferenceFiles> {

    private final Context context;
    private final List<ConferenceFiles> conferenceFilesList;


     public ConferenceFilesAdapter(Context context, List<ConferenceFiles> conferenceFilesList) {
        // The list handed to super drives getCount and getItem; the field is the same list, read
        // in getView.
        super(context, R.layout.row_conference_files, conferenceFilesList);
        this.context = context;
        this.conferenceFilesList = conferenceFilesList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.row_conference_files, parent,
                false);
        // Both views must exist in row_conference_files, or setText and into would be called on
        // null.
        TextView textViewConferenceFileTitle = rowView.findViewById(R.id.rowConferenceFileTitle);
        ImageView imageViewConferenceFileImage = rowView.findViewById(R.id.rowConferenceFileImage);
        textViewConferenceFileTitle.setText(conferenceFilesList.get(position).getConferenceFileTitleDoc());
        String conferenceFileImageURL = conferenceFilesList.get(position).getConferenceFilePicture();
        // The load is asynchronous and has no resize, placeholder or error image, so the ImageView
        // keeps its layout content until the download succeeds.
        Picasso.with(context)
                .load(conferenceFileImageURL)
                .into(imageViewConferenceFileImage);
        return rowView;
    }
}
