/*
 * Turns a list of ConferenceCommittee entries into row_conference_committee rows, each showing one
 * entry's title. The list given to the constructor is shared with ArrayAdapter, which uses it for
 * counting and item lookup.
 */
package bslz.ekonferencije.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import bslz.ekonferencije.R;
import bslz.ekonferencije.model.ConferenceCommittee;

import java.util.List;

public class ConferenceCommitteeAdapter extends ArrayAdapter<ConferenceCommittee> {

    private final Context context;
    private final List<ConferenceCommittee> conferenceCommitteeList;


     public ConferenceCommitteeAdapter(Context context, List<ConferenceCommittee> conferenceCommitteeList) {
        super(context, R.layout.row_conference_files, conferenceCommitteeList);
        this.context = context;
        this.conferenceCommitteeList = conferenceCommitteeList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every call inflates a fresh row rather than reusing convertView, so each row shown costs
        // one inflation and one findViewById.
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.row_conference_committee, parent,
                false);
        TextView textViewConferenceCommitteeTitle = rowView.findViewById(R.id.rowConferenceCommitteeTitle);
        // Position indexes the list passed to super, so it stays below getCount().
        textViewConferenceCommitteeTitle.setText(conferenceCommitteeList.get(position).getConferenceCommitteeTitle());

        return rowView;
    }
}
