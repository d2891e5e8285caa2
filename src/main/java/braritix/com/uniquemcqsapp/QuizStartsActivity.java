/*
 * Runs a timed multiple-choice quiz over questions read from a SQLite database whose file name
 * comes from shared preferences, then hands the results to ResultCardActivity. onCreate reads the
 * question count and time limit from the launching intent, starts the countdown, copies every row
 * into parallel arrays for the result screen, and shows the first row. One cursor is shared by all
 * handlers: Submit scores the checked option and steps the cursor forward, while Pass records the
 * current row position so it can be answered later. Once the last question is reached, the skipped
 * rows are replayed in pass mode through the pass box. Results are sent when all questions are
 * answered, when Finish is pressed or when time runs out; abort, back and home return to
 * SelectOptionActivity.
 */
package braritix.com.uniquemcqsapp;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.text.DecimalFormat;

public class QuizStartsActivity extends AppCompatActivity {

    /**
     * Opened in onCreate and shared by every handler; the row it points at is the question on
     * screen.
     */
    Cursor cursor;
    SQLiteDatabase database;
    private TextView questionView, presentIndex, totalIndex, passBadge, youHaveText;
    private RadioButton radioA, radioB, radioC, radioD;
    private RadioGroup optionsGroup;
    private Button submitButton, finishButton, passButton;
    private TextView abortButton, passBoxButton;
    private ImageButton homeButton;
    private InterstitialAd interstitialAd;
    private CountDownTimer timer;
    private long totalMillis;

    TextView minuteText;
    TextView secondText;

    RelativeLayout passBoxMessage;

    LinearLayout activityPortion;
    CardView questionCard;
    ProgressBar timerProgress;
    ScrollView questionScroll;
    String optionB;
    String optionC;
    String optionD;
    String correctAnswer;
    String explanation;
    String timeLimit;
    String dbName;
    /**
     * The time limit in whole minutes, parsed from the intent extra.
     */
    int correctCount = 0, minutes;
    /**
     * currentIndex is the one-based number of the question reached in forward order, so the cursor
     * row is currentIndex - 1 until pass mode starts; answeredCount grows on each accepted submit.
     */
    int currentIndex = 1, answeredCount = 0;
    String questionCount;
    double percentage;
    int questionTotal;
    String optionA;
    String questionText;
    String questionId;
    DatabaseHelper2 dbHelper;

    int questionIndex = 0;

    /**
     * Parallel arrays filled from the cursor in row order, one slot per question, and passed to
     * the result screen.
     */
    String[] questions;
    String[] optionsA;
    String[] optionsB;
    String[] optionsC;
    String[] optionsD;
    String[] answers;
    /**
     * Zero-based cursor rows of passed questions, in the order they were passed; only the first
     * skippedCount entries are filled.
     */
    int skippedIndexes[];
    Boolean inPassMode = false;
    /**
     * passPosition indexes skippedIndexes for the next skipped question to show. It starts at 1
     * because the pass box itself shows entry 0.
     */
    int passPosition = 1, skippedCount = 0;

    /**
     * Converts the minute limit to milliseconds for the countdown and sets the progress bar's
     * maximum in seconds, so bar and timer count in the same units: 5 minutes gives 300000 ms and
     * a maximum of 300. Must run before startCountdown, which reads totalMillis.
     */
    private void configureTimer() {
        totalMillis = minutes * 60 * 1000;
        timerProgress.setMax(minutes * 60);
    }

