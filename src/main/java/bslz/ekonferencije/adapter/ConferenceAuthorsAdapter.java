/*
 * Builds list rows for conference authors: full name, location id and company as text, plus a
 * profile picture. Authors whose image URL equals the default one get a round badge with their
 * initials on a random Material colour instead; other images are fetched with Picasso, and the
 * same badge is shown if that load fails.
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
import bslz.ekonferencije.model.ConferenceAuthors;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ConferenceAuthorsAdapter extends ArrayAdapter<ConferenceAuthors> {

    private final Context context;
    private final List<ConferenceAuthors> conferenceAuthorsList;


     public ConferenceAuthorsAdapter(Context context, List<ConferenceAuthors> conferenceAuthorsList) {
        super(context, R.layout.row_conference_organisers, conferenceAuthorsList);
        this.context = context;
        this.conferenceAuthorsList = conferenceAuthorsList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.row_conference_authors, parent,
                false);

        // The URL must be non-null, since equals is called on it below.
        String imageURL = conferenceAuthorsList.get(position).getConferenceAuthorsProfileImage();
        // Only an exact string match with this value counts as having no picture of one's own.
        String defaultIMG = "http://conferences.example/data/profile_images/default.png";

        // The first letter of each name, if any. For example, names starting with M and L give
        // "ML"; an empty first name and L give "L".
        String firstName = conferenceAuthorsList.get(position).getConferenceAuthorsUserName();
        String lastName = conferenceAuthorsList.get(position).getConferenceAuthorsUserLastName();
        // Math.min keeps substring in bounds for an empty name; a null name would throw instead.
        String firstNameLetter = firstName.substring(0, Math.min(1, firstName.length()));
        String lastNameLetter = lastName.substring(0, Math.min(1, lastName.length()));
        String initials = firstNameLetter + lastNameLetter;
        ColorGenerator generator = ColorGenerator.MATERIAL; // or use DEFAULT
        // A new random colour is drawn on every getView call, so the same author's badge can
        // change colour whenever the row is rebuilt.
        int color = generator.getRandomColor();
        // The badge is built before the image check so it can serve both as the default image and
        // as Picasso's error image.
        TextDrawable drawable = TextDrawable.builder().
                buildRound(initials, color);


        TextView textViewName = rowView.findViewById(R.id.rowConferenceAuthorsName);
        TextView textViewAddress = rowView.findViewById(R.id.rowConferenceAuthorsAddress);
        TextView textViewCompany = rowView.findViewById(R.id.rowConferenceAuthorsCompany);
        ImageView imageViewProfileImage = rowView.findViewById(R.id.rowConferenceAuthorsProfileImage);



        // Name and surname are joined with one space; an empty surname leaves a trailing space.
        String fullName = conferenceAuthorsList.get(position).getConferenceAuthorsUserName() + " " +  conferenceAuthorsList.get(position).getConferenceAuthorsUserLastName();
        textViewName.setText(fullName);
        textViewAddress.setText(conferenceAuthorsList.get(position).getConferenceAuthorsLocationID());
        textViewCompany.setText(conferenceAuthorsList.get(position).getConferenceAuthorsCompany());

        // The default profile image is replaced by a drawable with the author's initials
        if (imageURL.equals(defaultIMG)) {
            imageViewProfileImage.setImageDrawable(drawable);
        } else {
            // The image is scaled to 100 by 100 pixels and then cropped to fill that square; the
            // load is asynchronous, so the row is returned before the picture arrives.
            Picasso.with(context)
                    .load(conferenceAuthorsList.get(position).getConferenceAuthorsProfileImage())
                    .resize(100, 100)
                    .centerCrop()
                    .error(drawable)
                    .into(imageViewProfileImage);
        }
        return rowView;
    }
}
