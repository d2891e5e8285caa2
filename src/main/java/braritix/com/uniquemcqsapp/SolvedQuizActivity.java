/*
 * Lists a finished quiz's questions, each with its answer and four options. The data comes from
 * six parallel string arrays in the launching intent, which are turned into numbered QuizItem rows
 * of a SolvedQuizAdapter. The screen also loads a banner ad and wires back, home and share
 * buttons. All six arrays must be present and at least as long as the questions array.
 */
package braritix.com.uniquemcqsapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class SolvedQuizActivity extends AppCompatActivity {
    private ImageButton backButton,  homeButton, shareButton;

    SolvedQuizAdapter adapter;
    ListView listView;
    String[] questions, answers;
    private String[] optionsA, optionsB, optionsC, optionsD;
    /**
     * Runs the default back handling and then finishes, so this screen is closed either way.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solved_quiz);

        TextView optionA = findViewById(R.id.optionAtext);
        TextView optionB = findViewById(R.id.optionBtext);
        TextView optionC = findViewById(R.id.optionCtext);
        TextView optionD = findViewById(R.id.optionDtext);

        // Ad Module
        MobileAds.initialize(getApplicationContext(), getString(R.string.admob_app_id));
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        backButton = findViewById(R.id.imgbtn_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only closes this screen, so the user returns to whatever activity lies beneath
                // it.
                finish();
            }
        });
        TextView tv = findViewById(R.id.question_no);
        homeButton = findViewById(R.id.Imbtn_home);
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The home button reopens the subject menu, which rereads its subject from shared
                // preferences, and then closes this screen.
                Intent intent = new Intent(SolvedQuizActivity.this, SelectOptionActivity.class);
                startActivity(intent);
                finish();
            }
        });

        shareButton = findViewById(R.id.Imbtn_share);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_TEXT, "Prepare for all kinds of MCQs Based Computer Science tests and improve your score with the latest Android app 'Unique MCQs Bank' : http://play.google.com/store/apps/details?id=braritix.com.uniquemcqsapp");
                share.setType("text/plain");
                startActivity(Intent.createChooser(share, "Share via"));
            }
        });
        // The arrays are matched by position, so entry i of each one belongs to question i+1.
        questions = getIntent().getStringArrayExtra("Questions_Array");
        answers = getIntent().getStringArrayExtra("Answers_Array");
        optionsA = getIntent().getStringArrayExtra("Received_OptionsA_Array");
        optionsB = getIntent().getStringArrayExtra("Received_OptionsB_Array");
        optionsC = getIntent().getStringArrayExtra("Received_OptionsC_Array");
        optionsD = getIntent().getStringArrayExtra("Received_OptionsD_Array");
        listView = findViewById(R.id.list_view);
        adapter = new SolvedQuizAdapter(getApplication(), R.layout.solved_quiz_rowlayout);
        // With notify-on-change set, each add in the loop below refreshes the attached list view.
        adapter.setNotifyOnChange(true);
        listView.setAdapter(adapter);
        // Numbering is one-based, so index 0 gets the label "1". A missing Questions_Array extra
        // gives null and fails on the length read. A companion array shorter than the questions
        // array fails at its first missing index.
        for(int index = 0 ; index<questions.length; index++){
            QuizItem item = new QuizItem(""+(index+1), questions[index], answers[index], optionsA[index], optionsB[index], optionsC[index], optionsD[index]);
            adapter.add(item);
        }
    }
}
