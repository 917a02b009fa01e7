/*
 * Turns a list of ConferenceThematicField items into row_conference_thematic_field rows, each
 * showing one field's title.
 */
package bslz.ekonferencije.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import bslz.ekonferencije.R;
import bslz.ekonferencije.model.ConferenceThematicField;

import java.util.List;

public class ThematicFieldAdapter extends ArrayAdapter<ConferenceThematicField> {

    private final Context context;
    private final List<ConferenceThematicField> conferenceThematicFieldList;


    /**
     * The list given to super backs getCount and getItem, and the field holds the same list for
     * getView.
     */
    public ThematicFieldAdapter(Context context, List<ConferenceThematicField> conferenceThematicFieldList) {
        super(context, R.layout.row_conference_thematic_field, conferenceThematicFieldList);
        this.context = context;
        this.conferenceThematicFieldList = conferenceThematicFieldList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every call inflates a new row and looks up its title view; convertView is not reused, so
        // scrolling inflates again.
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.row_conference_thematic_field, parent,
                false);
        TextView textViewTitle = rowView.findViewById(R.id.rowConferenceThematicFieldTitle);

        // Position indexes the same list ArrayAdapter counts, so it lies within 0 to getCount() -
        // 1.
        textViewTitle.setText(conferenceThematicFieldList.get(position).getConferenceThematicFieldTitle());
        return rowView;
    }
}
