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
 * The adapter's rows are read from a separate Organisers list that uses the row_news layout.
 */
public class MySimpleArrayAdapter extends ArrayAdapter<Organisers> {
    private final Context context;
    private final List<Organisers> newsList;

    public MySimpleArrayAdapter(Context context, List<Organisers> newsList) {
        // No list is passed to super, so getCount and getItem see only items added through
        // ArrayAdapter's own methods, not newsList.
        super(context, R.layout.row_news);
        this.context = context;
        this.newsList = newsList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.row_news, parent,
                false);
        TextView textView = (TextView) rowView.findViewById(R.id.news_title);
        ImageView imageView = (ImageView) rowView.findViewById(R.id.news_image);

        textView.setText(newsList.get(position).getOrganisersTitle());
        String imageUrl = newsList.get(position).getOrganisersLogoPath();
        Picasso.with(context)
                .load(imageUrl)
                .into(imageView);
        // Prints the logo URL to standard output on every row.
        System.out.println("IMAGE URL: " + imageUrl);
        return rowView;
    }
}
