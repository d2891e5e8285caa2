/*
 * Lets the user pick a question count and a time limit from two spinners, then starts the quiz
 * screen with both choices passed as string extras. The activity listens to both spinners itself,
 * and onItemSelected writes the chosen text into selectedQuestions or selectedTime depending on
 * which spinner fired. The start button's listener reads those two fields later, when it is
 * tapped. The back key and back button lead to the option screen, and the home button leads to the
 * dashboard. Each of these three paths finishes this activity. A banner ad is requested when the
 * screen is created.
 */
package braritix.com.uniquemcqsapp;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class QuizSelectActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener{

    ImageButton homeButton, backButton;
    Button startQuizButton;
    /**
     * These hold the current text of the question-count and time spinners. They stay null until
     * onItemSelected first runs, and are compared with the literal strings "Select", "10", "15"
     * and "20".
     */
    String selectedQuestions, selectedTime;

    /**
     * super is not called, so back does not simply close this screen: it opens the option screen
     * and then finishes this one.
     */
    @Override
    public void onBackPressed() {
        Intent goHome = new Intent(getApplicationContext(),
                SelectOptionActivity.class);
        startActivity(goHome);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_select);

        // Initialises the mobile ads SDK with the app id from string resources, then loads one
        // banner into the layout's ad view.
        MobileAds.initialize(getApplicationContext(), getString(R.string.admob_app_id));
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        backButton = findViewById(R.id.imgbtn_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent goBack = new Intent(getApplicationContext(),
                        SelectOptionActivity.class);
                startActivity(goBack);
                finish();
            }
        });

        startQuizButton = findViewById(R.id.btn_startquiz);
        homeButton = findViewById(R.id.Imbtn_home);
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent goHome = new Intent(getApplicationContext(),
                        DashboardActivity.class);
                startActivity(goHome);
                finish();
            }
        });
        startQuizButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.w("Panama", selectedQuestions + " " + selectedTime);

                // "Select" is the placeholder at position 0 of both lists, so either spinner still
                // on it blocks the start with a toast. The question count is checked first, so
                // when both are unset only the question-count message appears.
                if (selectedQuestions.equals("Select")) {
                    Toast.makeText(getApplicationContext(), "Please! Select No. of Questions", Toast.LENGTH_SHORT).show();
                } else if (selectedTime.equals("Select")) {
                    Toast.makeText(getApplicationContext(), "Please! Select Time", Toast.LENGTH_SHORT).show();
                } else {
                    // Each count branch builds the same intent with the count copied as a string.
                    // The time falls through to "20" for anything other than "10" or "15", which
                    // after the checks above can only be "20". Example: choosing 15 and 20 sends
                    // No.ofQuestions="15" and time="20".
                    if (selectedQuestions.equals("10")) {
                        Intent startQuiz = new Intent(QuizSelectActivity.this, QuizStartsActivity.class);
                        startQuiz.putExtra("No.ofQuestions", "10");
                        if (selectedTime.equals("10")) {
                            startQuiz.putExtra("time", "10");
                        } else if (selectedTime.equals("15")) {
                            startQuiz.putExtra("time", "15");
                        } else {
                            startQuiz.putExtra("time", "20");
                        }
                        startActivity(startQuiz);
                        finish();
                    } else if (selectedQuestions.equals("15")) {
                        Intent startQuiz15 = new Intent(QuizSelectActivity.this, QuizStartsActivity.class);
                        startQuiz15.putExtra("No.ofQuestions", "15");
                        if (selectedTime.equals("10")) {
                            startQuiz15.putExtra("time", "10");
                        } else if (selectedTime.equals("15")) {
                            startQuiz15.putExtra("time", "15");
                        } else {
                            startQuiz15.putExtra("time", "20");
                        }
                        startActivity(startQuiz15);

                    } else if (selectedQuestions.equals("20")) {
                        Intent startQuiz20 = new Intent(QuizSelectActivity.this, QuizStartsActivity.class);
                        startQuiz20.putExtra("No.ofQuestions", "20");
                        if (selectedTime.equals("10")) {
                            startQuiz20.putExtra("time", "10");
                        } else if (selectedTime.equals("15")) {
                            startQuiz20.putExtra("time", "15");
                        } else {
                            startQuiz20.putExtra("time", "20");
                        }
                        startActivity(startQuiz20);

                    }
                }
            }
        });
        // Both spinners share this activity as their listener, and onItemSelected tells them apart
        // by view id.
        Spinner questionNos = findViewById(R.id.spinner);
        Spinner timeNos = findViewById(R.id.spiner_time);
        questionNos.setOnItemSelectedListener(this);
        timeNos.setOnItemSelectedListener(this);
        // Both lists start with the "Select" placeholder. Its text is what the start button tests,
        // so changing it here means changing those equals checks as well.
        List<String> categories = new ArrayList<String>();
        categories.add("Select");
        categories.add("10");
        categories.add("15");
        categories.add("20");
        List<String> timeValues = new ArrayList<String>();
        timeValues.add("Select");
        timeValues.add("10");
        timeValues.add("15");
        timeValues.add("20");
        // Each adapter inflates spinner_layout and puts the item text into its tv_selectitem view,
        // both for the closed spinner and for its drop-down rows.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_layout, R.id.tv_selectitem, categories);
        ArrayAdapter<String> timeAdapter = new ArrayAdapter<String>(this, R.layout.spinner_layout, R.id.tv_selectitem, timeValues);
        dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
        timeAdapter.setDropDownViewResource(R.layout.spinner_layout);
        // attaching data adapter to spinner
        questionNos.setAdapter(dataAdapter);
        timeNos.setAdapter(timeAdapter);

    }

    /**
     * Stores the chosen item's text in the field that matches the spinner's id; any other id is
     * ignored. Android normally reports position 0 once an adapter is attached, which sets both
     * fields to "Select" before the user chooses anything.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // On selecting a spinner item
        switch (parent.getId()) {
            case R.id.spinner:
                selectedQuestions = parent.getItemAtPosition(pos).toString();
                break;
            case R.id.spiner_time:
                selectedTime = parent.getItemAtPosition(pos).toString();
                break;

        }
    }

    /**
     * With no selection, both fields keep their last value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }
}
