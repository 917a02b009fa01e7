/*
 * Lists conference sponsors; each row holds the sponsor's title and a thumbnail that Picasso
 * fetches from the sponsor's image URL.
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
import bslz.ekonferencije.model.ConferenceSponsors;

import com.squareup.picasso.Picasso;

import java.util.List;

public class ConferenceSponsorsAdapter extends ArrayAdapter<ConferenceSponsors> {

    private final Context context;
    private final List<ConferenceSponsors> conferenceSponsorsList;

    public ConferenceSponsorsAdapter(Context context, List<ConferenceSponsors> conferenceSponsorsList) {
        super(context, R.layout.row_conference_sponsors, conferenceSponsorsList);
        this.context = context;
        this.conferenceSponsorsList = conferenceSponsorsList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated for each call, convertView is ignored, and attachToRoot false
        // leaves attaching the row to the list.
        View rowView = inflater.inflate(R.layout.row_conference_sponsors, parent,
                false);
        TextView textViewTitle = rowView.findViewById(R.id.rowConferenceSponsorsTitle);
        ImageView imageViewThumbnail = rowView.findViewById(R.id.rowConferenceSponsorsImage);

        textViewTitle.setText(conferenceSponsorsList.get(position).getConferenceSponsorsTitle());
        String imageURL = conferenceSponsorsList.get(position).getConferenceSponsorsImage();
        // resize(180, 180) with centerCrop scales the image to cover a 180 by 180 pixel square and
        // crops the overflow; Picasso needs a resize for centerCrop, in either call order, or the
        // request fails.
        Picasso.with(context)
                .load(imageURL)
                .centerCrop()
                .resize(180,180)
                .into(imageViewThumbnail);

        return rowView;
    }
}