    /**
     * Ticks every half second. With a positive limit, ticks arrive through the main thread's
     * message queue after onCreate has found the text views they write to.
     */
    private void startCountdown() {
        timer = new CountDownTimer(totalMillis, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Remaining time is truncated to whole seconds: 125400 ms gives 125 s, shown as 02
                // and 05, and the bar drops to 125.
                long seconds = millisUntilFinished / 1000;
                timerProgress.setProgress((int) seconds);
                long minutesRemaining = seconds / 60;
                minuteText.setText(String.format("%02d", minutesRemaining));
                secondText.setText(String.format("%02d", seconds % 60));
            }

            @Override
            public void onFinish() {
                // Time running out sends the same extras as a manual finish, so questions never
                // answered count toward incorrect.
                Intent openResult = new Intent(QuizStartsActivity.this, ResultCardActivity.class);
                // The "00" pattern pads to two digits, so 7 becomes "07"; the < 10 branches choose
                // between padded and plain text.
                DecimalFormat decimalFormat = new DecimalFormat("00");
                // Whether the answered count is padded is decided by the current question number,
                // not by the count itself.
                if (currentIndex < 10) {
                    openResult.putExtra("answered", decimalFormat.format(answeredCount) + "");
                } else {
                    openResult.putExtra("answered", answeredCount + "");
                }
                openResult.putExtra("asked", questionTotal + "");
                openResult.putExtra("Questions_Array", questions);
                openResult.putExtra("Answers_Array", answers);
                openResult.putExtra("OptionsA_Array", optionsA);
                openResult.putExtra("OptionsB_Array", optionsB);
                openResult.putExtra("OptionsC_Array", optionsC);
                openResult.putExtra("OptionsD_Array", optionsD);
                if (correctCount < 10) {
                    openResult.putExtra("score", decimalFormat.format(correctCount) + "");
                } else {
                    openResult.putExtra("score", correctCount + "");
                }
                // Incorrect is total minus correct, so skipped and unseen questions are included:
                // 10 asked with 6 correct sends "04".
                if ((questionTotal - correctCount) < 10) {
                    openResult.putExtra("incorrect", decimalFormat.format(questionTotal - correctCount) + "");
                } else {
                    openResult.putExtra("incorrect", (questionTotal - correctCount) + "");
                }
                openResult.putExtra("asked", questionTotal + "");
                // Multiplication and division are integer arithmetic and truncate before widening
                // to double: 7 correct of 9 gives 700 / 9 = 77, sent as "77.0".
                percentage = ((correctCount * 100) / questionTotal);
                openResult.putExtra("percentage", percentage + "");

                // Clearing the field makes onDestroy skip its own cancel.
                timer.cancel();
                timer = null;
                startActivity(openResult);
                Toast.makeText(QuizStartsActivity.this, "Time's Up!", Toast.LENGTH_LONG).show();
                finish();
            }
        }.start();
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly. Only the positive answer stops the timer and returns to
        // SelectOptionActivity; the negative button has no listener and just closes the dialog
        // while the quiz and countdown go on.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Really Abort Quiz?");
        builder.setMessage("Are you sure you want to abort Quiz?");
        builder.setNegativeButton(android.R.string.no, null);
        builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                timer.cancel();
                timer = null;
                QuizStartsActivity.super.onBackPressed();
                Intent intent = new Intent(getApplicationContext(), SelectOptionActivity.class);
                startActivity(intent);
                QuizStartsActivity.this.finish();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A quiz left without finish or abort, for example on rotation, stops its countdown here,
        // so the old timer cannot open the result screen later.
        if (timer != null) {
            timer.cancel();
        }
        // Both were opened in onCreate and are released only here, because every navigation
        // handler keeps reading the live cursor.
        cursor.close();
        dbHelper.close();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_starts);

        questionCard = findViewById(R.id.cardviewQuestion);

