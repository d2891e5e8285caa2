/*
 * Shows the questions returned by the helper's bookmark query one at a time, reading from a
 * database whose name is stored in shared preferences. onCreate opens a read-only cursor, counts
 * its rows and shows the first one. It then wires next, back and two goto dialogs, all of which
 * move that one cursor and keep the 1-based currentIndex in step with it. Every move copies the
 * row's columns into the shared question fields and resets the option styling. The answer reveal,
 * explanation screen and bookmark removal then read those fields, and onDestroy closes the cursor
 * and its helper.
 */
package braritix.com.uniquemcqsapp;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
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
import com.google.android.gms.ads.MobileAds;

/**
 * Implements View.OnClickListener only for the four option text views; every other button gets its
 * own anonymous listener inside onCreate.
 */
public class BookmarkActivity extends AppCompatActivity implements View.OnClickListener {

    String dbName;
    ImageButton nextButton;
    ImageButton backButton;
    ImageButton homeImageButton;
    ImageButton unfavButton;
    ImageButton gotoImageButton;
    ImageButton keyButton;
    ScrollView questionScroll;
    private TextView homeButton;
    private TextView removeButton;
    private TextView gotoButton;
    TextView questionText;
    TextView optionAView;
    TextView optionBView;
    TextView optionCView;
    TextView optionDView;
    TextView optionATextView;
    TextView optionBTextView;
    TextView optionCTextView;
    TextView optionDTextView;
    TextView presentIndexText;
    TextView totalIndexText;
    GridView gridView;

    /**
     * 1-based number of the question on screen, kept equal to the cursor position plus one by
     * next, back and goto. Visibility of the next and back buttons is decided by comparing it with
     * 1 and with totalQuestions.
     */
    int currentIndex = 1;
    /**
     * Number of rows in the cursor, counted once in onCreate. It also sizes the goto grid, so it
     * must match the cursor or a grid cell could point past the last row.
     */
    int rowCount = 0;
    /**
     * Stays 0 when the query returns no rows, because it is only assigned inside the branch that
     * runs when moveToFirst succeeds.
     */
    int totalQuestions;

    Context context = this;
    /**
     * Helper, read-only database and cursor are opened together in onCreate and stay open for the
     * activity's lifetime. Navigation depends on the cursor staying open, and onDestroy is the
     * only place that closes them.
     */
    DatabaseHelper2 dbHelper;
    SQLiteDatabase database;
    Cursor cursor;
    /**
     * Copies of the columns of the row the cursor is on, refreshed on every move. questionId feeds
     * the bookmark removal, the option values and correctAnswer feed the answer reveal, and
     * questionBody with explanation go to the explanation screen.
     */
    String questionId;
    String questionBody;
    String optionAValue;
    String optionBValue;
    String optionCValue;
    String optionDValue;
    String correctAnswer;
    String explanation;
    String bookmarkFlag;

    @Override
    public void onBackPressed() {
        // Back always goes to SelectOptionActivity and finishes this screen, rather than returning
        // to whatever screen opened it.
        Intent intent = new Intent(this, SelectOptionActivity.class);
        finish();
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Closes the cursor before the helper that owns its database. Both are assumed to have
        // been created by onCreate.
        cursor.close();
        dbHelper.close();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmark);

        // The database file name comes from the "DATA" preferences, with "0" returned when no name
        // has been stored.
        SharedPreferences sharedPref = getSharedPreferences("DATA", Context.MODE_PRIVATE);
        dbName = sharedPref.getString("DB_NAME", "0");
        sharedPref.getString("CASE_VALUE", "0");


        // Initialises the ads SDK with the app id from resources, then requests a banner for the
        // layout's ad view.
        MobileAds.initialize(getApplicationContext(), getString(R.string.admob_app_id));
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        gotoButton = findViewById(R.id.tv_goto);
        homeButton = findViewById(R.id.tv_home);
        removeButton = findViewById(R.id.tv_remove);

        questionText = findViewById(R.id.question);
        nextButton = findViewById(R.id.btn_next);
        backButton = findViewById(R.id.btn_back);

        homeImageButton = findViewById(R.id.Imbtn_home);
        ImageButton bookmarkButton = findViewById(R.id.Imbtn_bookmark);
        unfavButton = findViewById(R.id.Imbtn_unfav);
        gotoImageButton = findViewById(R.id.Imbtn_goto);
        keyButton = findViewById(R.id.Imbtn_key);

