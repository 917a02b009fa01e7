/*
 * Debug screen that shows the "id" extra from its launching Intent in a single TextView,
 * substituting a notice for an empty id and logging the value.
 */
package bslz.ekonferencije.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.TextView;

import bslz.ekonferencije.R;

public class TestActivity extends AppCompatActivity
{
    TextView textViewID;
    String postID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        textViewID = findViewById(R.id.testID);

        final Intent intent = getIntent();
        postID = intent.getExtras().getString("id");

        // An empty id is replaced by a readable message, so the TextView still shows visible text.
        if (postID.isEmpty())
        {
            postID = "postID is Empty!!";
        }

        Log.e("===============", "==================");
        Log.e("Extras", postID);
        Log.e("===============", "==================");
        textViewID.setText(postID);

    }
}
