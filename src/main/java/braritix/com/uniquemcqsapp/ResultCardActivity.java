/*
 * Shows a quiz's result counts and percentage, which arrive as string extras, on a card that stays
 * hidden until the user taps the show-results button. That tap fills the value views, makes the
 * card visible and then shows an interstitial ad. The ad listener's onAdClosed repeats the same
 * fill-and-reveal. The question, answer and option arrays received from the quiz are kept only so
 * they can be forwarded to the solved-quiz screen. Both share actions send the label and value
 * texts currently on screen as plain text. The retake, home and back paths open other screens and
 * finish this one.
 */
package braritix.com.uniquemcqsapp;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class ResultCardActivity extends AppCompatActivity {
    /**
     * Each metric has a label view and a value view. The value views get their text only when the
     * card is revealed.
     */
    private TextView questionsAnsweredLabel, questionsAnsweredValue, correctAnswerLabel,
            correctAnsweredValue, incorrectAnswerLabel, incorrectAnsweredValue, questionsAskedLabel,
            questionsAskedValue, percentageLabel, percentageValue, shareTextView;
    private ImageButton shareButton, homeButton;
    private Button showResultsButton, showSolutionButton, retakeButton;
    private CardView resultCardLayout;
    /**
     * Counts and percentage exactly as received. They are displayed as text and never parsed, so
     * they must arrive already formatted.
     */
    String askedCount, answeredCount, score, incorrectCount, percentage;
    /**
     * These arrays are received and passed on unchanged to the solved-quiz screen; nothing here
     * reads their contents.
     */
    private String questions[], answers[];
    private String optionsA[], optionsB[], optionsC[], optionsD[];
    /**
     * The show-results handler replaces this with a new instance when the current one is neither
     * loaded nor loading. The listener set in onCreate is attached only to the instance created
     * there.
     */
    private InterstitialAd interstitialAd;


    /**
     * The default back handling runs first, then the option screen is started and finish() is
     * called.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent gotoSelectOption = new Intent(ResultCardActivity.this,
                SelectOptionActivity.class);
        startActivity(gotoSelectOption);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_card);
        // The asked label is looked up before the share listeners are set, while the other views
        // they read are assigned further down. This works because clicks are only delivered after
        // onCreate has returned.
        questionsAskedLabel = findViewById(R.id.tv_questions_asked);
        shareButton = findViewById(R.id.Imbtn_share);
        // Builds the share text from what the label and value views currently display. Before the
        // card is revealed, the values are whatever text the layout holds.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_TEXT, "Hi! Friends\n\nHere is my Computer Science Quiz Result Card.\n\n" + questionsAskedLabel.getText() + "        " + questionsAskedValue.getText() + "\n"
                        + questionsAnsweredLabel.getText() + "   " + questionsAnsweredValue.getText() + "\n"
                        + correctAnswerLabel.getText() + "     " + correctAnsweredValue.getText() + "\n" + percentageLabel.getText() + "  " + percentageValue.getText()
                        + "\n\nDownload Free Android Application containing more than 30,000 Unique MCQs Bank with Answer keys.\nDownload Link:\nhttps://play.google.com/store/apps/details?id=braritix.com.uniquemcqsapp");
                share.setType("text/plain");
                startActivity(Intent.createChooser(share, "Share via"));
            }
        });

        // The text link sends the same message as the share button, differing only in the spacing
        // between each label and its value.
        shareTextView = findViewById(R.id.tv_share);
        shareTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_TEXT, "Hi! Friends\n\nHere is my Computer Science Quiz Result Card.\n\n" + questionsAskedLabel.getText() + "       " + questionsAskedValue.getText() + "\n"
                        + questionsAnsweredLabel.getText() + "   " + questionsAnsweredValue.getText() + "\n"
                        + correctAnswerLabel.getText() + "    " + correctAnsweredValue.getText() + "\n"
                        + percentageLabel.getText() + "  " + percentageValue.getText() + "\n\nDownload Free Android Application containing more than 30,000 Unique MCQs Bank with Answer keys.\n" +
                        "Download Link:\nhttps://play.google.com/store/apps/details?id=braritix.com.uniquemcqsapp");
                share.setType("text/plain");
                startActivity(Intent.createChooser(share, "Share via"));
            }
        });
        //Reference of AdMob App id
        MobileAds.initialize(this, getString(R.string.admob_app_id));
        // The interstitial starts loading as soon as the screen opens, so the load has the time
        // before the show-results tap to finish.
        final AdRequest interstitialAdRequest = new AdRequest.Builder().build();

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.result_card_interstitialadunitid));
        interstitialAd.loadAd(interstitialAdRequest);
        interstitialAd.setAdListener(new AdListener() {
                // Reveals the result card once the interstitial is closed
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    Log.w("AppIAd", "IAd Closed after Shown");
                    // The click handler has already revealed the card before calling show(), so
                    // this only sets the same texts and visibility again.
                    showResultsButton.setVisibility(View.INVISIBLE);
                    questionsAnsweredValue.setText(answeredCount);
                    questionsAskedValue.setText(askedCount);
                    correctAnsweredValue.setText(score);
                    incorrectAnsweredValue.setText(incorrectCount);
                    percentageValue.setText(percentage + " %");
                    resultCardLayout.setVisibility(View.VISIBLE);
                    questionsAnsweredLabel.setVisibility(View.VISIBLE);
                    questionsAnsweredValue.setVisibility(View.VISIBLE);
                    correctAnswerLabel.setVisibility(View.VISIBLE);
                    correctAnsweredValue.setVisibility(View.VISIBLE);
                    incorrectAnswerLabel.setVisibility(View.VISIBLE);
                    incorrectAnsweredValue.setVisibility(View.VISIBLE);
                    percentageLabel.setVisibility(View.VISIBLE);
                    percentageValue.setVisibility(View.VISIBLE);
                    showSolutionButton.setVisibility(View.VISIBLE);
                }
            });

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        // These keys must match what the quiz screen puts into its result intent. getStringExtra
        // returns null for a missing key, and string concatenation would then display "null".
        askedCount = getIntent().getStringExtra("asked");
        answeredCount = getIntent().getStringExtra("answered");
        score = getIntent().getStringExtra("score");
        incorrectCount = getIntent().getStringExtra("incorrect");
        percentage = getIntent().getStringExtra("percentage");
        // The option arrays are read under OptionsX_Array keys and forwarded later under
        // Received_-prefixed keys.
        questions = getIntent().getStringArrayExtra("Questions_Array");
        answers = getIntent().getStringArrayExtra("Answers_Array");
        optionsA = getIntent().getStringArrayExtra("OptionsA_Array");
        optionsB = getIntent().getStringArrayExtra("OptionsB_Array");
        optionsC = getIntent().getStringArrayExtra("OptionsC_Array");
        optionsD = getIntent().getStringArrayExtra("OptionsD_Array");
        resultCardLayout = findViewById(R.id.relative_layout_resultcard);
        questionsAnsweredLabel = findViewById(R.id.tv_questions_answered);
        questionsAnsweredValue = findViewById(R.id.tv_questions_answered_value);
        correctAnswerLabel = findViewById(R.id.tv_correct_answer);
        correctAnsweredValue = findViewById(R.id.tv_correct_answered_value);
        incorrectAnswerLabel = findViewById(R.id.tv_incorrect_answer);
        questionsAskedValue = findViewById(R.id.tv_questions_asked_value);
        incorrectAnsweredValue = findViewById(R.id.tv_incorrect_answered_value);
        percentageLabel = findViewById(R.id.tv_percentage_obtained);
        percentageValue = findViewById(R.id.tv_percentage_obtained_value);

        // Every result view toggled here starts hidden and becomes visible only through the
        // show-results tap or onAdClosed.
        resultCardLayout.setVisibility(View.INVISIBLE);
        questionsAnsweredLabel.setVisibility(View.INVISIBLE);
        questionsAnsweredValue.setVisibility(View.INVISIBLE);
        correctAnswerLabel.setVisibility(View.INVISIBLE);
        correctAnsweredValue.setVisibility(View.INVISIBLE);
        incorrectAnswerLabel.setVisibility(View.INVISIBLE);
        incorrectAnsweredValue.setVisibility(View.INVISIBLE);
        percentageLabel.setVisibility(View.INVISIBLE);
        percentageValue.setVisibility(View.INVISIBLE);

        showResultsButton = findViewById(R.id.showresults);
        showResultsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button hides itself, so the reveal is offered once per visit. The card is
                // filled and shown before any ad logic, so the results appear whether or not an ad
                // is displayed.
                showResultsButton.setVisibility(View.INVISIBLE);
                questionsAnsweredValue.setText(answeredCount);
                questionsAskedValue.setText(askedCount);
                correctAnsweredValue.setText(score);
                incorrectAnsweredValue.setText(incorrectCount);
                // The percentage gets a trailing " %", so an extra of "80" displays as "80 %".
                percentageValue.setText(percentage + " %");
                resultCardLayout.setVisibility(View.VISIBLE);
                questionsAnsweredLabel.setVisibility(View.VISIBLE);
                questionsAnsweredValue.setVisibility(View.VISIBLE);
                correctAnswerLabel.setVisibility(View.VISIBLE);
                correctAnsweredValue.setVisibility(View.VISIBLE);
                incorrectAnswerLabel.setVisibility(View.VISIBLE);
                incorrectAnsweredValue.setVisibility(View.VISIBLE);
                percentageLabel.setVisibility(View.VISIBLE);
                percentageValue.setVisibility(View.VISIBLE);
                showSolutionButton.setVisibility(View.VISIBLE);
                // The conditions check the current ad object. If they fail, a new one is created
                // and loaded, and show() is called on it right away, before that load can finish.
                if (!interstitialAd.isLoaded() && !interstitialAd.isLoading()) {
                    Log.w("AppIAd", "IAd NOT successfully Loaded");
                    final AdRequest interstitialAdRequest = new AdRequest.Builder().build();
                    // Begin loading interstitialAd.
                    interstitialAd = new InterstitialAd(ResultCardActivity.this);
                    interstitialAd.setAdUnitId(getString(R.string.result_card_interstitialadunitid));
                    interstitialAd.loadAd(interstitialAdRequest);

                    interstitialAd.show();
                } else {
                    // Here the existing instance is either loaded or still loading, and show() is
                    // called on it.
                    interstitialAd.show();
                    Log.w("AppIAd", "IAd Shown");

                }
            }
        });

        // This is assigned after the click handlers above are registered. They reference it only
        // when they run, by which time it is set. Its starting visibility comes from the layout.
        showSolutionButton = findViewById(R.id.show_quiz_solution);
        showSolutionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Questions and answers keep their keys, while the option arrays are renamed with
                // a Received_ prefix; these are the keys the solved-quiz screen receives. This
                // activity is not finished, so leaving the solutions screen returns to this card.
                Intent viewSolvedQuiz = new Intent(ResultCardActivity.this,
                        SolvedQuizActivity.class);
                viewSolvedQuiz.putExtra("Questions_Array", questions);
                viewSolvedQuiz.putExtra("Answers_Array", answers);
                viewSolvedQuiz.putExtra("Received_OptionsA_Array", optionsA);
                viewSolvedQuiz.putExtra("Received_OptionsB_Array", optionsB);
                viewSolvedQuiz.putExtra("Received_OptionsC_Array", optionsC);
                viewSolvedQuiz.putExtra("Received_OptionsD_Array", optionsD);

                startActivity(viewSolvedQuiz);

            }
        });

        retakeButton = findViewById(R.id.Ibtn_retake_quiz);
        retakeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Retake returns to the count and time selection screen and finishes this card.
                Intent gotoQuizSelectActivity = new Intent(getApplicationContext(),
                        QuizSelectActivity.class);
                startActivity(gotoQuizSelectActivity);
                finish();

            }
        });

        homeButton = findViewById(R.id.Imbtn_home);
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Home leads to the option screen, the same target as the back key.
                Intent gotoSelectOption = new Intent(ResultCardActivity.this,
                        SelectOptionActivity.class);
                startActivity(gotoSelectOption);
                finish();

            }
        });
    }
}
