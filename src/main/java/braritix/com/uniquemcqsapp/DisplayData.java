/*
 * Shows a run of multiple-choice questions from a local SQLite database, one question per screen,
 * with paging, a jump-to grid, an answer reveal, bookmarking, sharing, a feedback mail and ads.
 * onCreate reads the database name from shared preferences and the topic and start/end record
 * numbers from the launching intent, then loads the first record and wires up the handlers. Every
 * handler that changes the question first closes the previous cursor and helper, then opens a new
 * helper and fetches the rows for currentIndex. It copies the nine columns into the shared string
 * fields and the views. The answer check and the explanation screen read those fields, while the
 * share and mail texts read what the views currently show, so each depends on the last successful
 * load.
 */
package braritix.com.uniquemcqsapp;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * Besides being the screen, the activity is the single click listener for the four option text
 * views (see onClick below); anonymous listeners handle every other control.
 */
public class DisplayData extends AppCompatActivity implements View.OnClickListener {
/**
 * Helper for the database named by dbName. A new instance replaces it on every lookup, and the old
 * one is always released first through closeDatabase.
 */
public DatabaseHelper2 dbHelper;
    /**
     * Activity context used to build the goto dialogs and their grid adapter; a Dialog needs an
     * activity context to show its window.
     */
    Context context = this;
    /**
     * currentIndex is the record key passed to getRowsByColumn1, and pageNumber is that record's
     * 1-based position inside the range, which is what the screen shows. With start 101 and end
     * 150, totalCount is 50, baseIndex and firstIndex are 101, and record 120 is page 20. The
     * initial 10 for totalCount is overwritten in onCreate.
     */
    int pageNumber = 1, currentIndex, gotoIndex, baseIndex, firstIndex, totalCount, endIndex;
    /**
     * These fields hold the columns of the record on screen, filled from cursor positions 0 to 8
     * in that order, plus the topic and the raw start and end strings from the intent.
     * correctAnswer is matched against the option texts. bookmarkFlag holds the stored flag as
     * text, and loading treats "1" as bookmarked.
     */
    String  recordId, question, choiceA, choiceB, choiceC, choiceD, correctAnswer, explanation,
            bookmarkFlag, topic, startText, endText;
    /**
     * Holds the grid of the most recently opened goto dialog; each dialog overwrites it.
     */
    GridView gridView;
    /**
     * The optionXView views carry the colored backgrounds. The optionXTextView views hold the
     * option text, the tick icon and the click handler. presentIndexView shows pageNumber, and
     * totalIndexView shows the range size.
     */
    TextView questionView, optionAView, optionBView, optionCView, optionDView,
            optionATextView, optionBTextView, optionCTextView, optionDTextView,
            presentIndexView, totalIndexView, shareView, gotoLabel, topicView;
    private TextView bookmarkView;
    /**
     * Next and back scroll this back to the top; a goto jump leaves the scroll position as it is.
     */
    ScrollView questionScroll;
    /**
     * Cursor of the latest lookup, shared by all handlers and closed by closeDatabase before the
     * next lookup replaces it.
     */
    Cursor cursor;
    TextView writeUsView;

    ImageButton nextButton, backButton, homeButton,
            favButton, gotoButton, keyButton, shareButton, writeUsButton;
    private ImageButton closeButton;

    /**
     * Handle from the current helper: readable for lookups, and writable only for the bookmark
     * updates.
     */
    SQLiteDatabase database;

    /**
     * onDestroy destroys this only when it is non-null.
     */
    private InterstitialAd facebookAd;
    /**
     * Full-screen ad, first loaded in onCreate and replaced by a freshly loading instance each
     * time one is shown from the next handler.
     */
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    AdRequest adRequest;

    /**
     * Used only by the next handler, and only when the range starts above 400.
     */
    private boolean isInternetConnected() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, which counts as
        // offline; a network that exists but is not connected also returns false.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Name given to every DatabaseHelper2, read from the "DATA" preferences; it is "0" when that
     * key has never been stored.
     */
    String dbName;

    /**
     * Back opens the main screen and finishes this one, so returning from there does not land on
     * this question again.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(DisplayData.this, MainActivity.class);
        finish();
        startActivity(i);
    }
    /**
     * Builds the whole screen in one pass: ads, share and mail handlers, range parsing, view
     * lookup, bookmark and goto handlers, and finally the first record. The next and back handlers
     * are attached only when that first record exists. Taps are handled only after onCreate
     * returns, so the first lookup has set cursor and dbHelper before any handler calls
     * closeDatabase.
     */
    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_display_data );

        // Preferences written by other screens choose which database this screen reads.
        SharedPreferences prefs = getSharedPreferences("DATA", MODE_PRIVATE);
         dbName= prefs.getString("DB_NAME", "0");
         prefs.getString("CASE_VALUE", "0");

       // The ad SDK is initialized before any ad object is built. The interstitial starts loading
       // now so that it has time to be ready when the reader reaches the first listed page.
       MobileAds.initialize(getApplicationContext(), getString(R.string.admob_app_id));
        adRequest = new AdRequest.Builder().build();
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.displayact_interstitialadunitid5));
        // loadAd works asynchronously, so the ad may still be loading when that page arrives.
        interstitialAd.loadAd(adRequest);


        // The banner gets its own fresh request, separate from the interstitial's.
        AdView mAdView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        shareButton = findViewById(R.id.Imbtn_share);
        shareView = findViewById(R.id.tv_share);

        // Builds the share text from what the views show at this moment, so it matches the
        // question on screen even if a later lookup found no row. createChooser makes the system
        // ask which app to use each time.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ACTION_SEND with type text/plain offers the message to any app that accepts
                // plain text.
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Topic: " + topicView.getText() + " MCQs" + "\nMCQs No.: " +
                        presentIndexView.getText() + "\n\nQuestion:\n" + questionView.getText() + "\n\nA. " +
                        optionATextView.getText() + "\nB. " + optionBTextView.getText() + "\nC. " +
                        optionCTextView.getText() + "\nD. " + optionDTextView.getText() + "\n\nDownload Free Android Application containing more than 80,000 Solved MCQs of different important subjects with Answer keys." +
                        "Link: https://play.google.com/store/apps/details?id=braritix.com.uniquemcqsapp");
                shareIntent.setType("text/plain");
                startActivity(Intent.createChooser(shareIntent, "Share via"));
            }

        });

        // Performs the same share as the icon, so tapping the label or the icon behaves alike.
        shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Topic: " + topicView.getText() + " MCQs" + "\nMCQs No.: " +
                        presentIndexView.getText() + "\n\nQuestion:\n" + questionView.getText() + "\n\nA. " +
                        optionATextView.getText() + "\nB. " + optionBTextView.getText() + "\nC. " +
                        optionCTextView.getText() + "\nD. " + optionDTextView.getText() + "\n\nDownload Free Android Application containing more than 80,000 Solved MCQs of different important subjects with Answer keys." +
                        "Link: https://play.google.com/store/apps/details?id=braritix.com.uniquemcqsapp");
                shareIntent.setType("text/plain");
                startActivity(Intent.createChooser(shareIntent, "Share via"));

            }

        });

        writeUsButton = findViewById(R.id.Imbtn_writeus);
        writeUsView = findViewById(R.id.tv_writeus);
        // The close button, like the back key, opens the main screen and finishes this one.
        closeButton = findViewById(R.id.imgbtn_back);