//get database name
        SharedPreferences sharedPref = getSharedPreferences("DATA", MODE_PRIVATE);
        // With no saved DB_NAME the default "0" is passed on as the database name to
        // DatabaseHelper2.
        dbName = sharedPref.getString("DB_NAME", "0");
        sharedPref.getString("CASE_VALUE", "0");

        //DECLARE AD REQUEST OBJECT
        AdRequest adRequest = new AdRequest.Builder().build();
        // The interstitial is loaded ahead of time with the unit id from string resources.
        interstitialAd = new InterstitialAd(this);
        // set adunitid for interstitial ad object

        interstitialAd.setAdUnitId(getString(R.string.quizact_interstitialadunitid));
        //  request for new interstitial ad
        interstitialAd.loadAd(adRequest);

        //Retrieve intent values
        Intent intentdata = getIntent();

        // Both extras arrive as strings; parseInt throws if the count is missing or not numeric,
        // and the time is trimmed before parsing.
        questionCount = intentdata.getStringExtra("No.ofQuestions");
        timeLimit = intentdata.getStringExtra("time");

        int quesNo = Integer.parseInt(questionCount);

        questions = new String[quesNo];
        answers = new String[quesNo];
        optionsA = new String[quesNo];
        optionsB = new String[quesNo];
        optionsC = new String[quesNo];
        optionsD = new String[quesNo];
        // Sized for the case where every question is passed.
        skippedIndexes = new int[quesNo];
        minutes = Integer.parseInt(timeLimit.trim());
        timerProgress = findViewById(R.id.progressbar1_timerview);


        // The timer starts before the rest of the screen is wired, so the countdown covers the
        // whole time the quiz is open.
        configureTimer();
        startCountdown();

        minuteText = findViewById(R.id.txtTimerMinute);
        secondText = findViewById(R.id.txtTimerSecond);
        youHaveText = findViewById(R.id.you_have);
        questionTotal = quesNo;
        passBadge = findViewById(R.id.badge_passbox_notification);

        presentIndex = findViewById(R.id.presentindex);
        totalIndex = findViewById(R.id.totalindex);
        presentIndex.setText(currentIndex + "");
        totalIndex.setText("/ " + questionTotal);
        questionScroll = findViewById(R.id.questionScrollView);
        passBoxMessage = findViewById(R.id.Relative_layout_passbox_message);
        // The pass box message stays hidden until the last question is reached with questions
        // still skipped.
        passBoxMessage.setVisibility(View.GONE);
        activityPortion = findViewById(R.id.linearLayout_activity_portion);

        questionView = findViewById(R.id.question);
        questionView.setMovementMethod(new ScrollingMovementMethod());

        finishButton = findViewById(R.id.btn_finish_and_Submit_Quiz);
        // Finishing early sends results at once; the score counts only submitted answers, and
        // every unanswered question lands in incorrect.
        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent openResult = new Intent(QuizStartsActivity.this, ResultCardActivity.class);
                DecimalFormat decimalFormat = new DecimalFormat("00");
                if (currentIndex < 10) {
                    openResult.putExtra("answered", decimalFormat.format(answeredCount) + "");
                } else {
                    openResult.putExtra("answered", answeredCount + "");
                }
                openResult.putExtra("asked", questionTotal + "");
                openResult.putExtra("Questions_Array", questions);
                openResult.putExtra("Answers_Array", answers);
                openResult.putExtra("OptionsA_Array", optionsA);
                openResult.putExtra("OptionsB_Array", optionsB);
                openResult.putExtra("OptionsC_Array", optionsC);
                openResult.putExtra("OptionsD_Array", optionsD);
                if (correctCount < 10) {
                    openResult.putExtra("score", decimalFormat.format(correctCount) + "");
                } else {
                    openResult.putExtra("score", correctCount + "");
                }
                if ((questionTotal - correctCount) < 10) {
                    openResult.putExtra("incorrect", decimalFormat.format(questionTotal - correctCount) + "");
                } else {
                    openResult.putExtra("incorrect", (questionTotal - correctCount) + "");
                }
                openResult.putExtra("asked", questionTotal + "");
                percentage = ((correctCount * 100) / questionTotal);
                openResult.putExtra("percentage", percentage + "");

                timer.cancel();
                timer = null;
                startActivity(openResult);
                QuizStartsActivity.this.finish();
            }
        });
        homeButton = findViewById(R.id.Imbtn_home);
        homeButton = findViewById(R.id.Imbtn_home);
        // Unlike abort and back, home leaves without asking for confirmation.
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent homeIntent = new Intent(QuizStartsActivity.this, SelectOptionActivity.class);
                startActivity(homeIntent);
                timer.cancel();
                timer = null;
                QuizStartsActivity.this.finish();
            }
        });
        passButton = findViewById(R.id.Imbtn_pass);
        // skippedCount is raised first, so slot skippedCount - 1 is the one just claimed: passing
        // question 3 first stores row 2 in slot 0.
        passButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                skippedCount++;
                passBadge.setText(skippedCount + "");

                // On the last question there is no next row, so the question is hidden and the
                // user is pointed to the now enabled pass box.
                if (currentIndex == questionTotal) {

                    passBoxButton.setEnabled(true);
                    String skipped = skippedCount + "";
                    String text = "You Have Skipped " + skipped + " Questions\n" + "Click on Pass Box To Complete The Quiz";
                    youHaveText.setText(text);
                    passBoxMessage.setVisibility(View.VISIBLE);
                    activityPortion.setVisibility(View.GONE);
                    questionCard.setVisibility(View.GONE);
                    skippedIndexes[skippedCount - 1] = currentIndex - 1;
                } else {
                    skippedIndexes[skippedCount - 1] = currentIndex - 1;
                    optionsGroup.clearCheck();
                    // The cursor and currentIndex move together, keeping the row at currentIndex -
                    // 1.
                    cursor.moveToNext();
                    questionId = cursor.getString(0);
                    questionText = cursor.getString(1);
                    optionA = cursor.getString(2);
                    optionB = cursor.getString(3);
                    optionC = cursor.getString(4);
                    optionD = cursor.getString(5);
                    correctAnswer = cursor.getString(6);
                    explanation = cursor.getString(7);

                    questionView.setText(questionText);//Question text
                    radioA.setText(optionA);
                    radioB.setText(optionB);
                    radioC.setText(optionC);
                    radioD.setText(optionD);

                    currentIndex++;
                    presentIndex.setText(currentIndex + "");
                }
            }
        });

        passBoxButton = findViewById(R.id.Imbtn_passbox);
        passBoxButton.setEnabled(false);
        // Enters pass mode and shows the earliest skipped question. The pass box is disabled and
        // the pass button hidden, so no more questions can be added to the skipped list while it
        // is replayed.
        passBoxButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passBoxButton.setEnabled(false);
                inPassMode = true;
                passBoxMessage.setVisibility(View.GONE);
                activityPortion.setVisibility(View.VISIBLE);
                questionCard.setVisibility(View.VISIBLE);
                passButton.setVisibility(View.INVISIBLE);
                optionsGroup.clearCheck();


                // Jumps straight to the row of the first skipped question.
                cursor.moveToPosition(skippedIndexes[0]);
                questionId = cursor.getString(0);
                questionText = cursor.getString(1);
                optionA = cursor.getString(2);
                optionB = cursor.getString(3);
                optionC = cursor.getString(4);
                optionD = cursor.getString(5);
                correctAnswer = cursor.getString(6);
                explanation = cursor.getString(7);

                questionView.setText(questionText);//Question text
                radioA.setText(optionA);
                radioB.setText(optionB);
                radioC.setText(optionC);
                radioD.setText(optionD);
                // The counter shows the question's original one-based number, not its place among
                // the skipped ones.
                presentIndex.setText((skippedIndexes[0] + 1) + "");
            }
        });

        submitButton = findViewById(R.id.Ibtn_submit);
        // A submit scores the checked option by comparing its trimmed text with the trimmed
        // correct answer, so the answer column must hold option text rather than a letter.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //if option is not selected just avoid and return
                int selectedId = optionsGroup.getCheckedRadioButtonId();
                // -1 means no radio button in the group is checked.
                if (selectedId == -1) {
                    Toast.makeText(QuizStartsActivity.this, "First Select an Option To Submit", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    answeredCount++;
                    // In pass mode currentIndex already equals questionTotal, so the inPassMode
                    // test is what sends those submits to the replay branch below.
                    if (currentIndex == questionTotal && inPassMode.equals(false)) {

                        // The D option is tested in its own branch; the outcome matches the single
                        // combined test in the replay branch.
                        if (selectedId == radioA.getId() && optionA.trim().equals(correctAnswer.trim()) || selectedId == radioB.getId() && optionB.trim().equals(correctAnswer.trim()) || selectedId == radioC.getId() && optionC.trim().equals(correctAnswer.trim())) {
                            correctCount++;
                        } else if (selectedId == radioD.getId() && optionD.trim().equals(correctAnswer.trim())) {
                            correctCount++;
                        }

                        // Fewer answers than questions means some were passed: 10 questions with 2
                        // passes leaves answeredCount at 8, so the pass box is offered instead of
                        // results.
                        if (answeredCount < questionTotal) {
                            passBoxButton.setEnabled(true);
                            String skipped = skippedCount + "";
                            String text = "You Have Skipped " + skipped + " Questions\n" + "Click on Pass Box To Complete The Quiz";
                            youHaveText.setText(text);
                            passBoxMessage.setVisibility(View.VISIBLE);
                            activityPortion.setVisibility(View.GONE);
                            questionCard.setVisibility(View.GONE);
                        } else {
                            // Every question has been answered, so results go out directly.
                            Intent openResult = new Intent(QuizStartsActivity.this, ResultCardActivity.class);
                            DecimalFormat decimalFormat = new DecimalFormat("00");
                            if (currentIndex < 10) {
                                openResult.putExtra("answered", decimalFormat.format(answeredCount) + "");
                            } else {
                                openResult.putExtra("answered", answeredCount + "");
                            }

                            openResult.putExtra("asked", questionTotal + "");

                            if (correctCount < 10) {
                                openResult.putExtra("score", decimalFormat.format(correctCount) + "");
                            } else {
                                openResult.putExtra("score", correctCount + "");
                            }
                            if ((questionTotal - correctCount) < 10) {
                                openResult.putExtra("incorrect", decimalFormat.format(questionTotal - correctCount) + "");
                            } else {
                                openResult.putExtra("incorrect", (questionTotal - correctCount) + "");
                            }
                            percentage = ((correctCount * 100) / questionTotal);
                            openResult.putExtra("percentage", percentage + "");
                            openResult.putExtra("Questions_Array", questions);
                            openResult.putExtra("Answers_Array", answers);
                            openResult.putExtra("OptionsA_Array", optionsA);
                            openResult.putExtra("OptionsB_Array", optionsB);
                            openResult.putExtra("OptionsC_Array", optionsC);
                            openResult.putExtra("OptionsD_Array", optionsD);
                            timer.cancel();
                            timer = null;
                            startActivity(openResult);
                            QuizStartsActivity.this.finish();
                        }


                    } else {
                        // Scoring happens before the cursor moves, because correctAnswer and the
                        // option fields still hold the row just answered.
                        if (selectedId == radioA.getId() && optionA.trim().equals(correctAnswer.trim()) || selectedId == radioB.getId() && optionB.trim().equals(correctAnswer.trim()) || selectedId == radioC.getId() && optionC.trim().equals(correctAnswer.trim()) || selectedId == radioD.getId() && optionD.trim().equals(correctAnswer.trim())) {
                            correctCount++;
                        }
                        // Clearing the selection makes the next question start with nothing
                        // checked.
                        optionsGroup.clearCheck();
                        if (inPassMode.equals(true)) {
                            Log.w("quiztag", skippedCount + "pass");
                            Log.w("quiztag2", passPosition + "arr_position");

                            // With rows [1, 4, 7] skipped, the pass box shows 1; the first submit
                            // shows 4 and sets passPosition to 2; the second shows 7 and sets it
                            // to 3; the third finds 3 < 3 false and sends results.
                            if (passPosition < skippedCount) {
                                presentIndex.setText((skippedIndexes[passPosition] + 1) + "");
                                cursor.moveToPosition(skippedIndexes[passPosition]);
                                // The badge shows how many skipped questions remain after this
                                // one: with 3 skipped it reads 2, then 1.
                                passBadge.setText((skippedCount - passPosition) + "");
                                passPosition++;
                            } else {
                                Log.w("quiztag", skippedCount + "pass");
                                Log.w("quiztag2", passPosition + "arr_position");
                                Intent openResult = new Intent(QuizStartsActivity.this, ResultCardActivity.class);
                                DecimalFormat decimalFormat = new DecimalFormat("00");
                                if (currentIndex < 10) {
                                    openResult.putExtra("answered", decimalFormat.format(answeredCount) + "");
                                } else {
                                    openResult.putExtra("answered", answeredCount + "");
                                }

                                openResult.putExtra("asked", questionTotal + "");
                                openResult.putExtra("Questions_Array", questions);
                                openResult.putExtra("Answers_Array", answers);
                                openResult.putExtra("OptionsA_Array", optionsA);
                                openResult.putExtra("OptionsB_Array", optionsB);
                                openResult.putExtra("OptionsC_Array", optionsC);
                                openResult.putExtra("OptionsD_Array", optionsD);
                                if (correctCount < 10) {
                                    openResult.putExtra("score", decimalFormat.format(correctCount) + "");
                                } else {
                                    openResult.putExtra("score", correctCount + "");
                                }
                                if ((questionTotal - correctCount) < 10) {
                                    openResult.putExtra("incorrect", decimalFormat.format(questionTotal - correctCount) + "");
                                } else {
                                    openResult.putExtra("incorrect", (questionTotal - correctCount) + "");
                                }
                                percentage = ((correctCount * 100) / questionTotal);
                                openResult.putExtra("percentage", percentage + "");

                                timer.cancel();
                                timer = null;
                                startActivity(openResult);
                                QuizStartsActivity.this.finish();
                            }
                        } else {

                            // In forward order the next row is simply the following one.
                            cursor.moveToNext();
                            currentIndex++;
                            presentIndex.setText(currentIndex + "");
                        }

                        // Whichever branch moved the cursor, the question and options are read
                        // from its current row. Columns 0 to 7 follow the order returned by
                        // getRandomQuestions.
                        questionId = cursor.getString(0);
                        questionText = cursor.getString(1);
                        optionA = cursor.getString(2);
                        optionB = cursor.getString(3);
                        optionC = cursor.getString(4);
                        optionD = cursor.getString(5);
                        correctAnswer = cursor.getString(6);
                        explanation = cursor.getString(7);

                        // Scrolls back to the top so a long previous question does not leave the
                        // new one scrolled down.
                        questionScroll.scrollTo(0, 0);
                        questionView.setText(questionText);//Question text
                        radioA.setText(optionA);
                        radioB.setText(optionB);
                        radioC.setText(optionC);
                        radioD.setText(optionD);

                    }
                }

            }
        });
        abortButton = findViewById(R.id.Ibtn_abort);
        // Abort asks for the same confirmation as the back button and leaves the same way.
        abortButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(QuizStartsActivity.this);
                builder.setTitle("Really Abort Quiz?");
                builder.setMessage("Are you sure you want to abort Quiz?");
                builder.setNegativeButton(android.R.string.no, null);
                builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        timer.cancel();
                        timer = null;
                        QuizStartsActivity.super.onBackPressed();
                        Intent intent = new Intent(getApplicationContext(), SelectOptionActivity.class);
                        startActivity(intent);
                        QuizStartsActivity.this.finish();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();

            }
        });

        // These are assigned after the listeners that use them, which is fine because the
        // listeners only run on clicks after onCreate returns.
        optionsGroup = findViewById(R.id.myRadioGroup);
        radioA = findViewById(R.id.rbtn_optionA);
        radioB = findViewById(R.id.rbtn_optionB);
        radioC = findViewById(R.id.rbtn_optionC);
        radioD = findViewById(R.id.rbtn_optionD);


        // The helper opens the database file named by the preference read above.
        dbHelper = new DatabaseHelper2(getApplicationContext(), dbName);
        database = dbHelper.getReadableDatabase();


        Log.w("Pakistan", "Display data Activity accessed");

        // The cursor stays open for the whole quiz and is closed, with the database, in
        // onDestroy. All navigation, both forward and in pass mode, moves this one cursor.
        cursor = dbHelper.getRandomQuestions(database, quesNo);

        // Copies each row into the arrays before showing anything, so the result screen can list
        // every question even if the quiz ends early. An empty cursor skips all of this and
        // nothing is displayed.
        if (cursor.moveToFirst()) {
            do {
                questions[questionIndex] = cursor.getString(1);
                optionsA[questionIndex] = cursor.getString(2);
                optionsB[questionIndex] = cursor.getString(3);
                optionsC[questionIndex] = cursor.getString(4);
                optionsD[questionIndex] = cursor.getString(5);
                answers[questionIndex] = cursor.getString(6);

                Log.w("Question" + questionIndex, questions[questionIndex] + "");
                Log.w("Question_Ans" + questionIndex, answers[questionIndex] + "");
                Log.w("Question_Options" + questionIndex, optionsA[questionIndex] + "");
                Log.w("Question_Options" + questionIndex, optionsB[questionIndex] + "");
                Log.w("Question_Options" + questionIndex, optionsC[questionIndex] + "");
                Log.w("Question_Options" + questionIndex, optionsD[questionIndex] + "");

                questionIndex++;
            } while (cursor.moveToNext());

            // The copy loop leaves the cursor past the last row, so it is rewound to show the
            // first question.
            cursor.moveToFirst();

            cursor.getString(0);
            questionText = cursor.getString(1);
            optionA = cursor.getString(2);
            optionB = cursor.getString(3);
            optionC = cursor.getString(4);
            optionD = cursor.getString(5);
            correctAnswer = cursor.getString(6);
            cursor.getString(7);

            questionView.setText(questionText);//Question text
            radioA.setText(optionA);
            radioB.setText(optionB);
            radioC.setText(optionC);
            radioD.setText(optionD);
        }

    }

}
