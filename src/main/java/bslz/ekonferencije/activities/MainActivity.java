/*
 * Builds the main screen: a toolbar, a left navigation drawer, and one content area that holds one
 * section fragment at a time. A drawer tap closes the drawer and replaces the content with a new
 * fragment for that section. The settings item instead starts EkPreferences for a result. When
 * that screen returns PREFERENCE_RESULT_CODE, this activity starts SplashActivity and finishes, so
 * the whole app restarts in the new language.
 */
package bslz.ekonferencije.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import bslz.ekonferencije.R;
import bslz.ekonferencije.fragments.ConferenceAuthorsFragment;
import bslz.ekonferencije.fragments.ConferenceCommitteeFragment;
import bslz.ekonferencije.fragments.ConferenceContactFragment;
import bslz.ekonferencije.fragments.ConferenceFilesFragment;
import bslz.ekonferencije.fragments.ConferenceMapsFragment;
import bslz.ekonferencije.fragments.ConferencePapersFragment;
import bslz.ekonferencije.fragments.ConferenceSponsorsFragment;
import bslz.ekonferencije.fragments.ConferenceThematicFieldFragment;
import bslz.ekonferencije.fragments.HomePageFragment;
import bslz.ekonferencije.fragments.OrganisersFragment;
import bslz.ekonferencije.util.Utility;

/**
 * Main screen: a toolbar and a navigation drawer that opens each section fragment. The home page
 * is shown first; each fragment sets the toolbar's title itself.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener
{
    /**
     * Kept as a field so onNavigationItemSelected can close the drawer after each tap.
     */
    DrawerLayout drawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Utility.SetLocalization(this);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar shows no action-bar title of its own.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        drawerLayout = findViewById(R.id.drawerLayout);
        // Links the drawer to the toolbar's hamburger icon; the two strings are the accessibility
        // descriptions for opening and closing it.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawerOpen, R.string.drawerClose);
        drawerLayout.addDrawerListener(toggle);
        // Sets the icon to match the drawer's current state, for example after a recreation with
        // the drawer open.
        toggle.syncState();
        ((NavigationView) findViewById(R.id.navigationView)).setNavigationItemSelectedListener(this);

        // On a recreation the fragment manager restores the section that was shown, so the home
        // page is added only on a first start.
        if (savedInstanceState == null)
            showFragment(new HomePageFragment());
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item)
    {
        // The drawer closes for every item, including settings and ids the switch does not match.
        drawerLayout.closeDrawer(GravityCompat.START);
        switch (item.getItemId())
        {
            case R.id.navHome:
                showFragment(new HomePageFragment());
                break;
            case R.id.navOrganiser:
                showFragment(new OrganisersFragment());
                break;
            case R.id.navThematicField:
                showFragment(new ConferenceThematicFieldFragment());
                break;
            case R.id.navCommittee:
                showFragment(new ConferenceCommitteeFragment());
                break;
            case R.id.navAuthors:
                showFragment(new ConferenceAuthorsFragment());
                break;
            case R.id.navPapers:
                showFragment(new ConferencePapersFragment());
                break;
            case R.id.navFiles:
                showFragment(new ConferenceFilesFragment());
                break;
            case R.id.navSponsors:
                showFragment(new ConferenceSponsorsFragment());
                break;
            case R.id.navLocation:
                showFragment(new ConferenceMapsFragment());
                break;
            case R.id.navContact:
                showFragment(new ConferenceContactFragment());
                break;
            case R.id.navSettings:
                // The request code 0 is never checked; onActivityResult reacts only to the result
                // code.
                startActivityForResult(new Intent(this, EkPreferences.class), 0);
                break;
        }
        // Returning true, even for an unmatched id, tells NavigationView to mark the tapped item
        // as selected.
        return true;
    }

    void showFragment(Fragment fragment)
    {
        // No back-stack entry is added, so Back leaves the activity instead of returning to the
        // previous section.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
    }

    //  A new language: fetch the conference again through the splash screen
    //############################################################
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as RESULT_CANCELED when the language did not change, leaves the
        // screen as it is.
        if (resultCode == Utility.PREFERENCE_RESULT_CODE)
        {
            startActivity(new Intent(this, SplashActivity.class));
            // Finishing removes this old-language screen, so Back from the restarted app cannot
            // return to it.
            finish();
        }
    }
}