closeButton.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        Intent i = new Intent(DisplayData.this, MainActivity.class);
        finish();
        startActivity(i);

    }
});
        // ACTION_SENDTO with a mailto URI limits the chooser to mail apps. The subject is fixed,
        // and the body is prefilled with the question on screen, so the reader only adds feedback
        // at the end.
        writeUsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent writeusIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", "feedback@mcqbank.example", null));
                writeusIntent.putExtra(Intent.EXTRA_SUBJECT, "Unique MCQs Bank Application");
                writeusIntent.putExtra(Intent.EXTRA_TEXT, "Report MCQs: \nTopic: " + topicView.getText() +
                        "\nMCQs No.: " + presentIndexView.getText() + "\n\nQuestion:\n" + questionView.getText() +
                        "\n\nA. " + optionATextView.getText() + "\nB. " + optionBTextView.getText() +
                        "\nC. " + optionCTextView.getText() + "\nD. " + optionDTextView.getText() +
                        "\n\nYour FEEDBACK/SUGGESTIONS:\n");
                startActivity(Intent.createChooser(writeusIntent, "Send email..."));

            }

        });

        // Sends the same mail as the icon, except that the body puts a blank line between the
        // options.
        writeUsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent writeusIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "feedback@mcqbank.example", null));
                writeusIntent.putExtra(Intent.EXTRA_SUBJECT, "Unique MCQs Bank Application");
                writeusIntent.putExtra(Intent.EXTRA_TEXT, "Report MCQs: \nTopic: " + topicView.getText() +
                        "\nMCQs No.: " + presentIndexView.getText() + "\n\nQuestion:\n" + questionView.getText() +
                        "\n\nA. " + optionATextView.getText() + "\n\nB. " + optionBTextView.getText() + "\n\nC. " +
                        optionCTextView.getText() + "\n\nD. " + optionDTextView.getText() + "\n\nYour FEEDBACK/SUGGESTIONS:\n");
                startActivity(Intent.createChooser(writeusIntent, "Send email..."));

            }

        });

        totalCount = 10;
        // The topic is shown in the header and copied into the share and mail texts; it plays no
        // part in the lookup.
        topic = getIntent().getStringExtra("topic");
        startText = getIntent().getStringExtra("start");
        endText = getIntent().getStringExtra("end");

        // start and end must be decimal integer strings. A missing extra is null and, like any
        // non-numeric text, makes parseInt throw, so the screen cannot open.
        currentIndex = Integer.parseInt(startText);
        // baseIndex maps grid positions to record keys in the goto dialog, and firstIndex decides
        // whether back starts hidden; neither changes after this point.
        baseIndex = currentIndex;
        firstIndex = currentIndex;
        endIndex = Integer.parseInt(endText);

        // Both ends are included: start 101 and end 150 give (150 - 101) + 1 = 50 pages, and
        // pageNumber then runs from 1 to 50.
        totalCount = (endIndex - currentIndex) + 1;

        questionScroll = findViewById(R.id.questionScrollView);
        questionView = findViewById(R.id.question);
        // Lets the question text scroll inside its own view as well as inside questionScroll.
        questionView.setMovementMethod(new ScrollingMovementMethod());
        nextButton = findViewById(R.id.btn_next);
        backButton = findViewById(R.id.btn_back);
        homeButton = findViewById(R.id.Imbtn_home);
        bookmarkView = findViewById(R.id.tv_bookmark);
        favButton = findViewById(R.id.Imbtn_fav);
        ImageButton bookmarkButton = findViewById(R.id.Imbtn_bookmark);
        gotoButton = findViewById(R.id.Imbtn_goto);
        gotoLabel = findViewById(R.id.tv_goto);
        keyButton = findViewById(R.id.Imbtn_key);
        topicView = findViewById(R.id.tv_topic);
        topicView.setText(topic);
        optionAView = findViewById(R.id.optionA);
        optionBView = findViewById(R.id.optionB);
        optionCView = findViewById(R.id.optionC);
        optionDView = findViewById(R.id.optionD);
        optionATextView = findViewById(R.id.optionAtext);
        optionBTextView = findViewById(R.id.optionBtext);
        optionCTextView = findViewById(R.id.optionCtext);
        optionDTextView = findViewById(R.id.optionDtext);
        presentIndexView = findViewById(R.id.presentindex);
        totalIndexView = findViewById(R.id.totalindex);

        // All four option texts share the activity's onClick, which reveals the answer whichever
        // option was tapped.
        optionATextView.setOnClickListener(this);

        optionBTextView.setOnClickListener(this);

        optionCTextView.setOnClickListener(this);

        optionDTextView.setOnClickListener(this);

        // Home opens the option selection screen rather than the main screen, and finishes this
        // one.
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(DisplayData.this, SelectOptionActivity.class);
                finish();
                startActivity(i);
            }
        });


        // Toggles the bookmark of the record on screen. It reads the flag again from the database
        // instead of trusting the field, then writes the opposite value through a writable handle
        // and updates the icon and label to match. A stored "0" becomes "1"; any other value, "1"
        // included, becomes "0".
        favButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                closeDatabase();
                dbHelper = new DatabaseHelper2(getApplicationContext(),dbName);

                database = dbHelper.getReadableDatabase();

                // The key is passed as text, so currentIndex 105 becomes "105".
                cursor = dbHelper.getRowsByColumn1(currentIndex + "",database);

                // If no row is found, bookmarkFlag keeps its last value and the toggle acts on
                // that. Before any question has loaded there is no flag and nothing to toggle.
                if (cursor.moveToFirst ()) {
                    // Column 8 is the bookmark flag, read fresh so that the toggle acts on what is
                    // stored.
                    bookmarkFlag = cursor.getString(8);
                    Log.w("RobinCol_9Todaypic", bookmarkFlag);
                }
                if (bookmarkFlag == null)
                    return;

                if (bookmarkFlag.equals("0")) {
                        // The icon and label change before the write, so the new state shows at
                        // once.
                        bookmarkView.setText("REMOVE");
                        favButton.setImageResource(R.drawable.alreadyfav);
                        // A writable handle is opened just for the update; the readable one above
                        // was only used for the read and is closed first.
                        closeDatabase();
                        dbHelper = new DatabaseHelper2(getApplicationContext(),dbName);
                        database = dbHelper.getWritableDatabase();

                        // The write uses the same key as the read above, so the row changed is the
                        // one whose flag was just checked.
                        dbHelper.updateBookmark(currentIndex + "", "1", database);
                    Toast.makeText(getApplicationContext(), "This MCQ is added to bookmarks!", Toast.LENGTH_SHORT).show();
                    }
                    else {

                    // Every flag other than "0" takes this branch and is written back as "0".
                    bookmarkView.setText("BOOK MARK");
                        favButton.setImageResource(R.drawable.bookmark);
                        closeDatabase();
                        dbHelper = new DatabaseHelper2(getApplicationContext(),dbName);
                        database = dbHelper.getWritableDatabase();

                        dbHelper.updateBookmark((currentIndex + ""), "0", database);

                        Toast.makeText(getApplicationContext(), "This MCQ is removed from bookmarks!", Toast.LENGTH_SHORT).show();
                    }
            }
        });

        // Does the same toggle as the icon, with shorter toast texts. Both read the stored flag
        // fresh, so they stay in step whichever one is tapped.
        bookmarkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDatabase();
                dbHelper = new DatabaseHelper2(getApplicationContext(),dbName);
                database = dbHelper.getReadableDatabase();

                cursor = dbHelper.getRowsByColumn1(currentIndex + "",database);

                if (cursor.moveToFirst ()) {
                    bookmarkFlag = cursor.getString(8);
                    Log.w("RobinCol_9Todaytv", bookmarkFlag);
                }
                if (bookmarkFlag == null)
                    return;

                if (bookmarkFlag.equals("0")) {
                    bookmarkView.setText("REMOVE");
                    favButton.setImageResource(R.drawable.alreadyfav);
                    closeDatabase();
                    dbHelper = new DatabaseHelper2(getApplicationContext(),dbName);
                    database = dbHelper.getWritableDatabase();

                    dbHelper.updateBookmark(currentIndex + "", "1", database);
                    Toast.makeText(getApplicationContext(), "Added to Bookmarks!", Toast.LENGTH_SHORT).show();
                }
                else {

                    bookmarkView.setText("BOOK MARK");
                    favButton.setImageResource(R.drawable.bookmark);
                    closeDatabase();
                    dbHelper = new DatabaseHelper2(getApplicationContext(),dbName);
                    database = dbHelper.getWritableDatabase();

                    dbHelper.updateBookmark((currentIndex + ""), "0", database);

                    Toast.makeText(getApplicationContext(), "Removed From Bookmarks!", Toast.LENGTH_SHORT).show();
                }

            }
        });


        // Opens a dialog with a number grid, and picking a cell jumps straight to that page. A new
        // dialog, adapter and item listener are built on every tap.
        gotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Dialog dialog = new Dialog(context);

                dialog.setContentView(R.layout.content_go_to);
                gridView = dialog.findViewById(R.id.gridview);
                // NumberAdapter gets totalCount, so the grid size follows the range: 50 pages give
                // 50 entries.
                gridView.setAdapter(new NumberAdapter(context, totalCount));
                dialog.setTitle("Goto");
                dialog.show();
                gridView.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                        // The dialog is dismissed first, so the jump shows on the main screen.
                        dialog.dismiss();

                        // Reset for a new question: the answer reveal disables the options and
                        // adds a tick, so both are undone before the new text is shown.
                        optionATextView.setClickable(true);

                        optionBTextView.setClickable(true);

                        optionCTextView.setClickable(true);

                        optionDTextView.setClickable(true);

                        optionATextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                        optionBTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                        optionCTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                        optionDTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                        // From Jelly Bean on, the border drawable is restored as the background;
                        // older versions get a flat background color instead.
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            optionAView.setBackgroundResource(R.drawable.border_options);
                            optionAView.setTextColor(Color.parseColor("#002060"));
                            optionBView.setBackgroundResource(R.drawable.border_options);
                            optionBView.setTextColor(Color.parseColor("#002060"));

                            optionCView.setBackgroundResource(R.drawable.border_options);
                            optionCView.setTextColor(Color.parseColor("#002060"));

                            optionDView.setBackgroundResource(R.drawable.border_options);
                        }
                        else {

                            optionAView.setBackgroundColor(Color.parseColor("#DCDCDC"));
                            optionAView.setTextColor(Color.parseColor("#002060"));

                            optionBView.setBackgroundColor(Color.parseColor("#DCDCDC"));
                            optionBView.setTextColor(Color.parseColor("#002060"));

                            optionCView.setBackgroundColor(Color.parseColor("#DCDCDC"));
                            optionCView.setTextColor(Color.parseColor("#002060"));

                            optionDView.setBackgroundColor(Color.parseColor("#DCDCDC"));
                        }
                        // This sits after the version branch, so option D's text color is restored
                        // on every API level.
                        optionDView.setTextColor(Color.parseColor("#002060"));

                        // The previous cursor and helper are released before a new readable helper
                        // is opened.
                        closeDatabase();
                        dbHelper = new DatabaseHelper2(getApplicationContext(),dbName);
                        database = dbHelper.getReadableDatabase();

                        // Grid positions start at 0. With baseIndex 101, position 4 gives record
                        // 105. currentIndex moves too, so next, back, bookmark and the answer
                        // check all continue from the record jumped to.
                        currentIndex = gotoIndex = position + baseIndex;
                        // Adding 1 makes the grid's first cell page 1; pageNumber stays equal to
                        // currentIndex - baseIndex + 1.
                        pageNumber = position + 1;

                        // When no row matches, only the indexes change; the fields and views keep
                        // the previous record.
                        cursor = dbHelper.getRowsByColumn1(gotoIndex + "",database);

                        if (cursor.moveToFirst()) {

                            recordId = cursor.getString(0);
                            question = cursor.getString(1);
                            choiceA = cursor.getString(2);
                            choiceB = cursor.getString(3);
                            choiceC = cursor.getString(4);
                            choiceD = cursor.getString(5);
                            correctAnswer = cursor.getString(6);
                            explanation = cursor.getString(7);
                            bookmarkFlag = cursor.getString(8);

                            // Only "1" shows as bookmarked here; a NULL in this column would throw
                            // on equals, so every row needs a flag value.
                            if (bookmarkFlag.equals("1")) {
                                favButton.setImageResource(R.drawable.alreadyfav);
                                bookmarkView.setText("REMOVE");
                            }

                            else {
                                favButton.setImageResource(R.drawable.bookmark);
                                bookmarkView.setText("BOOK MARK");
                            }

                            questionView.setText(question);
                            optionATextView.setText(choiceA);
                            optionBTextView.setText(choiceB);
                            optionCTextView.setText(choiceC);
                            optionDTextView.setText(choiceD);
                            // The screen shows the page within the range, not the record key.
                            presentIndexView.setText(pageNumber + "");

                            // Because a jump can land on any page, first and last included, it
                            // sets both arrows explicitly in both directions.
                            if (pageNumber == totalCount)
                                nextButton.setVisibility(View.INVISIBLE);
                            else
                                nextButton.setVisibility(View.VISIBLE);

                            if (pageNumber != 1)
                                backButton.setVisibility(View.VISIBLE);
                            else
                                backButton.setVisibility(View.INVISIBLE);
                        }
                    }
                });
            }
        });

        // The goto label opens the same jump dialog as the icon, with the same reset, lookup and
        // display.
        gotoLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Dialog dialog = new Dialog(context);

                dialog.setContentView(R.layout.content_go_to);
                gridView = dialog.findViewById(R.id.gridview);
                gridView.setAdapter(new NumberAdapter(context, totalCount));
                dialog.setTitle("Goto");
                dialog.show();
                gridView.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                        dialog.dismiss();

                        optionATextView.setClickable(true);

                        optionBTextView.setClickable(true);

                        optionCTextView.setClickable(true);

                        optionDTextView.setClickable(true);

                        optionATextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                        optionBTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                        optionCTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                        optionDTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            optionAView.setBackgroundResource(R.drawable.border_options);
                            optionAView.setTextColor(Color.parseColor("#002060"));
                            optionBView.setBackgroundResource(R.drawable.border_options);
                            optionBView.setTextColor(Color.parseColor("#002060"));

                            optionCView.setBackgroundResource(R.drawable.border_options);
                            optionCView.setTextColor(Color.parseColor("#002060"));

                            optionDView.setBackgroundResource(R.drawable.border_options);
                        }
                        else {

                            optionAView.setBackgroundColor(Color.parseColor("#DCDCDC"));
                            optionAView.setTextColor(Color.parseColor("#002060"));

                            optionBView.setBackgroundColor(Color.parseColor("#DCDCDC"));
                            optionBView.setTextColor(Color.parseColor("#002060"));

                            optionCView.setBackgroundColor(Color.parseColor("#DCDCDC"));
                            optionCView.setTextColor(Color.parseColor("#002060"));

                            optionDView.setBackgroundColor(Color.parseColor("#DCDCDC"));
                        }
                        optionDView.setTextColor(Color.parseColor("#002060"));

                        closeDatabase();
                        dbHelper = new DatabaseHelper2(getApplicationContext(),dbName);
                        database = dbHelper.getReadableDatabase();

                        // Position 0 is the first record of the range and page 1, exactly as for
                        // the icon.
                        currentIndex = gotoIndex = position + baseIndex;
                        pageNumber = position + 1;

                        // The key is the jumped-to record as text; on no match the screen keeps
                        // the previous question.
                        cursor = dbHelper.getRowsByColumn1(gotoIndex + "",database);

                        if (cursor.moveToFirst()) {

                            recordId = cursor.getString(0);
                            question = cursor.getString(1);
                            choiceA = cursor.getString(2);
                            choiceB = cursor.getString(3);
                            choiceC = cursor.getString(4);
                            choiceD = cursor.getString(5);
                            correctAnswer = cursor.getString(6);
                            explanation = cursor.getString(7);
                            bookmarkFlag = cursor.getString(8);

                            if (bookmarkFlag.equals("1")) {
                                favButton.setImageResource(R.drawable.alreadyfav);
                                bookmarkView.setText("REMOVE");
                            }

                            else {
                                favButton.setImageResource(R.drawable.bookmark);
                                bookmarkView.setText("BOOK MARK");
                            }

                            questionView.setText(question);
                            optionATextView.setText(choiceA);
                            optionBTextView.setText(choiceB);
                            optionCTextView.setText(choiceC);
                            optionDTextView.setText(choiceD);
                            presentIndexView.setText(pageNumber + "");

                            if (pageNumber == totalCount)
                                nextButton.setVisibility(View.INVISIBLE);
                            else
                                nextButton.setVisibility(View.VISIBLE);

                            if (pageNumber != 1)
                                backButton.setVisibility(View.VISIBLE);
                            else
                                backButton.setVisibility(View.INVISIBLE);
                        }
                    }
                });
            }
        });

        // Passes the current question and explanation as extras; both stay null if no record has
        // loaded yet.
        keyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DisplayData.this, ExplanationActivity.class);
                intent.putExtra("question",question);
                intent.putExtra("explanation",explanation);
                startActivity(intent);
            }
        });

        // currentIndex and firstIndex both still equal the start number at this point, so the back
        // arrow starts hidden.
        if(currentIndex == firstIndex)
            backButton.setVisibility(View.INVISIBLE);

        // This first helper and cursor are what closeDatabase releases on the first later lookup,
        // or in onDestroy.
        dbHelper=new DatabaseHelper2(getApplicationContext(), dbName);
        database = dbHelper.getReadableDatabase();

        Log.w("Pakistan", "Display data Activity accessed");
        // The start number goes in as text. moveToFirst below tells whether a record with that key
        // exists; if not, the else branch at the end only shows a toast, so the views keep their
        // layout text and next and back get no listener.
        cursor = dbHelper.getRowsByColumn1(currentIndex + "",database);

        if (cursor.moveToFirst()) {

            cursor.getString(0);

            // Column positions are fixed: 1 is the question, 2 to 5 are options A to D, 6 is the
            // answer, 7 is the explanation and 8 is the bookmark flag. Any change to the table
            // layout must keep this order for every lookup in this file.
            question = cursor.getString(1);
            choiceA = cursor.getString(2);
            choiceB = cursor.getString(3);
            choiceC = cursor.getString(4);
            choiceD = cursor.getString(5);
            correctAnswer = cursor.getString(6);
            explanation = cursor.getString(7);
            bookmarkFlag = cursor.getString(8);
            Log.w("Robin", bookmarkFlag);

             // The icon and label set here are the state the bookmark handlers later flip.
             if (bookmarkFlag.equals ("1")) {
                 favButton.setImageResource(R.drawable.alreadyfav);
                 bookmarkView.setText("REMOVE");
             }
             else {
                 favButton.setImageResource(R.drawable.bookmark);
                 bookmarkView.setText("BOOK MARK");
             }

            questionView.setText(question);
            optionATextView.setText(choiceA);
            optionBTextView.setText(choiceB);
            optionCTextView.setText(choiceC);
            optionDTextView.setText(choiceD);
            // pageNumber is still 1 here, so the first question shows as 1 out of "/ totalCount".
            presentIndexView.setText(pageNumber + "");
            totalIndexView.setText("/ " + totalCount);

            // Moves to the next record in the range. A range that starts above 400 needs a
            // connection on every step; without one the handler shows a toast and stays where it
            // is. Otherwise both branches do the same work: reset the options, step currentIndex
            // and pageNumber by one, load and show the record, then possibly show an ad.
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The connection is checked on every tap, even when the range does not need
                    // it.
                    boolean result = isInternetConnected();

                    // Questions beyond number 400 require an internet connection
                    if(Integer.parseInt(startText) > 400)

                    {
                        // The test uses the range's start, not currentIndex, so a range starting
                        // at 401 needs a connection from its first step, while one starting at 400
                        // never does, however far it goes. Nothing moves on failure, so a tap
                        // after connecting continues from the same page.
                        if (!result) {
                            Toast.makeText(getApplicationContext(), "Please First Turn On Internet Connection. Thank You!", Toast.LENGTH_LONG).show();
                            return;
                        }
                        else
                        {

                            // Each new question starts scrolled to the top.
                            questionScroll.scrollTo(0, 0);

                            // The same reset as in the jump: re-enable the options and clear any
                            // tick left by the last reveal.
                            optionATextView.setClickable(true);

                            optionBTextView.setClickable(true);

                            optionCTextView.setClickable(true);

                            optionDTextView.setClickable(true);

                            optionATextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                            optionBTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                            optionCTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                            optionDTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                optionAView.setBackgroundResource(R.drawable.border_options);
                                optionAView.setTextColor(Color.parseColor("#002060"));
                                optionBView.setBackgroundResource(R.drawable.border_options);
                                optionBView.setTextColor(Color.parseColor("#002060"));

                                optionCView.setBackgroundResource(R.drawable.border_options);
                                optionCView.setTextColor(Color.parseColor("#002060"));

                                optionDView.setBackgroundResource(R.drawable.border_options);
                            }
                            else {

                                optionAView.setBackgroundColor(Color.parseColor("#DCDCDC"));
                                optionAView.setTextColor(Color.parseColor("#002060"));

                                optionBView.setBackgroundColor(Color.parseColor("#DCDCDC"));
                                optionBView.setTextColor(Color.parseColor("#002060"));

                                optionCView.setBackgroundColor(Color.parseColor("#DCDCDC"));
                                optionCView.setTextColor(Color.parseColor("#002060"));

                                optionDView.setBackgroundColor(Color.parseColor("#DCDCDC"));
                            }
                            optionDView.setTextColor(Color.parseColor("#002060"));

                            // The old cursor and helper are released before the next lookup.
                            closeDatabase();
                            dbHelper = new DatabaseHelper2(getApplicationContext(),dbName);
                            database = dbHelper.getReadableDatabase();

                            // Both counters move together, which keeps pageNumber equal to
                            // currentIndex - baseIndex + 1; with start 101, record 102 is page 2.
                            currentIndex+=1;
                            pageNumber+=1;

                            // If the next key has no row, the counters have still advanced, while
                            // the old question stays on screen.
                            cursor = dbHelper.getRowsByColumn1(currentIndex + "",database);

                            if (cursor.moveToFirst()) {

                                recordId = cursor.getString(0);
                                question = cursor.getString(1);
                                choiceA = cursor.getString(2);
                                choiceB = cursor.getString(3);
                                choiceC = cursor.getString(4);
                                choiceD = cursor.getString(5);
                                correctAnswer = cursor.getString(6);
                                explanation = cursor.getString(7);
                                bookmarkFlag = cursor.getString(8);
                                Log.w("Robin", bookmarkFlag);
                                if (bookmarkFlag.equals ("1")) {
                                    favButton.setImageResource(R.drawable.alreadyfav);
                                    bookmarkView.setText("REMOVE");
                                }
                                else {
                                    favButton.setImageResource(R.drawable.bookmark);
                                    bookmarkView.setText("BOOK MARK");
                                }

                                questionView.setText(question);
                                optionATextView.setText(choiceA);
                                optionBTextView.setText(choiceB);
                                optionCTextView.setText(choiceC);
                                optionDTextView.setText(choiceD);
                                presentIndexView.setText(pageNumber + "");

                                // Next is hidden on reaching the last page, which is the only
                                // upper limit on stepping; back and goto make it visible again.
                                if (pageNumber == totalCount)
                                    nextButton.setVisibility(View.INVISIBLE);

                                // Any page after the first shows back again, since it starts
                                // hidden on page 1.
                                if (pageNumber != 1)
                                    backButton.setVisibility(View.VISIBLE);
                            }

                            // An interstitial ad is shown at these question numbers
                            if (pageNumber == 15 ||
                                    pageNumber == 30 ||
                                    pageNumber == 40 ||
                                    pageNumber == 45 ||
                                    pageNumber == 55 ||
                                    pageNumber == 65 ||
                                    pageNumber == 77 ||
                                    pageNumber == 87 ||
                                    pageNumber == 98 ||
                                    pageNumber == 109 ||
                                    pageNumber == 120 ||
                                    pageNumber == 130 ||
                                    pageNumber == 141 ||
                                    pageNumber == 152 ||
                                    pageNumber == 163 ||
                                    pageNumber == 174 ||
                                    pageNumber == 185 ||
                                    pageNumber == 196 ||
                                    pageNumber == 207 ||
                                    pageNumber == 218 ||
                                    pageNumber == 229 ||
                                    pageNumber == 240 ||
                                    pageNumber == 250 ||
                                    pageNumber == 260 ||
                                    pageNumber == 270 ||
                                    pageNumber == 280 ||
                                    pageNumber == 290 ||
                                    pageNumber == 300 ||
                                    pageNumber == 309 ||
                                    pageNumber == 318 ||
                                    pageNumber == 327 ||
                                    pageNumber == 336 ||
                                    pageNumber == 346 ||
                                    pageNumber == 357 ||
                                    pageNumber == 367 ||
                                    pageNumber == 377 ||
                                    pageNumber == 388 ||
                                    pageNumber == 399 ||
                                    pageNumber == 410 ||
                                    pageNumber == 421 ||
                                    pageNumber == 431 ||
                                    pageNumber == 440 ||
                                    pageNumber == 450 ||
                                    pageNumber == 460 ||
                                    pageNumber == 470 ||
                                    pageNumber == 480 ||
                                    pageNumber == 490 ||
                                    pageNumber == 500 ||
                                    pageNumber == 510 ||
                                    pageNumber == 520 ||
                                    pageNumber == 530 ||
                                    pageNumber == 540 ||
                                    pageNumber == 550 )

                            {
                                // The page list is checked against pageNumber, so ads depend on
                                // the position within the range, not on the record key; goto jumps
                                // never show one. When the ad is loaded or still loading, show is
                                // called, and a new instance starts loading right away for the
                                // next listed page.
                                if (interstitialAd.isLoaded() || interstitialAd.isLoading()) {
                                    interstitialAd.show();

                                    Log.w("RobinIAd", "IAd Shown");
                                    adRequest = new AdRequest.Builder().build();
                                    // The shown instance is dropped and replaced, so the next
                                    // listed page uses an ad that began loading here.
                                    interstitialAd = new com.google.android.gms.ads.InterstitialAd(DisplayData.this);
                                    interstitialAd.setAdUnitId(getString(R.string.displayact_interstitialadunitid5));
                                    interstitialAd.loadAd(adRequest);

                                } else {

                                    // The same instance is kept, so a later listed page checks it
                                    // again.
                                    Log.w("RobinIAd", "IAd NOT successfully Loaded");
                                }
                            }
                        }
                    }
                    else
                    {

                        // This branch serves ranges starting at 400 or below, with no connection
                        // check.
                        questionScroll.scrollTo(0, 0);

                        optionATextView.setClickable(true);

                        optionBTextView.setClickable(true);

                        optionCTextView.setClickable(true);

                        optionDTextView.setClickable(true);

                        optionATextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                        optionBTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                        optionCTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                        optionDTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            optionAView.setBackgroundResource(R.drawable.border_options);
                            optionAView.setTextColor(Color.parseColor("#002060"));
                            optionBView.setBackgroundResource(R.drawable.border_options);
                            optionBView.setTextColor(Color.parseColor("#002060"));

                            optionCView.setBackgroundResource(R.drawable.border_options);
                            optionCView.setTextColor(Color.parseColor("#002060"));

                            optionDView.setBackgroundResource(R.drawable.border_options);
                        }
                        else {

                            optionAView.setBackgroundColor(Color.parseColor("#DCDCDC"));
                            optionAView.setTextColor(Color.parseColor("#002060"));

                            optionBView.setBackgroundColor(Color.parseColor("#DCDCDC"));
                            optionBView.setTextColor(Color.parseColor("#002060"));

                            optionCView.setBackgroundColor(Color.parseColor("#DCDCDC"));
                            optionCView.setTextColor(Color.parseColor("#002060"));

                            optionDView.setBackgroundColor(Color.parseColor("#DCDCDC"));
                        }
                        optionDView.setTextColor(Color.parseColor("#002060"));

                        // The old cursor and helper are released before the next lookup.
                        closeDatabase();
                        dbHelper = new DatabaseHelper2(getApplicationContext(),dbName);
                        database = dbHelper.getReadableDatabase();

                        // This step matches the connected branch: with totalCount 50, stepping
                        // from page 49 to 50 hides next below.
                        currentIndex+=1;
                        pageNumber+=1;

                        cursor = dbHelper.getRowsByColumn1(currentIndex + "",database);

                        if (cursor.moveToFirst()) {

                            recordId = cursor.getString(0);
                            question = cursor.getString(1);
                            choiceA = cursor.getString(2);
                            choiceB = cursor.getString(3);
                            choiceC = cursor.getString(4);
                            choiceD = cursor.getString(5);
                            correctAnswer = cursor.getString(6);
                            explanation = cursor.getString(7);
                            bookmarkFlag = cursor.getString(8);
                            Log.w("Robin", bookmarkFlag);
                            if (bookmarkFlag.equals ("1")) {
                                favButton.setImageResource(R.drawable.alreadyfav);
                                bookmarkView.setText("REMOVE");
                            }
                            else {
                                favButton.setImageResource(R.drawable.bookmark);
                                bookmarkView.setText("BOOK MARK");
                            }

                            questionView.setText(question);
                            optionATextView.setText(choiceA);
                            optionBTextView.setText(choiceB);
                            optionCTextView.setText(choiceC);
                            optionDTextView.setText(choiceD);
                            presentIndexView.setText(pageNumber + "");

                            // Reaching the last page hides next.
                            if (pageNumber == totalCount)
                                nextButton.setVisibility(View.INVISIBLE);

                            if (pageNumber != 1)
                                backButton.setVisibility(View.VISIBLE);
                        }

                        // An interstitial ad is shown at these question numbers
                        if (pageNumber == 15 ||
                                pageNumber == 30 ||
                                pageNumber == 40 ||
                                pageNumber == 45 ||
                                pageNumber == 55 ||
                                pageNumber == 65 ||
                                pageNumber == 77 ||
                                pageNumber == 87 ||
                                pageNumber == 98 ||
                                pageNumber == 109 ||
                                pageNumber == 120 ||
                                pageNumber == 130 ||
                                pageNumber == 141 ||
                                pageNumber == 152 ||
                                pageNumber == 163 ||
                                pageNumber == 174 ||
                                pageNumber == 185 ||
                                pageNumber == 196 ||
                                pageNumber == 207 ||
                                pageNumber == 218 ||
                                pageNumber == 229 ||
                                pageNumber == 240 ||
                                pageNumber == 250 ||
                                pageNumber == 260 ||
                                pageNumber == 270 ||
                                pageNumber == 280 ||
                                pageNumber == 290 ||
                                pageNumber == 300 ||
                                pageNumber == 309 ||
                                pageNumber == 318 ||
                                pageNumber == 327 ||
                                pageNumber == 336 ||
                                pageNumber == 346 ||
                                pageNumber == 357 ||
                                pageNumber == 367 ||
                                pageNumber == 377 ||
                                pageNumber == 388 ||
                                pageNumber == 399 ||
                                pageNumber == 410 ||
                                pageNumber == 421 ||
                                pageNumber == 431 ||
                                pageNumber == 440 ||
                                pageNumber == 450 ||
                                pageNumber == 460 ||
                                pageNumber == 470 ||
                                pageNumber == 480 ||
                                pageNumber == 490 ||
                                pageNumber == 500 ||
                                pageNumber == 510 ||
                                pageNumber == 520 ||
                                pageNumber == 530 ||
                                pageNumber == 540 ||
                                pageNumber == 550 )

                        {
                            // Uses the same ad logic as the connected branch: show, then replace
                            // with a freshly loading instance.
                            if (interstitialAd.isLoaded() || interstitialAd.isLoading()) {
                                interstitialAd.show();
                                Log.w("RobinIAd", "IAd Shown");
                                adRequest = new AdRequest.Builder().build();
                                interstitialAd = new com.google.android.gms.ads.InterstitialAd(DisplayData.this);
                                interstitialAd.setAdUnitId(getString(R.string.displayact_interstitialadunitid5));
                                interstitialAd.loadAd(adRequest);

                            } else {

                                Log.w("RobinIAd", "IAd NOT successfully Loaded");
                            }
                        }
                    }

                }
            });

            // Steps one record back. No lower bound is checked here, because the arrow is hidden
            // on page 1 and a hidden view gets no taps. It goes through the same reset, reload and
            // display as next, but without ads or a connection check.
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Each earlier question also starts scrolled to the top.
                    questionScroll.scrollTo(0, 0);

                    optionATextView.setClickable(true);

                    optionBTextView.setClickable(true);

                    optionCTextView.setClickable(true);

                    optionDTextView.setClickable(true);

                    optionATextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                    optionBTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                    optionCTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                    optionDTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        optionAView.setBackgroundResource(R.drawable.border_options);
                        optionAView.setTextColor(Color.parseColor("#002060"));
                        optionBView.setBackgroundResource(R.drawable.border_options);
                        optionBView.setTextColor(Color.parseColor("#002060"));

                        optionCView.setBackgroundResource(R.drawable.border_options);
                        optionCView.setTextColor(Color.parseColor("#002060"));

                        optionDView.setBackgroundResource(R.drawable.border_options);
                    }
                    else {

                        optionAView.setBackgroundColor(Color.parseColor("#DCDCDC"));
                        optionAView.setTextColor(Color.parseColor("#002060"));

                        optionBView.setBackgroundColor(Color.parseColor("#DCDCDC"));
                        optionBView.setTextColor(Color.parseColor("#002060"));

                        optionCView.setBackgroundColor(Color.parseColor("#DCDCDC"));
                        optionCView.setTextColor(Color.parseColor("#002060"));

                        optionDView.setBackgroundColor(Color.parseColor("#DCDCDC"));
                    }
                    optionDView.setTextColor(Color.parseColor("#002060"));

                    // The old cursor and helper are released before the lookup.
                    closeDatabase();
                    dbHelper = new DatabaseHelper2(getApplicationContext(),dbName);
                    database = dbHelper.getReadableDatabase();

                    // With start 101, going back from record 102 lands on record 101 and page 1,
                    // which hides the arrow again below.
                    currentIndex--;
                    pageNumber--;

                    // If the earlier key has no row, the counters have still moved back while the
                    // screen keeps the current question.
                    cursor = dbHelper.getRowsByColumn1(currentIndex + "",database);

                    if (cursor.moveToFirst()) {

                        recordId = cursor.getString(0);
                        question = cursor.getString(1);
                        choiceA = cursor.getString(2);
                        choiceB = cursor.getString(3);
                        choiceC = cursor.getString(4);
                        choiceD = cursor.getString(5);
                        correctAnswer = cursor.getString(6);
                        explanation = cursor.getString(7);
                        bookmarkFlag = cursor.getString(8);
                        Log.w("Robin", bookmarkFlag);
                        if (bookmarkFlag.equals ("1")) {
                            favButton.setImageResource(R.drawable.alreadyfav);
                            bookmarkView.setText("REMOVE");
                        }
                        else {
                            favButton.setImageResource(R.drawable.bookmark);
                            bookmarkView.setText("BOOK MARK");
                        }

                        questionView.setText(question);
                        optionATextView.setText(choiceA);
                        optionBTextView.setText(choiceB);
                        optionCTextView.setText(choiceC);
                        optionDTextView.setText(choiceD);
                        presentIndexView.setText(pageNumber + "");

                        // Leaving the last page brings next back.
                        if (pageNumber != totalCount)
                            nextButton.setVisibility(View.VISIBLE);

                            // Page 1 hides back again.
                            if (pageNumber == 1)
                            backButton.setVisibility(View.INVISIBLE);
                    }
                }
            });
        }
        else
            Toast.makeText(getApplicationContext(), "No Readings Taken", Toast.LENGTH_SHORT).show();
    }


    /**
     * Reveals the answer when any option text is tapped; v is never read, so which option was
     * tapped makes no difference. The option whose trimmed text equals the trimmed answer gets the
     * tick and the correct color, and the other three get the other color. All four are then
     * disabled, so the reveal stays until the next load resets them. If no option matches, nothing
     * changes and the options stay tappable.
     */
    @Override
    public void onClick(View v) {

        // Option text and answer are compared as text, so the answer column must hold the full
        // option text and not a letter.
        // Before any question has loaded there is no answer to show.
        if (correctAnswer == null)
            return;
        // Trimming both sides makes " Paris " match "Paris", but the comparison stays
        // case-sensitive.
        if (choiceA.trim().equals(correctAnswer.trim())) {

            Log.w("Robin", "OnClick View Method accessed, true");

            // The tick goes in the right-hand slot of the text view's compound drawables.
            optionATextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tick_symbol, 0);
            optionAView.setBackgroundColor(Color.parseColor("#016A04"));
            optionAView.setTextColor(Color.WHITE);

            optionBView.setBackgroundColor(Color.parseColor("#BA2601"));
            optionBView.setTextColor(Color.WHITE);

            optionCView.setBackgroundColor(Color.parseColor("#BA2601"));
            optionCView.setTextColor(Color.WHITE);

            optionDView.setBackgroundColor(Color.parseColor("#BA2601"));
            optionDView.setTextColor(Color.WHITE);

            // Disabling all four stops further taps from running the check again until a new
            // question re-enables them.
            optionATextView.setClickable(false);

            optionBTextView.setClickable(false);

            optionCTextView.setClickable(false);

            optionDTextView.setClickable(false);

        }

        // Among B, C and D, the else-if chain styles only the first one that matches.
        if (choiceB.trim().equals(correctAnswer.trim())) {

            optionAView.setBackgroundColor(Color.parseColor("#BA2601"));
            optionAView.setTextColor(Color.WHITE);

            optionBTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tick_symbol, 0);
            optionBView.setBackgroundColor(Color.parseColor("#016A04"));
            optionBView.setTextColor(Color.WHITE);

            optionCView.setBackgroundColor(Color.parseColor("#BA2601"));
            optionCView.setTextColor(Color.WHITE);

            optionDView.setBackgroundColor(Color.parseColor("#BA2601"));
            optionDView.setTextColor(Color.WHITE);

            optionATextView.setClickable(false);

            optionBTextView.setClickable(false);

            optionCTextView.setClickable(false);

            optionDTextView.setClickable(false);

        }

        else if (choiceC.trim().equals(correctAnswer.trim())) {

            optionAView.setBackgroundColor(Color.parseColor("#BA2601"));
            optionAView.setTextColor(Color.WHITE);

            optionBView.setBackgroundColor(Color.parseColor("#BA2601"));
            optionBView.setTextColor(Color.WHITE);

            optionCTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tick_symbol, 0);
            optionCView.setBackgroundColor(Color.parseColor("#016A04"));
            optionCView.setTextColor(Color.WHITE);

            optionDView.setBackgroundColor(Color.parseColor("#BA2601"));
            optionDView.setTextColor(Color.WHITE);

            optionATextView.setClickable(false);

            optionBTextView.setClickable(false);

            optionCTextView.setClickable(false);

            optionDTextView.setClickable(false);

        }

        else if (choiceD.trim().equals(correctAnswer.trim())) {

            optionAView.setBackgroundColor(Color.parseColor("#BA2601"));
            optionAView.setTextColor(Color.WHITE);

            optionBView.setBackgroundColor(Color.parseColor("#BA2601"));
            optionBView.setTextColor(Color.WHITE);

            optionCView.setBackgroundColor(Color.parseColor("#BA2601"));
            optionCView.setTextColor(Color.WHITE);

            optionDTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tick_symbol, 0);
            optionDView.setBackgroundColor(Color.parseColor("#016A04"));
            optionDView.setTextColor(Color.WHITE);

            optionATextView.setClickable(false);

            optionBTextView.setClickable(false);

            optionCTextView.setClickable(false);

            optionDTextView.setClickable(false);

        }
    }

    /**
     * Releases the cursor and helper of the last lookup, before a new helper replaces them and
     * when the screen is destroyed.
     */
    private void closeDatabase() {
        // The cursor is closed before the helper whose database it reads from; both must already
        // be set, which the first lookup in onCreate ensures.
        cursor.close();
        dbHelper.close();
    }

    @Override
    protected void onDestroy() {

        // The interstitial object from the other ad library is destroyed only if one exists.
        if (facebookAd != null) {
            facebookAd.destroy();
        }
        // Releases the last cursor and helper before the activity is torn down.
        closeDatabase();
      super.onDestroy();
    }
}
