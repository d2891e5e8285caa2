/*
 * Shows a topic's MCQs one at a time, reading each row by numeric id from a SQLite database named
 * in shared preferences and moving through the id range given by the start and end intent extras
 * with next, back and a goto grid. Every navigation path closes the last cursor and helper, builds
 * a new helper, looks up the row for currentId and repaints the question, the options, the
 * correct-answer highlight and the bookmark state, so currentId and pageNumber have to move
 * together. Tapping an option colors it as right or wrong and locks the choices, and two bookmark
 * controls flip a stored flag on the current row. Share, report and explanation read what is on
 * screen or in the loaded fields, while banner and interstitial ads load at start and the
 * interstitial is shown on forward moves to listed page numbers.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * Implements View.OnClickListener so the four choice views can share one handler, onClick, while
 * every other control gets its own anonymous listener inside onCreate. All state lives in fields
 * that those listeners read and overwrite, so whatever the most recent lookup stored is what the
 * bookmark, share, explanation and answer handlers act on.
 */
public class SolvedMCQsActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Controls from the layout; nextButton and backButton are shown or hidden according to the
     * page position, and favButton's image mirrors the bookmark flag of the loaded row.
     */
    ImageButton nextButton, backButton, shareButton, writeUsButton, homeButton, gotoButton, keyButton, favButton;
    private ImageButton topBackButton;
    /**
     * The choiceXText views hold the option text and receive answer taps, presentIndex shows the
     * current page and totalIndex the "/ total" label; share and report messages are built from
     * these views' current text.
     */
    TextView topicText, questionText, choiceAText, choiceBText, choiceCText, choiceDText, presentIndex, totalIndex, gotoText, shareText, writeUsText;
    private TextView bookmarkText;

     /**
      * Label views paired with the choice views, optionAText with choiceAText and so on. Answer
      * feedback and the correct-answer highlight color these labels, not the tapped text.
      */
     TextView optionAText, optionBText, optionCText, optionDText;
    /**
     * Reset to the top whenever next or back loads another row, so a long question is not shown
     * scrolled halfway down.
     */
    ScrollView questionScrollView;

    /**
     * Values of the row loaded last: topic and the start and end id strings come from the intent,
     * the rest from cursor columns 0 to 8. bookFavFlag is read as "1" for bookmarked by the
     * display code and stays null until a row has been read.
     */
    String topic, startSelectedTopicMCQNo, endSelectedTopicMCQNo, mcqRowId, question, optionA, optionB, optionC, optionD, correctAnswer, explanation, bookFavFlag;

    /**
     * totalMCQsShow is the number of ids in the range, lastMCQsToShow the last id, and pageNumber
     * the 1-based position shown to the user. Next, back and goto keep pageNumber equal to
     * currentId - firstId + 1; for example firstId 401 and currentId 405 give page 5.
     */
    int currentId, totalMCQsShow, lastMCQsToShow, pageNumber = 1;
    int startId, firstId;

    /**
     * Id picked in the goto grid, computed as firstId plus the tapped 0-based position and then
     * copied into currentId.
     */
    int gotoId;

    /**
     * Cursor of the latest lookup. It is replaced on every lookup and closed by closeDatabase, so
     * it has to be non-null before any listener or onDestroy calls that method; the first lookup
     * in onCreate sets it.
     */
    Cursor c;
    /**
     * Activity reference used for dialogs, the goto adapter and the connectivity service from
     * inside anonymous listeners, where this would mean the listener.
     */
    Context context = this;
    /**
     * Grid inside the goto dialog; it is reassigned each time a dialog is opened, so it only ever
     * refers to the latest one.
     */
    GridView gotoGridView;

    /**
     * Interstitial shown on forward moves at the listed page numbers; after each show it is
     * replaced by a new instance that starts loading straight away.
     */
    private InterstitialAd interstitialAd;

    /**
     * Request used for the interstitial; it is rebuilt every time a new interstitial is created.
     */
    AdRequest adRequest;


    /**
     * Handle obtained from dbh, read-only for lookups and writable for bookmark updates; it is
     * reopened whenever dbh is replaced.
     */
    SQLiteDatabase db;
    /**
     * Database name read from preferences under DB_NAME and passed to every DatabaseHelper2
     * created here, so every lookup and bookmark update goes to the same database.
     */
    String selectedDB;


    /**
     * Helper replaced before each lookup or update; closeDatabase closes the previous one first so
     * the replaced helper is not left open.
     */
    public DatabaseHelper2 dbh;

    /**
     * Wires every control, reads the id range from the intent, then loads and paints the first
     * MCQ. Listeners for share, report, bookmark, goto and explanation are attached before the
     * first lookup, but next and back are attached only inside the branch where that lookup finds
     * a row.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solvedmcqs);

        // The preferences file DATA supplies the database name; when DB_NAME is absent the
        // fallback string "0" is passed on as the name.
        SharedPreferences prefs = getSharedPreferences("DATA", Context.MODE_PRIVATE);
        selectedDB = prefs.getString("DB_NAME", "0");
        prefs.getString("CASE_VALUE", "0");

        // Loading of the first interstitial starts here so it has time to be ready by the first
        // listed page.
        adRequest = new AdRequest.Builder().build();
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.displayact_interstitialadunitid5));
        interstitialAd.loadAd(adRequest);

        //Banner Ad Code
        MobileAds.initialize(this, getString(R.string.admob_app_id));
        // The banner view from the layout gets its own request, separate from the one used for the
        // interstitial.
        AdView adView = this.findViewById(R.id.adView);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        adView.loadAd(adRequest2);


        // The share button and its text label run the same code: a plain-text ACTION_SEND wrapped
        // in a chooser titled "Share via".
        shareButton = findViewById(R.id.Imbtn_share);
        shareText = findViewById(R.id.tv_share);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // The message is taken from the views, not the fields, so it matches what the user
                // sees, including the page number from presentIndex rather than the database id.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Topic: " + topicText.getText() + " MCQs" + "\nMCQs No.: " + presentIndex.getText() +
                        "\n\nQuestion:\n" + questionText.getText() + "\n\nA. " + choiceAText.getText() + "\nB. " + choiceBText.getText() +
                        "\nC. " + choiceCText.getText() + "\nD. " + choiceDText.getText() +
                        "\n\nDownload Free Android Application containing more than 80,000 Solved MCQs of different important subjects with Answer keys." +
                        "Link: https://play.google.com/store/apps/details?id=braritix.com.uniquemcqsapp");
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "Share via"));
            }
        });
        // Same handler as the share button so that tapping the label does the same thing; a change
        // to the message has to be made in both places.
        shareText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Topic: " + topicText.getText() + " MCQs" + "\nMCQs No.: " + presentIndex.getText() +
                        "\n\nQuestion:\n" + questionText.getText() + "\n\nA. " + choiceAText.getText() + "\nB. " + choiceBText.getText() +
                        "\nC. " + choiceCText.getText() + "\nD. " + choiceDText.getText() +
                        "\n\nDownload Free Android Application containing more than 80,000 Solved MCQs of different important subjects with Answer keys." +
                        "Link: https://play.google.com/store/apps/details?id=braritix.com.uniquemcqsapp");
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "Share via"));
            }
        });
        writeUsButton = findViewById(R.id.Imbtn_writeus);

        writeUsText = findViewById(R.id.tv_writeus);

        // Finishes this screen before launching the topic list, so this activity does not stay on
        // the back stack behind it.
        topBackButton = findViewById(R.id.imgbtn_back);
        topBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SolvedMCQsActivity.this, TopicsListActivity.class);
                finish();
                startActivity(intent);
            }
        });

        writeUsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SENDTO with a mailto Uri limits the chooser to apps that handle email;
                // the subject is fixed and the body carries the on-screen MCQ followed by an empty
                // feedback section for the user to fill in.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", "feedback@mail.example", null));
                intent.putExtra(Intent.EXTRA_SUBJECT, "Unique MCQs Bank Application");
                intent.putExtra(Intent.EXTRA_TEXT, "Report MCQs: " + "\nTopic: " + topicText.getText() + "\nMCQs No.: " + presentIndex.getText() +
                        "\n\nQuestion:\n" + questionText.getText() + "\n\nA. " + choiceAText.getText() + "\nB. " + choiceBText.getText() +
                        "\nC. " + choiceCText.getText() + "\nD. " + choiceDText.getText() +
                        "\n\nYour FEEDBACK/SUGGESTIONS:\n");
                startActivity(Intent.createChooser(intent, "Send email..."));
            }
        });

       // Same report email as the button, except that the options in the body are separated by
       // blank lines; keep the two handlers in step when changing the message.
       writeUsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", "feedback@mail.example", null));
                intent.putExtra(Intent.EXTRA_SUBJECT, "Unique MCQs Bank Application");
                intent.putExtra(Intent.EXTRA_TEXT, "Report MCQs: " + "\nTopic: " + topicText.getText() + "\nMCQs No.: " + presentIndex.getText() +
                        "\n\nQuestion:\n" + questionText.getText() + "\n\nA. " + choiceAText.getText() + "\n\nB. " + choiceBText.getText() +
                        "\n\nC. " + choiceCText.getText() + "\n\nD. " + choiceDText.getText() +
                        "\n\nYour FEEDBACK/SUGGESTIONS:\n");
                startActivity(Intent.createChooser(intent, "Send email..."));
            }
        });


        totalMCQsShow = 10;
        // Extras from the topic list: the topic title and the first and last database ids of the
        // topic, all as strings.
        topic = getIntent().getStringExtra("topic");
        startSelectedTopicMCQNo = getIntent().getStringExtra("start");
        endSelectedTopicMCQNo = getIntent().getStringExtra("end");

        // Both id extras must hold decimal integers; a missing extra arrives as null, parseInt
        // then throws and onCreate ends before any MCQ is shown.
        int startValue = Integer.parseInt(startSelectedTopicMCQNo);
        // currentId is the database id of the MCQ on screen and moves with navigation. firstId and
        // startId keep the topic's starting id fixed for goto and for the first-page check.
        currentId = startValue;
        firstId = startValue;
        startId = startValue;

        lastMCQsToShow = Integer.parseInt(endSelectedTopicMCQNo);
        // Inclusive count of ids: start 401 and end 450 give 450 - 401 + 1 = 50, which sizes the
        // goto grid and decides on which page next is hidden.
        totalMCQsShow = lastMCQsToShow - currentId + 1;

        questionScrollView = findViewById(R.id.questionScrollView);
       questionText = findViewById(R.id.question);
        // Lets the question text scroll inside its own view when it is taller than the space the
        // layout gives it.
        questionText.setMovementMethod(new ScrollingMovementMethod());

        nextButton = findViewById(R.id.btn_next);
        backButton = findViewById(R.id.btn_back);
        homeButton = findViewById(R.id.Imbtn_home);
        bookmarkText = findViewById(R.id.tv_bookmark);
        favButton = findViewById(R.id.Imbtn_fav);
        ImageButton bookmarkButton = findViewById(R.id.Imbtn_bookmark);


        gotoButton = findViewById(R.id.Imbtn_goto);
        gotoText = findViewById(R.id.tv_goto);
        keyButton = findViewById(R.id.Imbtn_key);
        topicText = findViewById(R.id.tv_topic);
        // The topic title is shown at once and is also what share and report read back from this
        // view.
        topicText.setText(topic);


        optionAText = findViewById(R.id.optionA);
        optionBText = findViewById(R.id.optionB);
        optionCText = findViewById(R.id.optionC);
        optionDText = findViewById(R.id.optionD);

        choiceAText = findViewById(R.id.optionAtext);
        choiceBText = findViewById(R.id.optionBtext);
        choiceCText = findViewById(R.id.optionCtext);
        choiceDText = findViewById(R.id.optionDtext);
        // All four choice views share this activity's onClick, which tells them apart by view id.
        choiceAText.setOnClickListener(this);
        choiceBText.setOnClickListener(this);
        choiceCText.setOnClickListener(this);
        choiceDText.setOnClickListener(this);
        presentIndex = findViewById(R.id.presentindex);
        totalIndex = findViewById(R.id.totalindex);


        // Home finishes this screen and opens the option selection screen rather than the topic
        // list.
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SolvedMCQsActivity.this, SelectOptionActivity.class);
                finish();
                startActivity(intent);
            }
        });

        // Bookmark text is also a button
        bookmarkText.setOnClickListener(new View.OnClickListener() {
            // Toggle order: release the old cursor and helper, re-read the stored flag for
            // currentId, flip the label and icon, then write the new flag with a writable handle.
            @Override
            public void onClick(View v) {


                closeDatabase();
                dbh = new DatabaseHelper2(getApplicationContext(), selectedDB);
                db = dbh.getReadableDatabase();
                // Re-reading the row makes the toggle act on the stored flag; if no row is found,
                // bookFavFlag keeps whatever the previous lookup left in it.
                c = dbh.getRowsByColumn1(""+currentId,db);

                if (c.moveToFirst()) {
                    bookFavFlag = c.getString(8);


                    Log.w("QuizLogCol_9Todaypic", bookFavFlag);
                }
                // Before any MCQ has loaded there is no flag and nothing to toggle.
                if (bookFavFlag == null) {
                    return;
                }

                // "0" means the current MCQ is not bookmarked yet
                if (bookFavFlag.equals("0")) {

                    // The label names the action the next tap will take, so a freshly bookmarked
                    // MCQ shows REMOVE.
                    bookmarkText.setText("REMOVE");

                    favButton.setImageResource(R.drawable.alreadyfav);

                    // The read helper and cursor from the check above are closed, and a new helper
                    // hands out the writable handle used for the update.
                    closeDatabase();
                    dbh = new DatabaseHelper2(getApplicationContext(), selectedDB);
                    db = dbh.getWritableDatabase();

                    // Mark the current MCQ as bookmarked in the database
                    dbh.updateBookmark(""+currentId, "1", db);
                    Toast.makeText(getApplicationContext(), "Added to Bookmarks!", Toast.LENGTH_SHORT).show();
                } else {
                    // Any flag other than "0" is treated as bookmarked here, so an unexpected
                    // value is reset to "0" by this tap.
                    bookmarkText.setText("BOOK MARK");

                    favButton.setImageResource(R.drawable.bookmark);

                    // Remove the bookmark of the current MCQ from the database
                    closeDatabase();
                    dbh = new DatabaseHelper2(getApplicationContext(), selectedDB);
                    db = dbh.getWritableDatabase();
                    dbh.updateBookmark(""+currentId, "0", db);
                    Toast.makeText(getApplicationContext(), "Removed From Bookmarks!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Floating Book mark (fav Button) button
        // Toggles the bookmark of the current MCQ and displays a message to confirm it

        favButton.setOnClickListener(new View.OnClickListener() {
            // Same toggle as the bookmark label, with different toast wording. Both controls read
            // and write the same row flag and repaint both the label and the icon, so either one
            // undoes the other.
            @Override
            public void onClick(View v) {


                closeDatabase();
                dbh = new DatabaseHelper2(getApplicationContext(), selectedDB);
                db = dbh.getReadableDatabase();
                c = dbh.getRowsByColumn1(""+currentId,db);

                if (c.moveToFirst()) {
                    bookFavFlag = c.getString(8);


                    Log.w("QuizLogCol_9Todaypic", bookFavFlag);
                }
                // Before any MCQ has loaded there is no flag and nothing to toggle.
                if (bookFavFlag == null) {
                    return;
                }

                // "0" means the current MCQ is not bookmarked yet
                if (bookFavFlag.equals("0")) {

                    bookmarkText.setText("REMOVE");

                    favButton.setImageResource(R.drawable.alreadyfav);

                    closeDatabase();
                    dbh = new DatabaseHelper2(getApplicationContext(), selectedDB);
                    db = dbh.getWritableDatabase();

                    // Mark the current MCQ as bookmarked in the database
                    dbh.updateBookmark(""+currentId, "1", db);
                    Toast.makeText(getApplicationContext(), "This MCQ is added to bookmarks!", Toast.LENGTH_SHORT).show();
                } else {
                    bookmarkText.setText("BOOK MARK");

                    favButton.setImageResource(R.drawable.bookmark);

                    // Remove the bookmark of the current MCQ from the database
                    closeDatabase();
                    dbh = new DatabaseHelper2(getApplicationContext(), selectedDB);
                    db = dbh.getWritableDatabase();
                    dbh.updateBookmark(""+currentId, "0", db);
                    Toast.makeText(getApplicationContext(), "This MCQ is removed from bookmarks!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Opens a dialog holding a grid built for totalMCQsShow entries; tapping an entry jumps
        // straight to that MCQ.
        gotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new Dialog and grid are built on every tap, and the listener below captures
                // this dialog so it can dismiss it.
                final Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.content_go_to);

                gotoGridView = dialog.findViewById(R.id.gridview);
                gotoGridView.setAdapter(new NumberAdapter(context, totalMCQsShow));

                dialog.setTitle("Goto");
                dialog.show();

                gotoGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                        dialog.dismiss();

                        // Clears the previous highlight and ticks before the jump so the new MCQ
                        // does not inherit the old row's colors.
                        optionAText.setBackgroundColor(Color.parseColor("#BA2601"));
                        optionBText.setBackgroundColor(Color.parseColor("#BA2601"));
                        optionCText.setBackgroundColor(Color.parseColor("#BA2601"));
                        optionDText.setBackgroundColor(Color.parseColor("#BA2601"));


                        // Passing 0 for every side removes all compound drawables, which is how
                        // the tick is cleared.
                        choiceAText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        choiceBText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        choiceCText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        choiceDText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                        // Release the previous cursor and helper before replacing them with a
                        // fresh read-only pair.
                        closeDatabase();
                        dbh = new DatabaseHelper2(getApplicationContext(), selectedDB);
                        db = dbh.getReadableDatabase();

                        // Worked example: firstId 401 and position 9 give gotoId 410, currentId
                        // 410 and pageNumber 10. currentId is set before the lookup, so bookmark,
                        // next and back act on the jumped-to id from here on.
                        gotoId = firstId;
                        gotoId = gotoId + position;
                        currentId = gotoId;
                        pageNumber = position + 1;

                        c = dbh.getRowsByColumn1(""+gotoId,db);

                        // Only a found row repaints the screen; without one the old question stays
                        // while the counters have already moved.
                        if (c.moveToFirst()) {

                            // Column order used by every lookup in this class: 0 row id, 1
                            // question, 2 to 5 options A to D, 6 correct answer, 7 explanation, 8
                            // bookmark flag.
                            mcqRowId = c.getString(0);
                            question = c.getString(1);
                            optionA = c.getString(2);
                            optionB = c.getString(3);
                            optionC = c.getString(4);
                            optionD = c.getString(5);

                            correctAnswer = c.getString(6);
                            explanation = c.getString(7);
                            bookFavFlag = c.getString(8);


                            // Show whether the displayed MCQ is already bookmarked

                            if (bookFavFlag.equals("1")) {
                                favButton.setImageResource(R.drawable.alreadyfav);

                                bookmarkText.setText("REMOVE");
                            } else {
                                favButton.setImageResource(R.drawable.bookmark);
                                bookmarkText.setText("BOOK MARK");
                            }

                            // Display the question
                            questionText.setText(question);

                            // Display the options to MCQs
                            choiceAText.setText(optionA);
                            choiceBText.setText(optionB);
                            choiceCText.setText(optionC);
                            choiceDText.setText(optionD);


                            // Set the correct answer color and display the tick symbol in front of the correct answer

                            if (optionA.trim().equals(correctAnswer.trim())) {
                                choiceAText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tick_symbol, 0);
                                optionAText.setBackgroundColor(Color.parseColor("#016A04"));
                                optionAText.setTextColor(Color.WHITE);

                            } else if (optionB.trim().equals(correctAnswer.trim())) {
                                choiceBText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tick_symbol, 0);
                                optionBText.setBackgroundColor(Color.parseColor("#016A04"));
                                optionBText.setTextColor(Color.WHITE);
                            }

                            if (optionC.trim().equals(correctAnswer.trim())) {
                                choiceCText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tick_symbol, 0);
                                optionCText.setBackgroundColor(Color.parseColor("#016A04"));
                                optionCText.setTextColor(Color.WHITE);
                            }

                            if (optionD.trim().equals(correctAnswer.trim())) {
                                choiceDText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tick_symbol, 0);
                                optionDText.setBackgroundColor(Color.parseColor("#016A04"));
                                optionDText.setTextColor(Color.WHITE);
                            }
                            presentIndex.setText("" + pageNumber);


                            // A jump can land anywhere, so both buttons are set explicitly here;
                            // with 50 MCQs position 49 gives page 50 and hides next, and position
                            // 0 gives page 1 and hides back.
                            if (pageNumber == totalMCQsShow) {
                                nextButton.setVisibility(View.INVISIBLE);
                            } else {
                                nextButton.setVisibility(View.VISIBLE);
                            }
                            if (pageNumber != 1) {
                                backButton.setVisibility(View.VISIBLE);
                            } else {
                                backButton.setVisibility(View.INVISIBLE);
                            }

                        }

                    }
                });
            }
        });

        // The goto label opens the same jump dialog; its handler repeats the button's code except
        // for the color value used to reset the labels.
        gotoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.content_go_to);

                gotoGridView = dialog.findViewById(R.id.gridview);
                gotoGridView.setAdapter(new NumberAdapter(context, totalMCQsShow));

                dialog.setTitle("Goto");
                dialog.show();

                gotoGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                        dialog.dismiss();

                        optionAText.setBackgroundColor(Color.parseColor("#DD2C00"));
                        optionBText.setBackgroundColor(Color.parseColor("#DD2C00"));
                        optionCText.setBackgroundColor(Color.parseColor("#DD2C00"));
                        optionDText.setBackgroundColor(Color.parseColor("#DD2C00"));


                        choiceAText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        choiceBText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        choiceCText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        choiceDText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                        closeDatabase();
                        dbh = new DatabaseHelper2(getApplicationContext(), selectedDB);
                        db = dbh.getReadableDatabase();

                        // Same mapping as the button: gotoId = firstId + position and pageNumber =
                        // position + 1, with currentId following gotoId.
                        gotoId = firstId;
                        gotoId = gotoId + position;
                        currentId = gotoId;
                        pageNumber = position + 1;

                        c = dbh.getRowsByColumn1(""+gotoId,db);

                        if (c.moveToFirst()) {

                            mcqRowId = c.getString(0);
                            question = c.getString(1);
                            optionA = c.getString(2);
                            optionB = c.getString(3);
                            optionC = c.getString(4);
                            optionD = c.getString(5);

                            correctAnswer = c.getString(6);
                            explanation = c.getString(7);
                            bookFavFlag = c.getString(8);


                            // Show whether the displayed MCQ is already bookmarked

                            if (bookFavFlag.equals("1")) {
                                favButton.setImageResource(R.drawable.alreadyfav);
                                bookmarkText.setText("REMOVE");
                            } else {
                                favButton.setImageResource(R.drawable.bookmark);
                                bookmarkText.setText("BOOK MARK");
                            }

                            // Display the question
                            questionText.setText(question);

                            // Display the options to MCQs
                            choiceAText.setText(optionA);
                            choiceBText.setText(optionB);
                            choiceCText.setText(optionC);
                            choiceDText.setText(optionD);


                            // Set the correct answer color and display the tick symbol in front of the correct answer

                            if (optionA.trim().equals(correctAnswer.trim())) {
                                choiceAText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tick_symbol, 0);
                                optionAText.setBackgroundColor(Color.parseColor("#016A04"));
                                optionAText.setTextColor(Color.WHITE);

                            } else if (optionB.trim().equals(correctAnswer.trim())) {
                                choiceBText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tick_symbol, 0);
                                optionBText.setBackgroundColor(Color.parseColor("#016A04"));
                                optionBText.setTextColor(Color.WHITE);
                            }

                            if (optionC.trim().equals(correctAnswer.trim())) {
                                choiceCText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tick_symbol, 0);
                                optionCText.setBackgroundColor(Color.parseColor("#016A04"));
                                optionCText.setTextColor(Color.WHITE);
                            }

                            if (optionD.trim().equals(correctAnswer.trim())) {
                                choiceDText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tick_symbol, 0);
                                optionDText.setBackgroundColor(Color.parseColor("#016A04"));
                                optionDText.setTextColor(Color.WHITE);
                            }
                            presentIndex.setText("" + pageNumber);


                            // Both buttons are set for the landing page, as in the button's
                            // handler.
                            if (pageNumber == totalMCQsShow) {
                                nextButton.setVisibility(View.INVISIBLE);
                            } else {
                                nextButton.setVisibility(View.VISIBLE);
                            }
                            if (pageNumber != 1) {
                                backButton.setVisibility(View.VISIBLE);
                            } else {
                                backButton.setVisibility(View.INVISIBLE);
                            }

                        }

                    }
                });
            }
        });
        // Opens the explanation screen with the question and explanation of the loaded row; until
        // a row has loaded both extras are null.
        keyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SolvedMCQsActivity.this, ExplanationActivity.class);
                intent.putExtra("question", question);
                intent.putExtra("explanation", explanation);
                startActivity(intent);
            }
        });


        // On first open currentId equals startId, so the back button starts hidden and page 1 has
        // nothing before it.
        if (currentId == startId) {
            backButton.setVisibility(View.INVISIBLE);
        }


        // First lookup; the helper and cursor opened here are what the first later closeDatabase
        // call releases, whether from navigation, a bookmark tap or onDestroy.
        dbh = new DatabaseHelper2(getApplicationContext(), selectedDB);
        db = dbh.getReadableDatabase();


        c = dbh.getRowsByColumn1(""+currentId,db);


        // If the starting id has no row, only the toast in the else branch appears, and next and
        // back never get listeners.
        if (c.moveToFirst()) {


            c.getString(0);
            question = c.getString(1);
            optionA = c.getString(2);
            optionB = c.getString(3);
            optionC = c.getString(4);
            optionD = c.getString(5);

            correctAnswer = c.getString(6);
            explanation = c.getString(7);
            bookFavFlag = c.getString(8);

            Log.w("QuizLog", bookFavFlag);

            // Show whether the current MCQ is bookmarked; column 8 holds the bookmark flag

            if (bookFavFlag.equals("1")) {
                favButton.setImageResource(R.drawable.alreadyfav);
                bookmarkText.setText("REMOVE");


            } else {
                favButton.setImageResource(R.drawable.bookmark);
                bookmarkText.setText("BOOK MARK");
            }

            // Display the question
            questionText.setText(question);

            // Display the options to MCQs
            choiceAText.setText(optionA);
            choiceBText.setText(optionB);
            choiceCText.setText(optionC);
            choiceDText.setText(optionD);


            // Set the correct answer color and display the tick symbol in front of the correct answer

            if (optionA.trim().equals(correctAnswer.trim())) {
                choiceAText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tick_symbol, 0);
                optionAText.setBackgroundColor(Color.parseColor("#016A04"));
                optionAText.setTextColor(Color.WHITE);

            } else if (optionB.trim().equals(correctAnswer.trim())) {
                choiceBText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tick_symbol, 0);
                optionBText.setBackgroundColor(Color.parseColor("#016A04"));
                optionBText.setTextColor(Color.WHITE);
            }

            if (optionC.trim().equals(correctAnswer.trim())) {
                choiceCText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tick_symbol, 0);
                optionCText.setBackgroundColor(Color.parseColor("#016A04"));
                optionCText.setTextColor(Color.WHITE);
            }

            if (optionD.trim().equals(correctAnswer.trim())) {
                choiceDText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tick_symbol, 0);
                optionDText.setBackgroundColor(Color.parseColor("#016A04"));
                optionDText.setTextColor(Color.WHITE);
            }
            // pageNumber is still 1 here. totalIndex is written only at this point, e.g. "/ 50",
            // and stays the same while this screen is open.
            presentIndex.setText("" + pageNumber);
            totalIndex.setText("/ "+totalMCQsShow);


            // Clicking the next button displays the next MCQ

            nextButton.setOnClickListener(new View.OnClickListener() {
                // Next moves currentId and pageNumber forward by one and repaints. It is made
                // invisible on the last page, and invisible views receive no taps, so it cannot
                // step past lastMCQsToShow.
                @Override
                public void onClick(View v) {

                    // Connectivity is checked on every tap, even when the branch below does not
                    // use the result.
                    boolean isOnline = isOnline();


                    // Ranges whose start id is above 400 need a connection to move forward: a
                    // start of "401" takes this branch, while "250" goes straight to the else
                    // branch. The extra is parsed again on every tap.
                    if(Integer.parseInt(startSelectedTopicMCQNo)>400)
                    {
                        // Offline, only the toast is shown and the method returns before any
                        // counter or view changes, so the same MCQ stays on screen and the ad
                        // check below is skipped.
                        if (!isOnline)
                        {
                            Toast.makeText(getApplicationContext(), "Internet Connection Failed\nPlease try again",Toast.LENGTH_LONG).show();
                            return;
                        }
                        else
                        {
                            // Scroll back to the top so the new question is read from its start.
                            questionScrollView.scrollTo(0, 0);

                            optionAText.setBackgroundColor(Color.parseColor("#BA2601"));
                            optionBText.setBackgroundColor(Color.parseColor("#BA2601"));
                            optionCText.setBackgroundColor(Color.parseColor("#BA2601"));
                            optionDText.setBackgroundColor(Color.parseColor("#BA2601"));


                            choiceAText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            choiceBText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            choiceCText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            choiceDText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                            // Release the previous cursor and helper before replacing them.
                            closeDatabase();
                            dbh = new DatabaseHelper2(getApplicationContext(), selectedDB);
                            db = dbh.getReadableDatabase();

                            // Both counters advance together; for example id 405 on page 5 becomes
                            // id 406 on page 6.
                            currentId = currentId + 1;
                            pageNumber = pageNumber + 1;


                            c = dbh.getRowsByColumn1(""+currentId,db);


                            if (c.moveToFirst()) {


                                mcqRowId = c.getString(0);
                                question = c.getString(1);
                                optionA = c.getString(2);
                                optionB = c.getString(3);
                                optionC = c.getString(4);
                                optionD = c.getString(5);

                                correctAnswer = c.getString(6);

                                explanation = c.getString(7);

                                bookFavFlag = c.getString(8);

                                Log.w("QuizLog", bookFavFlag);

                                // Show whether the current MCQ is bookmarked

                                if (bookFavFlag.equals("1")) {
                                    favButton.setImageResource(R.drawable.alreadyfav);
                                    bookmarkText.setText("REMOVE");

                                } else {
                                    favButton.setImageResource(R.drawable.bookmark);
                                    bookmarkText.setText("BOOK MARK");
                                }

                                // Display the question
                                questionText.setText(question);

                                // Display the options to MCQs
                                choiceAText.setText(optionA);
                                choiceBText.setText(optionB);
                                choiceCText.setText(optionC);
                                choiceDText.setText(optionD);

                                // Set the correct answer color and display the tick symbol in front of the correct answer

                                if (optionA.trim().equals(correctAnswer.trim())) {
                                    choiceAText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tick_symbol, 0);
                                    optionAText.setBackgroundColor(Color.parseColor("#016A04"));
                                    optionAText.setTextColor(Color.WHITE);

                                } else if (optionB.trim().equals(correctAnswer.trim())) {
                                    choiceBText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tick_symbol, 0);
                                    optionBText.setBackgroundColor(Color.parseColor("#016A04"));
                                    optionBText.setTextColor(Color.WHITE);
                                }

                                if (optionC.trim().equals(correctAnswer.trim())) {
                                    choiceCText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tick_symbol, 0);
                                    optionCText.setBackgroundColor(Color.parseColor("#016A04"));
                                    optionCText.setTextColor(Color.WHITE);
                                }

                                if (optionD.trim().equals(correctAnswer.trim())) {
                                    choiceDText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tick_symbol, 0);
                                    optionDText.setBackgroundColor(Color.parseColor("#016A04"));
                                    optionDText.setTextColor(Color.WHITE);
                                }
                                presentIndex.setText("" + pageNumber);

                                // Going forward only hiding and showing in one direction is
                                // needed: next turns invisible on reaching the last page, and back
                                // becomes visible once past page 1.
                                if (pageNumber == totalMCQsShow) {
                                    nextButton.setVisibility(View.INVISIBLE);
                                }
                                if (pageNumber != 1) {
                                    backButton.setVisibility(View.VISIBLE);
                                }
                            }

                        }
                        // Tested with the new pageNumber, after the move: going from page 14 to 15
                        // matches and 15 to 16 does not. Only next runs this test, so moving back
                        // onto a listed page never shows an ad.
                        if ((pageNumber == 15) || (pageNumber == 30) || (pageNumber == 45) || (pageNumber == 55) || (pageNumber == 65) || (pageNumber == 77) || (pageNumber == 87)
                                || (pageNumber == 98) || (pageNumber == 109) || (pageNumber == 120) || (pageNumber == 130) || (pageNumber == 141) || (pageNumber == 152) || (pageNumber == 163) || (pageNumber == 174) || (pageNumber == 185)
                                || (pageNumber == 196) || (pageNumber == 207) || (pageNumber == 218) || (pageNumber == 229) || (pageNumber == 240) || (pageNumber == 250) || (pageNumber == 260) || (pageNumber == 270) || (pageNumber == 280)
                                || (pageNumber == 290) || (pageNumber == 300) || (pageNumber == 309) || (pageNumber == 318) || (pageNumber == 327) || (pageNumber == 336) || (pageNumber == 346) || (pageNumber == 357) || (pageNumber == 367)
                                || (pageNumber == 377) || (pageNumber == 388) || (pageNumber == 399) || (pageNumber == 410) || (pageNumber == 421) || (pageNumber == 431) || (pageNumber == 440) || (pageNumber == 450) || (pageNumber == 460) || (pageNumber == 470)
                                || (pageNumber == 480) || (pageNumber == 490) || (pageNumber == 500) || (pageNumber == 510) || (pageNumber == 520) || (pageNumber == 530) || (pageNumber == 540) || (pageNumber == 550)) {


                            // Show the interstitial ad if it is ready and request a new one
                            if (interstitialAd.isLoaded() || interstitialAd.isLoading()) {
                                interstitialAd.show();
                                Log.w("QuizLogIAd", "IAd Shown");
                                adRequest = new AdRequest.Builder().build();
                                interstitialAd = new InterstitialAd(SolvedMCQsActivity.this);
                                interstitialAd.setAdUnitId(getString(R.string.displayact_interstitialadunitid5));
                                interstitialAd.loadAd(adRequest);

                            } else {
                                Log.w("QuizLogIAd", "IAd NOT successfully Loaded");

                            }
                        }

                    }

                    else
                    {
                        // No connection is needed on this path: the same reset, move and repaint
                        // as the online branch.
                        questionScrollView.scrollTo(0, 0);

                        optionAText.setBackgroundColor(Color.parseColor("#BA2601"));
                        optionBText.setBackgroundColor(Color.parseColor("#BA2601"));
                        optionCText.setBackgroundColor(Color.parseColor("#BA2601"));
                        optionDText.setBackgroundColor(Color.parseColor("#BA2601"));


                        choiceAText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        choiceBText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        choiceCText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        choiceDText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                        closeDatabase();
                        dbh = new DatabaseHelper2(getApplicationContext(), selectedDB);
                        db = dbh.getReadableDatabase();

                        currentId = currentId + 1;
                        pageNumber = pageNumber + 1;


                        c = dbh.getRowsByColumn1(""+currentId,db);


                        if (c.moveToFirst()) {


                            mcqRowId = c.getString(0);
                            question = c.getString(1);
                            optionA = c.getString(2);
                            optionB = c.getString(3);
                            optionC = c.getString(4);
                            optionD = c.getString(5);

                            correctAnswer = c.getString(6);

                            explanation = c.getString(7);

                            bookFavFlag = c.getString(8);

                            Log.w("QuizLog", bookFavFlag);

                            // Show whether the current MCQ is bookmarked

                            if (bookFavFlag.equals("1")) {
                                favButton.setImageResource(R.drawable.alreadyfav);
                                bookmarkText.setText("REMOVE");

                            } else {
                                favButton.setImageResource(R.drawable.bookmark);
                                bookmarkText.setText("BOOK MARK");
                            }


                            // Logs the trimmed options and answer, the same values the comparisons
                            // below use.
                            Log.w("QuizLogcol_3", optionA.trim());
                            Log.w("QuizLogcol_4", optionB.trim());
                            Log.w("QuizLogcol_5", optionC.trim());
                            Log.w("QuizLogcol_6", optionD.trim());
                            Log.w("QuizLogcol_7", correctAnswer.trim());

                            // Display the question
                            questionText.setText(question);

                            // Display the options to MCQs
                            choiceAText.setText(optionA);
                            choiceBText.setText(optionB);
                            choiceCText.setText(optionC);
                            choiceDText.setText(optionD);

                            // Set the correct answer color and display the tick symbol in front of the correct answer

                            if (optionA.trim().equals(correctAnswer.trim())) {
                                choiceAText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tick_symbol, 0);
                                optionAText.setBackgroundColor(Color.parseColor("#016A04"));
                                optionAText.setTextColor(Color.WHITE);

                            } else if (optionB.trim().equals(correctAnswer.trim())) {
                                choiceBText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tick_symbol, 0);
                                optionBText.setBackgroundColor(Color.parseColor("#016A04"));
                                optionBText.setTextColor(Color.WHITE);
                            }

                            if (optionC.trim().equals(correctAnswer.trim())) {
                                choiceCText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tick_symbol, 0);
                                optionCText.setBackgroundColor(Color.parseColor("#016A04"));
                                optionCText.setTextColor(Color.WHITE);
                            }

                            if (optionD.trim().equals(correctAnswer.trim())) {
                                choiceDText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tick_symbol, 0);
                                optionDText.setBackgroundColor(Color.parseColor("#016A04"));
                                optionDText.setTextColor(Color.WHITE);
                            }
                            presentIndex.setText("" + pageNumber);

                            if (pageNumber == totalMCQsShow) {
                                nextButton.setVisibility(View.INVISIBLE);
                            }
                            if (pageNumber != 1) {
                                backButton.setVisibility(View.VISIBLE);
                            }
                        }
                        // Same page list as the online branch; keep the two lists identical when
                        // changing either.
                        if ((pageNumber == 15) || (pageNumber == 30) || (pageNumber == 45) || (pageNumber == 55) || (pageNumber == 65) || (pageNumber == 77) || (pageNumber == 87)
                                || (pageNumber == 98) || (pageNumber == 109) || (pageNumber == 120) || (pageNumber == 130) || (pageNumber == 141) || (pageNumber == 152) || (pageNumber == 163) || (pageNumber == 174) || (pageNumber == 185)
                                || (pageNumber == 196) || (pageNumber == 207) || (pageNumber == 218) || (pageNumber == 229) || (pageNumber == 240) || (pageNumber == 250) || (pageNumber == 260) || (pageNumber == 270) || (pageNumber == 280)
                                || (pageNumber == 290) || (pageNumber == 300) || (pageNumber == 309) || (pageNumber == 318) || (pageNumber == 327) || (pageNumber == 336) || (pageNumber == 346) || (pageNumber == 357) || (pageNumber == 367)
                                || (pageNumber == 377) || (pageNumber == 388) || (pageNumber == 399) || (pageNumber == 410) || (pageNumber == 421) || (pageNumber == 431) || (pageNumber == 440) || (pageNumber == 450) || (pageNumber == 460) || (pageNumber == 470)
                                || (pageNumber == 480) || (pageNumber == 490) || (pageNumber == 500) || (pageNumber == 510) || (pageNumber == 520) || (pageNumber == 530) || (pageNumber == 540) || (pageNumber == 550)) {


                            // Show the interstitial ad if it is ready and request a new one
                            if (interstitialAd.isLoaded() || interstitialAd.isLoading()) {
                                interstitialAd.show();
                                Log.w("QuizLogIAd", "IAd Shown");
                                adRequest = new AdRequest.Builder().build();
                                interstitialAd = new InterstitialAd(SolvedMCQsActivity.this);
                                interstitialAd.setAdUnitId(getString(R.string.displayact_interstitialadunitid5));
                                interstitialAd.loadAd(adRequest);

                            } else {
                                Log.w("QuizLogIAd", "IAd NOT successfully Loaded");

                            }
                        }

                    }
                }
            });


            // Back mirrors next in reverse, with no connectivity check and no ads. It is hidden on
            // page 1, so this button does not take currentId below firstId.
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    questionScrollView.scrollTo(0, 0);

                    optionAText.setBackgroundColor(Color.parseColor("#BA2601"));
                    optionBText.setBackgroundColor(Color.parseColor("#BA2601"));
                    optionCText.setBackgroundColor(Color.parseColor("#BA2601"));
                    optionDText.setBackgroundColor(Color.parseColor("#BA2601"));


                    choiceAText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    choiceBText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    choiceCText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    choiceDText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                    // Release the previous cursor and helper before replacing them.
                    closeDatabase();
                    dbh = new DatabaseHelper2(getApplicationContext(), selectedDB);
                    db = dbh.getReadableDatabase();

                    // For example id 406 on page 6 becomes id 405 on page 5.
                    currentId = currentId - 1;
                    pageNumber = pageNumber - 1;

                    c = dbh.getRowsByColumn1(""+currentId,db);


                    if (c.moveToFirst()) {


                        mcqRowId = c.getString(0);
                        question = c.getString(1);
                        optionA = c.getString(2);
                        optionB = c.getString(3);
                        optionC = c.getString(4);
                        optionD = c.getString(5);

                        correctAnswer = c.getString(6);
                        explanation = c.getString(7);

                        bookFavFlag = c.getString(8);

                        Log.w("QuizLog", bookFavFlag);

                        // Show whether the current MCQ is bookmarked

                        if (bookFavFlag.equals("1")) {
                            favButton.setImageResource(R.drawable.alreadyfav);
                            bookmarkText.setText("REMOVE");
                        } else {
                            favButton.setImageResource(R.drawable.bookmark);
                            bookmarkText.setText("BOOK MARK");
                        }

                        // Display the question
                        questionText.setText(question);

                        // Display the options to MCQs
                        choiceAText.setText(optionA);
                        choiceBText.setText(optionB);
                        choiceCText.setText(optionC);
                        choiceDText.setText(optionD);

                        // Set the correct answer color and display the tick symbol in front of the correct answer

                        if (optionA.trim().equals(correctAnswer.trim())) {
                            choiceAText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tick_symbol, 0);
                            optionAText.setBackgroundColor(Color.parseColor("#016A04"));
                            optionAText.setTextColor(Color.WHITE);

                        } else if (optionB.trim().equals(correctAnswer.trim())) {
                            choiceBText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tick_symbol, 0);
                            optionBText.setBackgroundColor(Color.parseColor("#016A04"));
                            optionBText.setTextColor(Color.WHITE);
                        }

                        if (optionC.trim().equals(correctAnswer.trim())) {
                            choiceCText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tick_symbol, 0);
                            optionCText.setBackgroundColor(Color.parseColor("#016A04"));
                            optionCText.setTextColor(Color.WHITE);
                        }

                        if (optionD.trim().equals(correctAnswer.trim())) {
                            choiceDText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tick_symbol, 0);
                            optionDText.setBackgroundColor(Color.parseColor("#016A04"));
                            optionDText.setTextColor(Color.WHITE);
                        }

                        presentIndex.setText("" + pageNumber);
                        // Leaving the last page makes next usable again; with 50 MCQs, going from
                        // page 50 to 49 shows next. Reaching page 1 hides back.
                        if (pageNumber != totalMCQsShow) {
                            nextButton.setVisibility(View.VISIBLE);
                        }
                        if (pageNumber == 1) {
                            backButton.setVisibility(View.INVISIBLE);
                        }

                    }
                }
            });
        } else {
            // Shown when the starting id has no row; the screen keeps its layout text and the
            // navigation buttons stay without listeners.
            Toast.makeText(getApplicationContext(), "No Readings Taken", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Shared handler for the four choice views. It compares the tapped option with the correct
     * answer after trimming, colors the labels to show right or wrong, and sets all four choice
     * views unclickable in both outcomes.
     */
    @Override
    public void onClick(View v) {

             // Before any MCQ has loaded there is no answer to show.
             if (correctAnswer == null) {
                 return;
             }
             // The ids come from the four choice views registered in onCreate; any other view
             // reaching this handler falls through without action.
             switch (v.getId()) {


            case R.id.optionAtext:

                 // Right answer: the tapped label is colored again, which it already is from the
                 // load, and the choices are locked.
                 if ( optionA.trim().equals(correctAnswer.trim())) {
                     Log.w("QuizLog", "OnClick View Method accessed, true");

                    // Mark the chosen option as the correct answer
                     optionAText.setBackgroundColor(Color.parseColor("#016A04"));
                     optionAText.setTextColor(Color.WHITE);

                    // prevent the options from being changed
                    choiceAText.setClickable(false);
                    choiceBText.setClickable(false);
                    choiceCText.setClickable(false);
                    choiceDText.setClickable(false);
                }

                 else { // option A chioce is wrong

                    // Choices are locked before coloring, as in the right-answer branch.
                    choiceAText.setClickable(false);
                    choiceBText.setClickable(false);
                    choiceCText.setClickable(false);
                    choiceDText.setClickable(false);

                     Log.w("QuizLog", "OnClick View Method accessed, false");

                    // Display the WRONG answer and COLOR it with RED Colour
                     optionAText.setBackgroundColor(Color.parseColor("#CD0000"));
                     optionAText.setTextColor(Color.WHITE);

                    // Find the CORRECT answer out and showing in COLOR
                    if ( optionB.trim().equals(correctAnswer.trim()) ) {
                         optionBText.setBackgroundColor(Color.parseColor("#016A04"));
                         optionBText.setTextColor(Color.WHITE);


                    }
                     else   if ( optionC.trim().equals(correctAnswer.trim()) ) {
                         optionCText.setBackgroundColor(Color.parseColor("#016A04"));
                         optionCText.setTextColor(Color.WHITE);

                    }
                     else   if ( optionD.trim().equals(correctAnswer.trim()) ) {

                         optionDText.setBackgroundColor(Color.parseColor("#016A04"));
                         optionDText.setTextColor(Color.WHITE);
                    }
                }

                break;


            case R.id.optionBtext:

                // Same check for option B against the trimmed correct answer.
                if ( optionB.trim().equals(correctAnswer.trim())) {
                    Log.w("QuizLog", "OnClick View Method accessed, true");

                    // Mark the chosen option as the correct answer
                    optionBText.setBackgroundColor(Color.parseColor("#016A04"));
                    optionBText.setTextColor(Color.WHITE);

                    // prevent the options from being changed
                    choiceAText.setClickable(false);
                    choiceBText.setClickable(false);
                    choiceCText.setClickable(false);
                    choiceDText.setClickable(false);
                }

                else { // option B chioce is wrong

                    // Lock all four choices before marking B as wrong.
                    choiceAText.setClickable(false);
                    choiceBText.setClickable(false);
                    choiceCText.setClickable(false);
                    choiceDText.setClickable(false);

                    Log.w("QuizLog", "OnClick View Method accessed, false");

                    // Display the WRONG answer and COLOR it with RED Colour
                    optionBText.setBackgroundColor(Color.parseColor("#CD0000"));
                    optionBText.setTextColor(Color.WHITE);

                    // Find the CORRECT answer out and showing in COLOR
                    if ( optionA.trim().equals(correctAnswer.trim()) ) {
                        optionAText.setBackgroundColor(Color.parseColor("#016A04"));
                        optionAText.setTextColor(Color.WHITE);


                    }
                    else   if ( optionC.trim().equals(correctAnswer.trim()) ) {
                        optionCText.setBackgroundColor(Color.parseColor("#016A04"));
                        optionCText.setTextColor(Color.WHITE);

                    }
                    else   if ( optionD.trim().equals(correctAnswer.trim()) ) {

                        optionDText.setBackgroundColor(Color.parseColor("#016A04"));
                        optionDText.setTextColor(Color.WHITE);
                    }

                }

                break;

            case R.id.optionCtext:

                // Same check for option C against the trimmed correct answer.
                if ( optionC.trim().equals(correctAnswer.trim())) {
                    Log.w("QuizLog", "OnClick View Method accessed, true");

                    // Mark the chosen option as the correct answer
                    optionCText.setBackgroundColor(Color.parseColor("#016A04"));
                    optionCText.setTextColor(Color.WHITE);

                    // prevent the options from being changed
                    choiceAText.setClickable(false);
                    choiceBText.setClickable(false);
                    choiceCText.setClickable(false);
                    choiceDText.setClickable(false);
                }

                else { // option C chioce is wrong

                    // Lock all four choices before marking C as wrong.
                    choiceAText.setClickable(false);
                    choiceBText.setClickable(false);
                    choiceCText.setClickable(false);
                    choiceDText.setClickable(false);

                    Log.w("QuizLog", "OnClick View Method accessed, false");

                    // Display the WRONG answer and COLOR it with RED Colour
                    optionCText.setBackgroundColor(Color.parseColor("#CD0000"));
                    optionCText.setTextColor(Color.WHITE);

                    // Find the CORRECT answer out and showing in COLOR
                    if ( optionB.trim().equals(correctAnswer.trim()) ) {
                        optionBText.setBackgroundColor(Color.parseColor("#016A04"));
                        optionBText.setTextColor(Color.WHITE);


                    }
                    else   if ( optionA.trim().equals(correctAnswer.trim()) ) {
                        optionAText.setBackgroundColor(Color.parseColor("#016A04"));
                        optionAText.setTextColor(Color.WHITE);

                    }
                    else   if ( optionD.trim().equals(correctAnswer.trim()) ) {

                        optionDText.setBackgroundColor(Color.parseColor("#016A04"));
                        optionDText.setTextColor(Color.WHITE);
                    }

                }

                break;

            case R.id.optionDtext:

                // Same check for option D against the trimmed correct answer.
                if ( optionD.trim().equals(correctAnswer.trim())) {
                    Log.w("QuizLog", "OnClick View Method accessed, true");

                    // Mark the chosen option as the correct answer
                    optionDText.setBackgroundColor(Color.parseColor("#016A04"));
                    optionDText.setTextColor(Color.WHITE);

                    // prevent the options from being changed
                    choiceAText.setClickable(false);
                    choiceBText.setClickable(false);
                    choiceCText.setClickable(false);
                    choiceDText.setClickable(false);
                }

                else { // option D chioce is wrong

                    // Lock all four choices before marking D as wrong.
                    choiceAText.setClickable(false);
                    choiceBText.setClickable(false);
                    choiceCText.setClickable(false);
                    choiceDText.setClickable(false);

                    Log.w("QuizLog", "OnClick View Method accessed, false");

                    // Display the WRONG answer and COLOR it with RED Colour
                    optionDText.setBackgroundColor(Color.parseColor("#CD0000"));
                    optionDText.setTextColor(Color.WHITE);

                    // Find the CORRECT answer out and showing in COLOR
                    if ( optionB.trim().equals(correctAnswer.trim()) ) {
                        optionBText.setBackgroundColor(Color.parseColor("#016A04"));
                        optionBText.setTextColor(Color.WHITE);


                    }
                    else   if ( optionC.trim().equals(correctAnswer.trim()) ) {
                        optionCText.setBackgroundColor(Color.parseColor("#016A04"));
                        optionCText.setTextColor(Color.WHITE);

                    }
                    else   if ( optionA.trim().equals(correctAnswer.trim()) ) {

                        optionAText.setBackgroundColor(Color.parseColor("#016A04"));
                        optionAText.setTextColor(Color.WHITE);
                    }

                }

                break;






        }


    }
    /**
     * True only when an active network exists and reports connected; getActiveNetworkInfo returns
     * null when there is no active network, and that gives false.
     */
    private boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected()) {
            return true;
        }
        return false;
    }

    /**
     * Releases the cursor and helper of the last lookup, before a new helper replaces them and
     * when the screen is destroyed.
     */
    private void closeDatabase() {
        // The cursor is closed before the helper that produced it.
        c.close();
        dbh.close();
    }

    /**
     * Releases the cursor and helper left from the last lookup before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        closeDatabase();
        super.onDestroy();
    }

    /**
     * System back behaves like the top back control: finish this screen and open the topic list
     * instead of returning to whatever came before.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(SolvedMCQsActivity.this, TopicsListActivity.class);
        finish();
        startActivity(intent);
    }
}