        questionScroll = findViewById(R.id.questionScrollView);

        optionAView = findViewById(R.id.optionA);
        optionBView = findViewById(R.id.optionB);
        optionCView = findViewById(R.id.optionC);
        optionDView = findViewById(R.id.optionD);

        optionATextView = findViewById(R.id.optionAtext);
        optionBTextView = findViewById(R.id.optionBtext);
        optionCTextView = findViewById(R.id.optionCtext);
        optionDTextView = findViewById(R.id.optionDtext);

        // All four option text views share this activity's onClick, so tapping any of them reveals
        // the answer in the same way.
        optionATextView.setOnClickListener(this);
        optionBTextView.setOnClickListener(this);
        optionCTextView.setOnClickListener(this);
        optionDTextView.setOnClickListener(this);

        presentIndexText = findViewById(R.id.presentindex);
        totalIndexText = findViewById(R.id.totalindex);

        // The helper is given the application context and the stored database name. The cursor's
        // columns are read positionally below, from 0 for the id through 8 for the bookmark flag.
        dbHelper = new DatabaseHelper2(this.getApplicationContext(), dbName);
        database = dbHelper.getReadableDatabase();
        cursor = dbHelper.getBookmarkedRows(database);

        optionATextView.setClickable(true);
        optionBTextView.setClickable(true);
        optionCTextView.setClickable(true);
        optionDTextView.setClickable(true);

