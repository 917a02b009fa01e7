/*
 * Shows organisers in an AdapterView, each row_conference_organisers row carrying the organiser's
 * title, address and logo. Text is set directly from the item at position, while the logo goes
 * through Picasso only when a path is present.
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
import bslz.ekonferencije.model.Organisers;

import com.squareup.picasso.Picasso;

import java.util.List;

public class OrganisersAdapter extends ArrayAdapter<Organisers> {

    /**
     * Used both to obtain the LayoutInflater and as Picasso's context.
     */
    private final Context context;
    /**
     * The same list passed to super, so positions match getCount.
     */
    private final List<Organisers> organisersList;

    public OrganisersAdapter(Context context, List<Organisers> organisersList) {
        super(context, R.layout.row_conference_organisers, organisersList);
        this.context = context;
        this.organisersList = organisersList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call instead of reusing convertView.
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.row_conference_organisers, parent,
                false);
        TextView textViewAddress = rowView.findViewById(R.id.rowConferenceOrganisersAddress);
        TextView textViewTitle = rowView.findViewById(R.id.rowConferenceOrganisersTitle);
        ImageView imageViewLogo = rowView.findViewById(R.id.rowConferenceOrganisersLogo);

        // Title and address are written before the logo request, so the text shows at once while
        // the image arrives later.
        textViewTitle.setText(organisersList.get(position).getOrganisersTitle());
        textViewAddress.setText(organisersList.get(position).getOrganisersAddress());

        // The logo loads asynchronously with no placeholder or resize, so it stays empty until the
        // download finishes, or for good when the organiser has no logo ("").
        String logo = organisersList.get(position).getOrganisersLogoPath();
        // The null check comes first so isEmpty is never called on null; only a non-empty path
        // reaches Picasso.
        if (logo != null && !logo.isEmpty()) {
            Picasso.with(context)
                    .load(logo)
                    .into(imageViewLogo);
        }

        return rowView;
    }
}
