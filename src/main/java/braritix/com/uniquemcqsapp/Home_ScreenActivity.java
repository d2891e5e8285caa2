/*
 * Shows a searchable list of subjects and a navigation drawer, and can check the Play Store for a
 * newer app version. onCreate fills three parallel lists, joins them into Subject objects, and
 * hands those to SubjectAdapter; each change to the search field is passed to the adapter's
 * filter. Drawer items open other screens, an email draft, a share chooser, store pages, or start
 * an UpdateCheckTask. That task shows a modal progress dialog, fetches the app's store page on a
 * worker thread, reads a version string from it, and then compares it with 1.2 to decide between
 * opening the store page and reporting the result. The updateRequested flag and the progressDialog
 * field are shared between the drawer handler, the task and onDestroy.
 */
package braritix.com.uniquemcqsapp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import java.io.IOException;
import java.util.ArrayList;

public class Home_ScreenActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    private RecyclerView recyclerView;
    /**
     * Set to true only by the drawer's update item; the task reads it to choose the dialog wording
     * and to decide whether a "no update" or failed result is shown to the user.
     */
    Boolean updateRequested =false;
    private RecyclerView.LayoutManager layoutManager;
    private SubjectAdapter adapter;
    /**
     * Parallel lists: the entries at the same index in subjectNames, questionCounts and logoIds
     * describe one subject, so onCreate must add to all three in the same order.
     */
    private ArrayList<String> subjectNames = new ArrayList<>();
    private ArrayList<String> questionCounts = new ArrayList<>();
    private ArrayList<Integer> logoIds = new ArrayList<>();
    /**
     * Built in onCreate by joining the three lists by index; this is the list the adapter displays
     * and filters.
     */
    private ArrayList<Subject> subjectItems = new ArrayList<>();
    private DrawerLayout drawerLayout;
    private TextView menuIcon;
    android.app.AlertDialog.Builder alertDialogBuilder;
    /**
     * Created anew in each onPreExecute, so it refers only to the latest task's dialog;
     * onPostExecute and onDestroy dismiss it.
     */
    ProgressDialog progressDialog;
    /**
     * The last update check started; onDestroy cancels it if it is still running.
     */
    UpdateCheckTask updateCheckTask;
    String currentVersion;
    private Button homeButton;

    /**
     * Returns true only when there is an active network that reports itself connected; a null
     * NetworkInfo, meaning no active network, counts as offline. It guards the update check and
     * the privacy policy screen.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Each branch handles one drawer item id, and unmatched ids do nothing but close the drawer;
     * the method returns true in every case, so the drawer treats the item as handled.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();

        if(id == R.id.nav_updates){
            if (isNetworkAvailable()) {
                // Marking the check as user-requested makes onPostExecute report "no update" and
                // failed results, which it otherwise leaves silent.
                updateRequested =true;
                // A new task is created for each check because an AsyncTask instance can only be
                // executed once.
                updateCheckTask = new UpdateCheckTask();
                updateCheckTask.execute();
            }else{
                Toast.makeText(Home_ScreenActivity.this,"Please Turn On Internet Connection", Toast.LENGTH_LONG).show();
            }
        }
        else if(id == R.id.nav_teamcredit)
        {
            Intent intent = new Intent(this, TeamCreditActivity.class);
            // finish() takes this screen off the back stack, so the started screen has to navigate
            // back itself, as PrivacyPolicyActivity does by starting this activity again.
            finish();
            startActivity(intent);
        }
        else if(id == R.id.nav_usermanual)
        {
            Intent intent = new Intent(this, UserManualActivity.class);
            finish();
            startActivity(intent);
        }
        else if(id == R.id.nav_feedback)
        {
            // ACTION_SENDTO with a mailto URI limits the chooser to email apps, with the subject
            // and body prefilled.
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                    "mailto","feedback@mailbox.example", null));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Unique MCQs Bank Application");
            emailIntent.putExtra(Intent.EXTRA_TEXT, "Feedback/Suggestions: \n");
            Intent i = Intent.createChooser(emailIntent, "Send email...");
            startActivity(i);
        }

        else if(id == R.id.nav_privacypolicy)
        { if (isNetworkAvailable()) {
            Intent intent = new Intent(this, PrivacyPolicyActivity.class);
            finish();
            startActivity(intent);
        }else{
            Toast.makeText(Home_ScreenActivity.this,"Please Turn On Internet Connection", Toast.LENGTH_LONG).show();
        }
        }
        else if(id == R.id.nav_share)
        {
            // A plain-text ACTION_SEND sent through a chooser lets the user pick any app that
            // accepts shared text.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Hi!\n\nDownload Unique MCQs Bank-Android Applciation containing more than 80 thousands Solved MCQs of different subjects.\n\nDownload Link:\nhttps://play.google.com/store/apps/details?id=braritix.com.uniquemcqsapp" );
            sendIntent.setType("text/plain");
            Intent shareIntent = Intent.createChooser(sendIntent, "Share via");
            startActivity(shareIntent);
        }
        else if(id == R.id.nav_moreapps)
        {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
            startActivity(intent);
        }
        // The drawer is closed after every selection, including ones that only show a toast or
        // open a chooser.
        DrawerLayout drawer= findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;


    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 100 is examined, and a result other than RESULT_OK is only logged.
        if (requestCode == 100) {
            if (resultCode != RESULT_OK) {
                Log.w("Resultcode: ", "" + resultCode);
            }
        }
    }
    @Override
    public void onBackPressed() {
        DrawerLayout drawer= findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)){
            drawer.closeDrawer(GravityCompat.START);
        }
        else {

            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
            builder.setTitle("Really Exit?");
            builder.setMessage("Are you sure you want to exit?");
            builder.setNegativeButton(android.R.string.no, null);
            builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Calls the superclass handler directly, because calling this class's
                    // onBackPressed would show the dialog again.
                    Home_ScreenActivity.super.onBackPressed();
                }
            });
            builder.create().show();
        }


    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dashboard);
        // DISPLAY_SHOW_CUSTOM shows only the custom view from abs_layout in the action bar, in
        // place of the default title.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.abs_layout);
        // Each of the three lists gets 48 entries, and the position sets the on-screen order; a
        // new subject needs a name, a count label and a logo at the same index.
        subjectNames.add("Computer Science");
        subjectNames.add("General Knowledge");
        subjectNames.add("World Current Affairs");
        subjectNames.add("Islamic Studies");
        subjectNames.add("Biology");
        subjectNames.add("Physics");
        subjectNames.add("Chemistry");
        subjectNames.add("English");
        subjectNames.add("Mathematics");
        subjectNames.add("Everyday Science");
        subjectNames.add("Computer Basics/Fundamentals");
        subjectNames.add("Economics");
        subjectNames.add("Political Science");
        subjectNames.add("English Literature");
        subjectNames.add("Geography");
        subjectNames.add("Zoology");
        subjectNames.add("Sociology");
        subjectNames.add("Pedagogy");
        subjectNames.add("Data Communication & Networking");
        subjectNames.add("Operating Systems Concepts");
        subjectNames.add("Data Structures & Algorithms");
        subjectNames.add("C++ (C Plus Plus)");
        subjectNames.add("Software Engineering");
        subjectNames.add("Object Oriented Programming (OOP)");
        subjectNames.add("JAVA Programming");
        subjectNames.add("Database Management Systems");
        subjectNames.add("Computer Organization & Architecture");
        subjectNames.add("Digital Logic Design");
        subjectNames.add("Cyber Security");
        subjectNames.add("Artificial Intelligence");
        subjectNames.add("HTML");
        subjectNames.add("Microprocessors");
        subjectNames.add("Theory of Automata & Computation");
        subjectNames.add("Internet of Things (Iot)");
        subjectNames.add("Network Security");
        subjectNames.add("Cloud Computing");
        subjectNames.add("Compiler Design");
        subjectNames.add("Intelligence & Reasoning");
        subjectNames.add("Professional Communication");
        subjectNames.add("Environmental Science");
        subjectNames.add("Law & Judiciary");
        subjectNames.add("Geology");
        subjectNames.add("Electrical Engineering");
        subjectNames.add("Civil Engineering");
        subjectNames.add("Microbiology");
        subjectNames.add("Journalism");
        subjectNames.add("Human Anatomy");
        subjectNames.add("Agriculture Engineering");

        // These are display labels kept as strings, not numbers; they are shown exactly as
        // written.
        questionCounts.add("30,000 MCQs");
        questionCounts.add("6,000 MCQs");
        questionCounts.add("7,000 MCQs");
        questionCounts.add("2500 MCQs");
        questionCounts.add("4,000 MCQs");
        questionCounts.add("3,000 MCQs");
        questionCounts.add("4,000 MCQs");
        questionCounts.add("2,000 MCQs");
        questionCounts.add("2,000 MCQs");
        questionCounts.add("5,000 MCQs");
        questionCounts.add("4,000 MCQs");
        questionCounts.add("6,000 MCQs");
        questionCounts.add("4,000 MCQs");
        questionCounts.add("4,000 MCQs");
        questionCounts.add("5,000 MCQs");
        questionCounts.add("4,000 MCQs");
        questionCounts.add("3,000 MCQs");
        questionCounts.add("1,000 MCQs");
        questionCounts.add("2,500 MCQs");
        questionCounts.add("1,000 MCQs");
        questionCounts.add("1,000 MCQs");
        questionCounts.add("1,000 MCQs");
        questionCounts.add("1,000 MCQs");
        questionCounts.add("1,000 MCQs");
        questionCounts.add("1,000 MCQs");
        questionCounts.add("1,000 MCQs");
        questionCounts.add("1,000 MCQs");
        questionCounts.add("1,000 MCQs");
        questionCounts.add("1,000 MCQs");
        questionCounts.add("1,000 MCQs");
        questionCounts.add("1,000 MCQs");
        questionCounts.add("1,000 MCQs");
        questionCounts.add("1,000 MCQs");
        questionCounts.add("1,000 MCQs");
        questionCounts.add("1,000 MCQs");
        questionCounts.add("1,000 MCQs");
        questionCounts.add("1,000 MCQs");
        questionCounts.add("2,000 MCQs");
        questionCounts.add("1,000 MCQs");
        questionCounts.add("1,000 MCQs");
        questionCounts.add("2,000 MCQs");
        questionCounts.add("1,000 MCQs");
        questionCounts.add("6,000 MCQs");
        questionCounts.add("10,000 MCQs");
        questionCounts.add("2,000 MCQs");
        questionCounts.add("1,000 MCQs");
        questionCounts.add("1,000 MCQs");
        questionCounts.add("8,000 MCQs");


        logoIds.add(R.drawable.logo_cs);
        logoIds.add(R.drawable.logo_gk);
        logoIds.add(R.drawable.logo_worldcurrentaffairs);
        logoIds.add(R.drawable.logo_islamicstudies);
        logoIds.add(R.drawable.logo_biology);
        logoIds.add(R.drawable.logo_physics);
        logoIds.add(R.drawable.logo_chemistry);
        logoIds.add(R.drawable.logo_englishbasics);
        logoIds.add(R.drawable.logo_mathematicsbasics);
        logoIds.add(R.drawable.logo_everydayscience);
        logoIds.add(R.drawable.logo_compbasics);
        logoIds.add(R.drawable.logo_economics);
        logoIds.add(R.drawable.logo_politicalscience);
        logoIds.add(R.drawable.logo_englishliterature);
        logoIds.add(R.drawable.logo_geography);
        logoIds.add(R.drawable.logo_zoology);
        logoIds.add(R.drawable.logo_sociology);
        logoIds.add(R.drawable.logo_pedagogy);
        logoIds.add(R.drawable.logo_networking);
        logoIds.add(R.drawable.logo_os);
        logoIds.add(R.drawable.logo_ds);
        logoIds.add(R.drawable.logo_cplusplus);
        logoIds.add(R.drawable.logo_se);
        logoIds.add(R.drawable.logo_oop);
        logoIds.add(R.drawable.logo_java);
        logoIds.add(R.drawable.logo_database);
        logoIds.add(R.drawable.logo_coa);
        logoIds.add(R.drawable.logo_dld);
        logoIds.add(R.drawable.logo_cybersecurity);
        logoIds.add(R.drawable.logo_ai);
        logoIds.add(R.drawable.logo_html);
        logoIds.add(R.drawable.logo_microprocessors);
        logoIds.add(R.drawable.log_toc);
        logoIds.add(R.drawable.logo_iot);
        logoIds.add(R.drawable.logo_networksecurity);
        logoIds.add(R.drawable.logo_cloudcomputing);
        logoIds.add(R.drawable.logo_compilerdesign);
        logoIds.add(R.drawable.reasoning_logo);
        logoIds.add(R.drawable.logo_professionalcommunication);
        logoIds.add(R.drawable.logo_es);
        logoIds.add(R.drawable.logo_law);
        logoIds.add(R.drawable.logo_geology);
        logoIds.add(R.drawable.logo_electengineering);
        logoIds.add(R.drawable.logo_civilengineering);
        logoIds.add(R.drawable.logo_microbiology);
        logoIds.add(R.drawable.logo_journalism);
        logoIds.add(R.drawable.logo_humananatomy);
        logoIds.add(R.drawable.logo_agriculture);


        // The loop is bounded by questionCounts: a shorter subjectNames or logoIds makes get(i)
        // throw IndexOutOfBoundsException, and extra entries in those lists are ignored. For
        // example, a 49th name added without a count label never appears.
        for (int i = 0; i < questionCounts.size(); i++) {
            subjectItems.add(new Subject(logoIds.get(i), subjectNames.get(i), questionCounts.get(i)));
        }

        final Toolbar toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.recycler_view);
        // Fixed size refers to the RecyclerView's own dimensions, which stay the same while
        // filtering changes how many items it shows.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SubjectAdapter(subjectItems,this);
        recyclerView.setAdapter(adapter);

        adapter.setListener(new SubjectAdapter.ItemClickListener() {

        });
        menuIcon = findViewById(R.id.img_menu);
        // drawerLayout is assigned only further down in onCreate, which works because a click can
        // only arrive after onCreate has returned.
        menuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(GravityCompat.START);
            }
        });
        drawerLayout = findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's navigation button to the drawer; syncState sets its
        // indicator to match whether the drawer is currently open.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);

        // Drawer selections are sent to onNavigationItemSelected in this class.
        navigationView.setNavigationItemSelectedListener(this);

        homeButton = findViewById(R.id.btn_home_screen);

        // Opens DashboardActivity and finishes this screen, so back from the dashboard does not
        // return here.
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Home_ScreenActivity.this, DashboardActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A check still running when this screen goes, for example on rotation, is cancelled so
        // its onPostExecute never runs against the destroyed activity, and its dialog is closed
        // while the window is still attached.
        if (updateCheckTask != null) {
            updateCheckTask.cancel(true);
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // The cast below requires the search_action item in subject_menu to use a SearchView as
        // its action view.
        getMenuInflater().inflate(R.menu.subject_menu, menu);

        MenuItem item = menu.findItem(R.id.search_action);
        SearchView searchView = (SearchView) item.getActionView();
        // The search field starts expanded instead of as an icon.
        searchView.setIconifiedByDefault(false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String s) {
                // Each character typed or deleted refilters the adapter with the whole current
                // query; returning false leaves the default handling to the SearchView.
                adapter.getFilter().filter(s);
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String s) {

                // Submitting adds nothing, since the list already follows every text change.
                return false;
            }
        });

        return true;
    }

    /**
     * An inner, non-static class, so it can use the activity's fields and context. doInBackground
     * runs on a worker thread, while onPreExecute and onPostExecute run on the main thread before
     * and after it.
     */
    class UpdateCheckTask extends AsyncTask<Void,String,String> {

        @Override
        protected String doInBackground(Void... voids) {
            String newVersion=null;
            try {
                // hl=en asks for the English page so that the "Current Version" label below can
                // match; the 30000 timeout is in milliseconds, and the request runs off the main
                // thread because network calls are not allowed there.
                Document document = Jsoup.connect("https://play.google.com/store/apps/details?id=" + getPackageName() + "&hl=en")
                        .timeout(30000)
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com")
                        .get();
                if (document != null) {
                    // The store version is the text next to the "Current Version" label
                    Elements element = document.getElementsContainingOwnText("Current Version");
                    // Every sibling of every matching element overwrites newVersion, so the result
                    // is the text of the last sibling of the last match.
                    for (Element ele : element) {
                        if (ele.siblingElements() != null){
                            Elements sibElemets = ele.siblingElements();
                            for (Element sibElemet : sibElemets){
                                newVersion = sibElemet.text();
                            }
                        }
                    }
                }

            } catch (IOException e) {
                // Jsoup reports timeouts, connection failures and HTTP error statuses as
                // IOException subclasses, and all of them end here, leaving newVersion null.
                e.printStackTrace();
                Log.w("JordanCheck", String.valueOf(e.getMessage()));
            }

            Log.w("JordanCheck", String.valueOf(newVersion));

            // Null when the request failed or no "Current Version" label was found; onPostExecute
            // then skips the comparison and tells the user the check failed.
            return newVersion;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            // The dialog is dismissed before any branch runs, so it goes away whatever the result.
            progressDialog.dismiss();
            if (s!= null && !s.isEmpty()){
                // The store text and 1.2 are compared part by part as whole numbers, a missing
                // part counting as 0, so "1.10" and a three-part version such as "1.2.3" are both
                // newer than 1.2.
                String[] storeParts = s.trim().split("\\."), ownParts = "1.2".split("\\.");
                int newer = 0;
                // The loop stops at the first part that differs. For example, "1.3" against 1.2:
                // part 0 gives 1 vs 1, so newer stays 0; part 1 gives 3 vs 2, so newer becomes 1.
                // "1.2" ends at 0 and "1.1" at −1. Integer.parseInt requires every dot-separated
                // part to be a plain decimal integer.
                for (int i = 0; newer == 0 && i < Math.max(storeParts.length, ownParts.length); i++) {
                    newer = Integer.compare(i < storeParts.length ? Integer.parseInt(storeParts[i]) : 0,
                            i < ownParts.length ? Integer.parseInt(ownParts[i]) : 0);
                }
                // A newer store version opens the store page whether or not the user asked for the
                // check.
                if (newer > 0){
                    Log.w("JordanCheck", "Updates available");
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=braritix.com.uniquemcqsapp"));
                    startActivity(intent);
                }

                else if (updateRequested){
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(Home_ScreenActivity.this);
                    builder.setCancelable(false);
                    builder.setTitle("No update available");
                    builder.setMessage("You have the latest version of this application installed");
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    android.app.AlertDialog dialog = builder.create();
                    dialog.show();
                }
            } else if (updateRequested) {
                Toast.makeText(Home_ScreenActivity.this, "Could Not Check For Updates, Please Try Again", Toast.LENGTH_LONG).show();
            }
            // Logs both values after every result, whichever branch ran.
            Log.d("update", "Current version " + currentVersion + "playstore version " + s);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // onPreExecute runs before the fetch starts, so the dialog is already on screen while
            // the network request runs.
            alertDialogBuilder = new android.app.AlertDialog.Builder(Home_ScreenActivity.this);
            progressDialog = new ProgressDialog(Home_ScreenActivity.this);
            // updateRequested only changes the dialog wording; in both cases the dialog cannot be
            // cancelled and stays until onPostExecute, or until onDestroy if the screen goes first.
            if(updateRequested) {
                progressDialog.setTitle("Checking updates ...");
                progressDialog.setMessage("Please wait ...");
            }
            else {
                progressDialog.setTitle("Please wait ...");
                progressDialog.setMessage("Loading app ...");
            }
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }
}