        // On Jelly Bean and later the options get the bordered drawable; older versions get a flat
        // background colour instead. The same block is repeated in every navigation handler so
        // colours left over from a revealed answer are cleared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            optionAView.setBackgroundResource(R.drawable.border_options);
            optionAView.setTextColor(Color.parseColor("#002060"));
            optionBView.setBackgroundResource(R.drawable.border_options);
            optionBView.setTextColor(Color.parseColor("#002060"));
            optionCView.setBackgroundResource(R.drawable.border_options);
            optionCView.setTextColor(Color.parseColor("#002060"));
            optionDView.setBackgroundResource(R.drawable.border_options);
        } else {
            optionAView.setBackgroundColor(Color.parseColor("#DCDCDC"));
            optionAView.setTextColor(Color.parseColor("#002060"));
            optionBView.setBackgroundColor(Color.parseColor("#DCDCDC"));
            optionBView.setTextColor(Color.parseColor("#002060"));
            optionCView.setBackgroundColor(Color.parseColor("#DCDCDC"));
            optionCView.setTextColor(Color.parseColor("#002060"));
            optionDView.setBackgroundColor(Color.parseColor("#DCDCDC"));
        }

        // Option D's text colour is set after the branch because neither branch sets it, and this
        // one line covers both.
        optionDView.setTextColor(Color.parseColor("#002060"));

        // Always true here since currentIndex starts at 1, so back starts hidden.
        if (currentIndex == 1) {
            backButton.setVisibility(View.INVISIBLE);
        }

        // Counts the rows by walking the whole cursor, which leaves it past the end, so it is
        // rewound before the first row is read. Example: three bookmarked rows give rowCount 3 and
        // totalQuestions 3.
        if (cursor.moveToFirst()) {
            do {
                rowCount++;
            } while (cursor.moveToNext());

            cursor.moveToFirst();

            // Column order: 0 id, 1 question, 2 to 5 options A to D, 6 correct answer, 7
            // explanation, 8 bookmark flag.
            questionId = cursor.getString(0);
            questionBody = cursor.getString(1);
            optionAValue = cursor.getString(2);
            optionBValue = cursor.getString(3);
            optionCValue = cursor.getString(4);
            optionDValue = cursor.getString(5);
            correctAnswer = cursor.getString(6);
            explanation = cursor.getString(7);
            bookmarkFlag = cursor.getString(8);

            questionText.setText(questionBody);
            optionATextView.setText(optionAValue);
            optionBTextView.setText(optionBValue);
            optionCTextView.setText(optionCValue);
            optionDTextView.setText(optionDValue);
            // The "current / total" label starts as "1" and "/ N". For three rows that is "1" and
            // "/ 3".
            totalQuestions = rowCount;
            presentIndexText.setText("" + currentIndex);
            totalIndexText.setText("/ " + totalQuestions);
        }

        // Also hides "next" when there are no bookmarks at all
        if (currentIndex >= totalQuestions) {
            nextButton.setVisibility(View.INVISIBLE);
        }

        homeImageButton = findViewById(R.id.Imbtn_home);
        // Home, as an image or as text, does the same as the back key: it finishes this activity
        // and opens SelectOptionActivity.
        homeImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BookmarkActivity.this, SelectOptionActivity.class);
                finish();
                startActivity(intent);
            }
        });

        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BookmarkActivity.this, SelectOptionActivity.class);
                finish();
                startActivity(intent);
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets the scroll so a long previous question does not leave the new one
                // scrolled down.
                questionScroll.scrollTo(0,0);
                // The cursor is moved before the columns are read. This stays in range because
                // next is hidden once currentIndex reaches totalQuestions, so it is never tapped
                // on the last row.
                cursor.moveToNext();
                optionATextView.setClickable(true);
                optionBTextView.setClickable(true);
                optionCTextView.setClickable(true);
                optionDTextView.setClickable(true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    optionAView.setBackgroundResource(R.drawable.border_options);
                    optionAView.setTextColor(Color.parseColor("#002060"));
                    optionBView.setBackgroundResource(R.drawable.border_options);
                    optionBView.setTextColor(Color.parseColor("#002060"));
                    optionCView.setBackgroundResource(R.drawable.border_options);
                    optionCView.setTextColor(Color.parseColor("#002060"));
                    optionDView.setBackgroundResource(R.drawable.border_options);
                } else {
                    optionAView.setBackgroundColor(Color.parseColor("#DCDCDC"));
                    optionAView.setTextColor(Color.parseColor("#002060"));
                    optionBView.setBackgroundColor(Color.parseColor("#DCDCDC"));
                    optionBView.setTextColor(Color.parseColor("#002060"));
                    optionCView.setBackgroundColor(Color.parseColor("#DCDCDC"));
                    optionCView.setTextColor(Color.parseColor("#002060"));
                    optionDView.setBackgroundColor(Color.parseColor("#DCDCDC"));
                }
                optionDView.setTextColor(Color.parseColor("#002060"));
                // The index is incremented together with the cursor move so the two stay paired.
                // Example: with 3 rows, tapping next on question 2 moves to position 2 and shows
                // "3".
                currentIndex++;
                questionId = cursor.getString(0);
                questionBody = cursor.getString(1);
                optionAValue = cursor.getString(2);
                optionBValue = cursor.getString(3);
                optionCValue = cursor.getString(4);
                optionDValue = cursor.getString(5);
                correctAnswer = cursor.getString(6);
                explanation = cursor.getString(7);
                bookmarkFlag = cursor.getString(8);

                questionText.setText(questionBody);
                optionATextView.setText(optionAValue);
                optionBTextView.setText(optionBValue);
                optionCTextView.setText(optionCValue);
                optionDTextView.setText(optionDValue);
                presentIndexText.setText("" + currentIndex);

                // Reaching the last question hides next. Example: currentIndex 3 with
                // totalQuestions 3 hides it.
                if (currentIndex == totalQuestions) {
                    nextButton.setVisibility(View.INVISIBLE);
                }

                // After any forward move the index is at least 2, so back becomes visible.
                if (currentIndex != 1) {
                    backButton.setVisibility(View.VISIBLE);
                }
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                questionScroll.scrollTo(0,0);
                // Mirror of next: the cursor steps back one row, which stays in range because back
                // is hidden on question 1.
                cursor.moveToPrevious();

                optionATextView.setClickable(true);
                optionBTextView.setClickable(true);
                optionCTextView.setClickable(true);
                optionDTextView.setClickable(true);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    optionAView.setBackgroundResource(R.drawable.border_options);
                    optionAView.setTextColor(Color.parseColor("#002060"));
                    optionBView.setBackgroundResource(R.drawable.border_options);
                    optionBView.setTextColor(Color.parseColor("#002060"));
                    optionCView.setBackgroundResource(R.drawable.border_options);
                    optionCView.setTextColor(Color.parseColor("#002060"));
                    optionDView.setBackgroundResource(R.drawable.border_options);
                } else {
                    optionAView.setBackgroundColor(Color.parseColor("#DCDCDC"));
                    optionAView.setTextColor(Color.parseColor("#002060"));
                    optionBView.setBackgroundColor(Color.parseColor("#DCDCDC"));
                    optionBView.setTextColor(Color.parseColor("#002060"));
                    optionCView.setBackgroundColor(Color.parseColor("#DCDCDC"));
                    optionCView.setTextColor(Color.parseColor("#002060"));
                    optionDView.setBackgroundColor(Color.parseColor("#DCDCDC"));
                }

                optionDView.setTextColor(Color.parseColor("#002060"));
                // Decrement keeps the index equal to the cursor position plus one. Example: from 2
                // back to 1, the cursor moves to position 0.
                currentIndex--;
                questionId = cursor.getString(0);
                questionBody = cursor.getString(1);
                optionAValue = cursor.getString(2);
                optionBValue = cursor.getString(3);
                optionCValue = cursor.getString(4);
                optionDValue = cursor.getString(5);
                correctAnswer = cursor.getString(6);
                explanation = cursor.getString(7);
                bookmarkFlag = cursor.getString(8);
                // Logs the bookmark flag of the row just loaded; nothing else in this handler
                // uses it.
                Log.w("Devon", bookmarkFlag);
                questionText.setText(questionBody);
                optionATextView.setText(optionAValue);
                optionBTextView.setText(optionBValue);
                optionCTextView.setText(optionCValue);
                optionDTextView.setText(optionDValue);
                presentIndexText.setText("" + currentIndex);
                // Leaving the last question makes next visible again. Example: going from 3 to 2
                // of 3 shows it.
                if (currentIndex != totalQuestions) {
                    nextButton.setVisibility(View.VISIBLE);
                }
                // Arriving at question 1 hides back, so moveToPrevious is never called from
                // position 0.
                if (currentIndex == 1) {
                    backButton.setVisibility(View.INVISIBLE);
                }


            }
        });

        gotoImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh dialog is built on each tap and its grid is stored in the gridView
                // field. The grid adapter is given rowCount, so grid positions map one-to-one to
                // cursor rows.
                final Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.content_go_to);
                gridView = dialog.findViewById(R.id.gridview);
                // NumberAdapter receives the activity context and the row count, and a tapped
                // cell's position is used directly as the cursor row.
                gridView.setAdapter(new NumberAdapter(context, rowCount));
                dialog.setTitle("Goto");
                dialog.show();

                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                        // The dialog is dismissed first, then the option styling is reset the same
                        // way next and back reset it.
                        dialog.dismiss();
                        optionATextView.setClickable(true);
                        optionBTextView.setClickable(true);
                        optionCTextView.setClickable(true);
                        optionDTextView.setClickable(true);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            optionAView.setBackgroundResource(R.drawable.border_options);
                            optionAView.setTextColor(Color.parseColor("#002060"));
                            optionBView.setBackgroundResource(R.drawable.border_options);
                            optionBView.setTextColor(Color.parseColor("#002060"));
                            optionCView.setBackgroundResource(R.drawable.border_options);
                            optionCView.setTextColor(Color.parseColor("#002060"));
                            optionDView.setBackgroundResource(R.drawable.border_options);
                        } else {
                            optionAView.setBackgroundColor(Color.parseColor("#DCDCDC"));
                            optionAView.setTextColor(Color.parseColor("#002060"));
                            optionBView.setBackgroundColor(Color.parseColor("#DCDCDC"));
                            optionBView.setTextColor(Color.parseColor("#002060"));
                            optionCView.setBackgroundColor(Color.parseColor("#DCDCDC"));
                            optionCView.setTextColor(Color.parseColor("#002060"));
                            optionDView.setBackgroundColor(Color.parseColor("#DCDCDC"));
                        }

                        optionDView.setTextColor(Color.parseColor("#002060"));

                        // A grid position is 0-based while the displayed index is 1-based.
                        // Example: tapping position 4 sets currentIndex 5 and moves the cursor to
                        // row 4.
                        currentIndex = position + 1;
                        // With an empty cursor moveToFirst fails, so no row is read. currentIndex
                        // is still set before this check.
                        if (cursor.moveToFirst()) {

                            // Jumps straight to the chosen row, so both next and back visibility
                            // must be recomputed below instead of only one of them.
                            cursor.moveToPosition(position);

                            questionId = cursor.getString(0);
                            questionBody = cursor.getString(1);
                            optionAValue = cursor.getString(2);
                            optionBValue = cursor.getString(3);
                            optionCValue = cursor.getString(4);
                            optionDValue = cursor.getString(5);
                            correctAnswer = cursor.getString(6);
                            explanation = cursor.getString(7);
                            bookmarkFlag = cursor.getString(8);

                            questionText.setText(questionBody);
                            optionATextView.setText(optionAValue);
                            optionBTextView.setText(optionBValue);
                            optionCTextView.setText(optionCValue);
                            optionDTextView.setText(optionDValue);
                            presentIndexText.setText("" + currentIndex);
                            // Both buttons are set explicitly in each direction, because a jump
                            // can land anywhere. Example: with 5 rows, position 4 hides next and
                            // shows back, and position 0 shows next and hides back.
                            if (currentIndex == totalQuestions) {
                                nextButton.setVisibility(View.INVISIBLE);
                            } else {
                                nextButton.setVisibility(View.VISIBLE);
                            }
                            if (currentIndex != 1) {
                                backButton.setVisibility(View.VISIBLE);
                            } else {
                                backButton.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                });
            }
        });

        gotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same goto dialog and jump logic as the image button above, attached to the text
                // "goto" control.
                final Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.content_go_to);
                gridView = dialog.findViewById(R.id.gridview);
                gridView.setAdapter(new NumberAdapter(context, rowCount));
                dialog.setTitle("Goto");
                dialog.show();

                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                        dialog.dismiss();
                        optionATextView.setClickable(true);
                        optionBTextView.setClickable(true);
                        optionCTextView.setClickable(true);
                        optionDTextView.setClickable(true);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            optionAView.setBackgroundResource(R.drawable.border_options);
                            optionAView.setTextColor(Color.parseColor("#002060"));
                            optionBView.setBackgroundResource(R.drawable.border_options);
                            optionBView.setTextColor(Color.parseColor("#002060"));
                            optionCView.setBackgroundResource(R.drawable.border_options);
                            optionCView.setTextColor(Color.parseColor("#002060"));
                            optionDView.setBackgroundResource(R.drawable.border_options);
                        } else {
                            optionAView.setBackgroundColor(Color.parseColor("#DCDCDC"));
                            optionAView.setTextColor(Color.parseColor("#002060"));
                            optionBView.setBackgroundColor(Color.parseColor("#DCDCDC"));
                            optionBView.setTextColor(Color.parseColor("#002060"));
                            optionCView.setBackgroundColor(Color.parseColor("#DCDCDC"));
                            optionCView.setTextColor(Color.parseColor("#002060"));
                            optionDView.setBackgroundColor(Color.parseColor("#DCDCDC"));
                        }

                        optionDView.setTextColor(Color.parseColor("#002060"));

                        // Same 0-based position to 1-based index mapping as above. Example:
                        // position 0 gives question 1.
                        currentIndex = position + 1;
                        if (cursor.moveToFirst()) {

                            cursor.moveToPosition(position);

                            questionId = cursor.getString(0);
                            questionBody = cursor.getString(1);
                            optionAValue = cursor.getString(2);
                            optionBValue = cursor.getString(3);
                            optionCValue = cursor.getString(4);
                            optionDValue = cursor.getString(5);
                            correctAnswer = cursor.getString(6);
                            explanation = cursor.getString(7);
                            bookmarkFlag = cursor.getString(8);

                            questionText.setText(questionBody);
                            optionATextView.setText(optionAValue);
                            optionBTextView.setText(optionBValue);
                            optionCTextView.setText(optionCValue);
                            optionDTextView.setText(optionDValue);
                            presentIndexText.setText("" + currentIndex);
                            if (currentIndex == totalQuestions) {
                                nextButton.setVisibility(View.INVISIBLE);
                            } else {
                                nextButton.setVisibility(View.VISIBLE);
                            }
                            if (currentIndex != 1) {
                                backButton.setVisibility(View.VISIBLE);
                            } else {
                                backButton.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                });
            }
        });

        keyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Passes the current question text and explanation as extras named "question" and
                // "explanation". These are whatever the last loaded row held, or null if no row
                // was ever loaded.
                Intent intent = new Intent(BookmarkActivity.this, ExplanationActivity.class);
                intent.putExtra("question", questionBody);
                intent.putExtra("explanation", explanation);
                startActivity(intent);
            }
        });

        unfavButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a writable database for the update, since the activity's own handle was
                // opened read-only. The own handle stays open for the cursor; this one is closed
                // once the flag is written.
                DatabaseHelper2 writeHelper = new DatabaseHelper2(getApplicationContext(), dbName);
                SQLiteDatabase writeDatabase = writeHelper.getWritableDatabase();
                // Writes "0" as the bookmark value for the current row's id through the writable
                // helper.
                writeHelper.updateBookmark(questionId, "0", writeDatabase);
                writeHelper.close();
                // rowCount, totalQuestions and the cursor are not reloaded after the update, so
                // navigation continues over the same rows as before.
                Toast.makeText(BookmarkActivity.this, "Removed From Book Marked!", Toast.LENGTH_SHORT).show();
            }
        });

        removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a writable database for the update, since the activity's own handle was
                // opened read-only. The own handle stays open for the cursor; this one is closed
                // once the flag is written.
                DatabaseHelper2 writeHelper = new DatabaseHelper2(getApplicationContext(), dbName);
                SQLiteDatabase writeDatabase = writeHelper.getWritableDatabase();
                // Same update as the image button: the current id is set to "0" through a separate
                // writable helper.
                writeHelper.updateBookmark(questionId, "0", writeDatabase);
                writeHelper.close();
                Toast.makeText(BookmarkActivity.this, "Removed From Book Marked!", Toast.LENGTH_SHORT).show();
            }
        });

    }

    // Marks the correct option green and the others red, then locks the options
    @Override
    public void onClick(View view) {
        // The match is on option text rather than a letter: the stored answer is compared with
        // each option after trimming surrounding spaces on both sides.
        // With no bookmark left to show there is no answer to reveal.
        if (correctAnswer == null) {
            return;
        }
        // This check is a separate if, not part of the else-if chain below, so it is evaluated
        // before B, C and D are tested. Example: answer " Paris" with option A "Paris" passes
        // after trimming.
        if (optionAValue.trim().equals(correctAnswer.trim())) {
            Log.w("Devon", "OnClick View Method accessed, true");
            optionAView.setBackgroundColor(Color.parseColor("#016A04"));
            optionAView.setTextColor(Color.WHITE);
            optionBView.setBackgroundColor(Color.parseColor("#BA2601"));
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
        // B, C and D form one else-if chain, so at most one of them repaints. If no option text
        // matches the answer, nothing is repainted and the options stay clickable.
        if (optionBValue.trim().equals(correctAnswer.trim())) {
            optionAView.setBackgroundColor(Color.parseColor("#BA2601"));
            optionAView.setTextColor(Color.WHITE);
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
        } else if (optionCValue.trim().equals(correctAnswer.trim())) {
            optionAView.setBackgroundColor(Color.parseColor("#BA2601"));
            optionAView.setTextColor(Color.WHITE);
            optionBView.setBackgroundColor(Color.parseColor("#BA2601"));
            optionBView.setTextColor(Color.WHITE);
            optionCView.setBackgroundColor(Color.parseColor("#016A04"));
            optionCView.setTextColor(Color.WHITE);
            optionDView.setBackgroundColor(Color.parseColor("#BA2601"));
            optionDView.setTextColor(Color.WHITE);
            optionATextView.setClickable(false);
            optionBTextView.setClickable(false);
            optionCTextView.setClickable(false);
            optionDTextView.setClickable(false);
        } else if (optionDValue.trim().equals(correctAnswer.trim())) {
            optionAView.setBackgroundColor(Color.parseColor("#BA2601"));
            optionAView.setTextColor(Color.WHITE);
            optionBView.setBackgroundColor(Color.parseColor("#BA2601"));
            optionBView.setTextColor(Color.WHITE);
            optionCView.setBackgroundColor(Color.parseColor("#BA2601"));
            optionCView.setTextColor(Color.WHITE);
            optionDView.setBackgroundColor(Color.parseColor("#016A04"));
            optionDView.setTextColor(Color.WHITE);
            optionATextView.setClickable(false);
            optionBTextView.setClickable(false);
            optionCTextView.setClickable(false);
            optionDTextView.setClickable(false);
        }
    }


}
