/*
 * Fills row_news rows with an organiser's title and logo, loading the logo through Picasso only
 * when its path is present.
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

/**
 * The adapter's rows are read from the Organisers list it is given, with the row_news layout.
 */
public class MySimpleArrayAdapter extends ArrayAdapter<Organisers> {
    /**
     * Used to get the LayoutInflater service and as the context for Picasso.
     */
    private final Context context;
    private final List<Organisers> organisersList;

    public MySimpleArrayAdapter(Context context, List<Organisers> organisersList) {
        // The list is passed to super, so getCount and getItem see organisersList.
        super(context, R.layout.row_news, organisersList);
        this.context = context;
        this.organisersList = organisersList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row; convertView is not reused.
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.row_news, parent,
                false);
        TextView textView = rowView.findViewById(R.id.news_title);
        ImageView imageView = rowView.findViewById(R.id.news_image);

        // The title goes into the news_title view and the logo into news_image, both found in the
        // freshly inflated row.
        textView.setText(organisersList.get(position).getOrganisersTitle());
        String imageUrl = organisersList.get(position).getOrganisersLogoPath();
        // A null or empty path skips the load, so the ImageView keeps whatever the layout sets; a
        // non-empty path is loaded asynchronously after getView returns.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            Picasso.with(context)
                    .load(imageUrl)
                    .into(imageView);
        }
        System.out.println("IMAGE URL: " + imageUrl);
        return rowView;
    }
}
