/*
 * Shows the menu screen for one subject. It reads a database name and a subject code from the
 * "DATA" shared preferences, then labels the screen with that subject's title and MCQ count. The
 * cards and buttons start other screens, share the app text, open an email chooser or ask before
 * exiting. Most navigation calls finish() after starting the next screen, so this menu does not
 * stay beneath it. The bookmark card first opens the stored database and checks for bookmarked
 * rows before it lets BookmarkActivity open.
 */
package braritix.com.uniquemcqsapp;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class SelectOptionActivity extends AppCompatActivity {
    private Button exitButton;
    private CardView solvedCard, practiceCard, quizCard, feedbackCard, shareCard, bookmarkCard, getHelpCard;
    TextView infoButton;
    ImageView backButton;
    DatabaseHelper2 dbHelper;
    SQLiteDatabase database;
    /**
     * This is set, read and closed only inside the bookmark card's click handler, so it holds no
     * open cursor between clicks.
     */
    Cursor bookmarkCursor;
    /**
     * Both values are filled from shared preferences in onCreate and fall back to the string "0"
     * when the key is unset.
     */
    String dbName, caseValue;
    private TextView subjectName;
    /**
     * The SCREEN_FLAG preference picks the return screen. The exact string "HOME_ACTIVITY" leads
     * to Home_ScreenActivity, and any other value, including the default "0", leads to
     * DashboardActivity. The superclass back handling runs before the chosen screen is started.
     */
    @Override
    public void onBackPressed() {
        SharedPreferences sharedPref = getSharedPreferences("DATA", MODE_PRIVATE);
        String screenFlag = sharedPref.getString("SCREEN_FLAG", "0");
        super.onBackPressed();
        Intent intent ;
        if(screenFlag.equals("HOME_ACTIVITY")){
            intent = new Intent(getApplicationContext(), Home_ScreenActivity.class);
        }
        else{
            intent = new Intent(SelectOptionActivity.this, DashboardActivity.class);
        }
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_option);
        shareCard = findViewById(R.id.cardviewShareNow);
        // Sends the app's plain-text description through the system chooser, so the user picks the
        // target app.
        shareCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_TEXT, "Hi!\n\nDownload Unique MCQs Bank-Android Application containing more than 80 thousands Solved MCQs of different subjects.\n"+"Prepare for MCQs based apptitude & competitive entrance/jobs tests/exams with latest Android app 'Unique MCQs Bank' : http://play.google.com/store/apps/details?id=braritix.com.uniquemcqsapp");
                share.setType("text/plain");
                startActivity(Intent.createChooser(share, "Share via"));
            }
        });

        // Ad Module
        MobileAds.initialize(this, getString(R.string.admob_app_id));
        // The banner request is made right after the ads SDK is initialized with the app id from
        // string resources.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        SharedPreferences sharedPref = getSharedPreferences("DATA", MODE_PRIVATE);
        // A missing DB_NAME gives the database name "0", which the bookmark handler later passes
        // unchanged to DatabaseHelper2.
        dbName = sharedPref.getString("DB_NAME", "0");
        caseValue = sharedPref.getString("CASE_VALUE", "0");
        subjectName = findViewById(R.id.tv_subject_name);
        // Maps the subject code to a two-line label made of the title and the MCQ count. Codes 1
        // to 24 and 101 to 125 are handled. Any other code, including the default "0", leaves the
        // layout's own text. For example, "9" shows Database Management Systems above 2000 MCQs.
        // Both 21 and 107 show Mathematics.
        if(caseValue.equals("1")){
            subjectName.setText("Computer Fundamentals/Basics\n" + "4000 MCQs");
        } else if (caseValue.equals("2")) {
            subjectName.setText("Computer Networking & Data Communication\n" + "2500 MCQs");
        } else if (caseValue.equals("3")) {
            subjectName.setText("Opetating Systems Concepts\n" + "1000 MCQs");
        } else if (caseValue.equals("4")) {
            subjectName.setText("Data Structures & Algorithms\n" + "1000 MCQs");
        } else if (caseValue.equals("5")) {
            subjectName.setText("C++ Programming\n" + "1000 MCQs");
        } else if (caseValue.equals("6")) {
            subjectName.setText("Software Engineering\n" + "1000 MCQs");
        } else if (caseValue.equals("7")) {
            subjectName.setText("Object Oriented Programming\n" + "1000 (OOP) MCQs");
        } else if (caseValue.equals("8")) {
            subjectName.setText("JAVA Programming\n" + "1000 MCQs");
        } else if (caseValue.equals("9")) {
            subjectName.setText("Database Management Systems\n" + "2000 MCQs");
        } else if (caseValue.equals("10")) {
            subjectName.setText("Computer Organization & Architecture\n" + "1000 MCQs");
        } else if (caseValue.equals("11")) {
            subjectName.setText("Digital Logic Design\n" + "1000 MCQs");
        } else if (caseValue.equals("12")) {
            subjectName.setText("Cyber Security\n" + "1000 MCQs");
        } else if (caseValue.equals("13")) {
            subjectName.setText("Artificial Intelligence\n" + "1000 MCQs");
        } else if (caseValue.equals("14")) {
            subjectName.setText("HTML-Hyper Text Markup Language\n" + "1000 MCQs");
        } else if (caseValue.equals("15")) {
            subjectName.setText("Micro-Processors\n" + "1000 MCQs");
        } else if (caseValue.equals("16")) {
            subjectName.setText("Embedded Systems\n" + "1000 MCQs");
        } else if (caseValue.equals("17")) {
            subjectName.setText("Automata & Theory of Computation\n" + "1000 MCQs");
        } else if (caseValue.equals("18")) {
            subjectName.setText("Internet of Things\n" + "1000 MCQs");
        } else if (caseValue.equals("19")) {
            subjectName.setText("Network Security & Cryptography\n" + "1000 MCQs");
        } else if (caseValue.equals("20")) {
            subjectName.setText("Cloud Computing\n" + "1000 MCQs");
        } else if (caseValue.equals("21")) {
            subjectName.setText("Mathematics\n" + "2000 MCQs");
        } else if (caseValue.equals("22")) {
            subjectName.setText("Professional Communication\n" + "1,000 MCQs");
        } else if (caseValue.equals("23")) {
            subjectName.setText("Compiler Design\n" + "600 MCQs");
        } else if (caseValue.equals("24")) {
            subjectName.setText("Intelligence & Reasoning\n" + "2,000 MCQs");
        } else if (caseValue.equals("101")) {
            subjectName.setText("General Knowledge\n" + "6,000 MCQs");
        } else if (caseValue.equals("102")) {
            subjectName.setText("Islamic Studies\n" + "2,500 MCQs");
        } else if (caseValue.equals("103")) {
            subjectName.setText("Biology\n" + "4,000 MCQs");
        } else if (caseValue.equals("104")) {
            subjectName.setText("Physics\n" + "3,000 MCQs");
        } else if (caseValue.equals("105")) {
            subjectName.setText("Chemistry\n" + "4,000 MCQs");
        } else if (caseValue.equals("106")) {
            subjectName.setText("English\n" + "2,000 MCQs");
        } else if (caseValue.equals("107")) {
            subjectName.setText("Mathematics\n" + "2,000 MCQs");
        } else if (caseValue.equals("108")) {
            subjectName.setText("Economics\n" + "6,000 MCQs");
        } else if (caseValue.equals("109")) {
            subjectName.setText("Everyday Science\n" + "5,000 MCQs");
        } else if (caseValue.equals("110")) {
            subjectName.setText("Political Science\n" + "4,000 MCQs");
        } else if (caseValue.equals("111")) {
            subjectName.setText("English Literature\n" + "4,000 MCQs");
        } else if (caseValue.equals("112")) {
            subjectName.setText("Agriculture Engineering\n" + "8,000 MCQs");
        } else if (caseValue.equals("113")) {
            subjectName.setText("Zoology\n" + "4,000 MCQs");
        } else if (caseValue.equals("114")) {
            subjectName.setText("Geography\n" + "5,000 MCQs");
        } else if (caseValue.equals("115")) {
            subjectName.setText("Electrical Engineering\n" + "5,000 MCQs");
        } else if (caseValue.equals("116")) {
            subjectName.setText("Sociology\n" + "3,000 MCQs");
        } else if (caseValue.equals("117")) {
            subjectName.setText("Pedagogy\n" + "1,000 MCQs");
        } else if (caseValue.equals("118")) {
            subjectName.setText("Environmental Science\n" + "1,000 MCQs");
        } else if (caseValue.equals("119")) {
            subjectName.setText("Law & Judiciary\n" + "2,000 MCQs");
        } else if (caseValue.equals("120")) {
            subjectName.setText("Geology\n" + "1,000 MCQs");
        } else if (caseValue.equals("121")) {
            subjectName.setText("World Current Affairs\n" + "7,000 MCQs");
        } else if (caseValue.equals("122")) {
            subjectName.setText("Microbiology\n" + "2,000 MCQs");
        } else if (caseValue.equals("123")) {
            subjectName.setText("Journalism\n" + "1,000 MCQs");
        } else if (caseValue.equals("124")) {
            subjectName.setText("Civil Engineering\n" + "10,000 MCQs");
        } else if (caseValue.equals("125")) {
            subjectName.setText("Human Anatomy\n" + "1000 MCQs");
        }

        backButton = findViewById(R.id.Imbtn_back);
        // Makes the same SCREEN_FLAG choice as onBackPressed, but without running the default back
        // handling first, and then closes this screen.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences sharedPref = getSharedPreferences("DATA", MODE_PRIVATE);
                String screenFlag = sharedPref.getString("SCREEN_FLAG", "0");
                Intent intent ;
                if(screenFlag.equals("HOME_ACTIVITY")){
                    intent = new Intent(getApplicationContext(), Home_ScreenActivity.class);
                }
                else{
                    intent = new Intent(SelectOptionActivity.this, DashboardActivity.class);
                }
                startActivity(intent);
                finish();

            }
        });
        getHelpCard = findViewById(R.id.cardviewGetHelp);
        // Opens the help screen and finishes this one, so returning from help does not land back
        // on this menu.
        getHelpCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                intent = new Intent(SelectOptionActivity.this, GetHelpActivity.class);
                startActivity(intent);
                finish();
            }
        });

        ImageButton shareBtn = findViewById(R.id.Imbtn_share);
        exitButton = findViewById(R.id.btn_exit);
        practiceCard = findViewById(R.id.cardviewPracticemcqs);
        quizCard = findViewById(R.id.cardviewsQuiz);
        bookmarkCard = findViewById(R.id.cardviewBookmarq);
        solvedCard = findViewById(R.id.cardviewSolvedMcqs);
        feedbackCard = findViewById(R.id.cardviewFeedback);
        feedbackCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /* Create the Intent */
                final Intent emailIntent = new Intent(android.content.Intent.ACTION_SENDTO, Uri.fromParts("mailto", "feedback@app.example", null));

                /* Fill it with Data */
                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Computer Science App");
                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Feedback/Suggestions: " + "\n");

                /* Send it off to the Activity-Chooser */
                startActivity(Intent.createChooser(emailIntent, "Send email..."));
            }
        });
        infoButton = findViewById(R.id.Imbtn_info);
        // Passes this screen's name in the TAG extra, as the quiz card does, and finishes this
        // menu.
        infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), InfoActivity.class);
                intent.putExtra("TAG", "SelectOptionActivity");
                startActivity(intent);
                finish();

            }
        });

        // Asks for confirmation first. The negative button has no listener, so it only dismisses
        // the dialog.
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(SelectOptionActivity.this);
                builder.setTitle("Really Exit?");
                builder.setMessage("Are you sure you want to exit?");
                builder.setNegativeButton(android.R.string.no, null);
                builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        // Calls the superclass back handling directly, so this class's override is
                        // skipped and no Home or Dashboard screen is started.
                        SelectOptionActivity.super.onBackPressed();
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });
        // Each of these cards starts its target screen and then finishes this menu, so pressing
        // back from the target does not return here.
        practiceCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
        solvedCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), TopicsListActivity.class);
                startActivity(intent);
                finish();
            }
        });
        // Tags the quiz screen's intent with this screen's name in the TAG extra before leaving.
        quizCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), QuizSelectActivity.class);
                intent.putExtra("TAG", "SelectOptionActivity");
                startActivity(intent);
                finish();
            }
        });

        // Opens the stored database read-only, fetches the bookmarked rows only to learn whether
        // any exist, and closes both the cursor and the helper before deciding. A new helper is
        // built on every click, using the dbName read in onCreate.
        bookmarkCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dbHelper = new DatabaseHelper2(getApplicationContext(), dbName);
                database = dbHelper.getReadableDatabase();
                bookmarkCursor = dbHelper.getBookmarkedRows(database);
                boolean hasData = false;
                // moveToFirst returns false on an empty cursor, so hasData stays false when no row
                // matches.
                if (bookmarkCursor.moveToFirst()) {
                    hasData = true;
                }
                bookmarkCursor.close();
                dbHelper.close();
                if(hasData) {
                    Intent intent = new Intent(SelectOptionActivity.this, BookmarkActivity.class);
                    // finish() only marks this activity to close, so the startActivity that
                    // follows still launches the bookmark screen.
                    finish();
                    startActivity(intent);
                }
                else{
                    // With no bookmarked rows the user stays on this menu and sees only a short
                    // toast.
                    Toast.makeText(SelectOptionActivity.this, "No BookMarked MCQs Available", Toast.LENGTH_SHORT).show();
                }
            }

            });
    }
}
