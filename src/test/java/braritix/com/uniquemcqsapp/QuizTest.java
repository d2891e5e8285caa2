/*
 * Drives the Biology quiz under Robolectric from setup through questions, pass box, abort,
 * countdown and result card to the solution list. startQuiz walks from the subject menu through
 * the two setup spinners. answer reads the row number out of the shown question to tick the right
 * or a wrong option and submit. results opens the next screen and reveals its card. The countdown
 * runs only as the main looper is idled by hand, so timer checks depend on how far it is advanced.
 */
package braritix.com.uniquemcqsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /**
     * Kept in A-to-D order so that an index from (row - 1) % 4 picks the matching button.
     */
    private static final int[] OPTIONS = {R.id.rbtn_optionA, R.id.rbtn_optionB, R.id.rbtn_optionC, R.id.rbtn_optionD};

    /**
     * Position 1 is the first real choice, giving "10" questions or "10" minutes as the setup test
     * checks; idling lets the selection reach the activity before any click.
     */
    private static void choose(Activity setup, int spinner, int position) {
        ((Spinner) setup.findViewById(spinner)).setSelection(position);
        App.idle();
    }

    private static QuizStartsActivity startQuiz() throws Exception {
        Activity setup = App.click(App.openSubject("Biology"), R.id.cardviewsQuiz);
        choose(setup, R.id.spinner, 1);
        choose(setup, R.id.spiner_time, 1);
        return (QuizStartsActivity) App.click(setup, R.id.btn_startquiz);
    }

    /**
     * The row number in a question's text: each generated row N has its answer at option (N-1) % 4.
     */
    private static int row(String question) {
        // Every run of non-digits becomes a space, so "Biology question 3: which answer is right?"
        // yields 3; text holding two separate numbers would leave an inner space and fail to
        // parse.
        return Integer.parseInt(question.replaceAll("\\D+", " ").trim());
    }

    /**
     * The result card starts hidden, so showresults is clicked before any values are read.
     */
    private static Activity results(Activity quiz) throws Exception {
        Activity result = App.next(quiz);
        result.findViewById(R.id.showresults).performClick();
        return result;
    }

    private static void answer(Activity quiz, boolean right) {
        // Row 6 gives (6 - 1) % 4 = 1, option B, and a wrong answer takes the next option, C; row
        // 4 gives D, and its wrong answer wraps to A.
        int correct = (row(App.text(quiz, R.id.question)) - 1) % 4;
        ((RadioButton) quiz.findViewById(OPTIONS[right ? correct : (correct + 1) % 4])).setChecked(true);
        quiz.findViewById(R.id.Ibtn_submit).performClick();
    }

    private static void confirmAbort() {
        // The abort button and the back key both raise this dialog; its positive button accepts
        // the abort.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Really Abort Quiz?", App.dialogTitle());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void setupAsksForBothChoicesThenStartsTheQuiz() throws Exception {
        Activity setup = App.click(App.openSubject("Biology"), R.id.cardviewsQuiz);
        View start = setup.findViewById(R.id.btn_startquiz);
        start.performClick();
        // The count is checked before the time, so with neither chosen only the count toast shows.
        assertEquals("Please! Select No. of Questions", ShadowToast.getTextOfLatestToast());
        choose(setup, R.id.spinner, 1);
        start.performClick();
        assertEquals("Please! Select Time", ShadowToast.getTextOfLatestToast());
        choose(setup, R.id.spiner_time, 1);
        start.performClick();
        Intent quiz = App.started(setup);
        assertEquals(QuizStartsActivity.class.getName(), quiz.getComponent().getClassName());
        assertEquals("10", quiz.getStringExtra("No.ofQuestions"));
        assertEquals("10", quiz.getStringExtra("time"));
    }

    @Test
    public void answeringEveryQuestionEndsOnTheResultCard() throws Exception {
        QuizStartsActivity quiz = startQuiz();
        assertEquals("1", App.text(quiz, R.id.presentindex));
        assertEquals("/ 10", App.text(quiz, R.id.totalindex));
        // After one idle second the 10-minute countdown reads 09 minutes and some second from 50
        // to 59, so the exact second is not pinned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("09", App.text(quiz, R.id.txtTimerMinute));
        assertTrue(App.text(quiz, R.id.txtTimerSecond).matches("5\\d"));

        quiz.findViewById(R.id.Ibtn_submit).performClick();
        assertEquals("First Select an Option To Submit", ShadowToast.getTextOfLatestToast());
        assertEquals("1", App.text(quiz, R.id.presentindex));

        // Rows 1 to 7 answered right and 8 to 10 answered wrong yield 07 correct, 03 incorrect and
        // 7 / 10 = 70.0 %.
        for (int i = 1; i <= 10; i++) {
            assertEquals(i + "", App.text(quiz, R.id.presentindex));
            answer(quiz, i <= 7);
        }
        Activity result = App.next(quiz);
        assertTrue(result instanceof ResultCardActivity);
        assertEquals(View.INVISIBLE, result.findViewById(R.id.relative_layout_resultcard).getVisibility());
        result.findViewById(R.id.showresults).performClick();
        assertEquals(View.VISIBLE, result.findViewById(R.id.relative_layout_resultcard).getVisibility());
        assertEquals("10", App.text(result, R.id.tv_questions_asked_value));
        assertEquals("10", App.text(result, R.id.tv_questions_answered_value));
        assertEquals("07", App.text(result, R.id.tv_correct_answered_value));
        assertEquals(View.VISIBLE, result.findViewById(R.id.tv_incorrect_answer).getVisibility());
        assertEquals(View.VISIBLE, result.findViewById(R.id.tv_incorrect_answered_value).getVisibility());
        assertEquals("03", App.text(result, R.id.tv_incorrect_answered_value));
        assertEquals("70.0 %", App.text(result, R.id.tv_percentage_obtained_value));
    }

    @Test
    public void passSkipsAQuestionAndThePassBoxBringsItBack() throws Exception {
        QuizStartsActivity quiz = startQuiz();
        String skipped = App.text(quiz, R.id.question);
        // The passed first question goes to the pass box, counted by the badge, which leaves nine
        // for the loop.
        quiz.findViewById(R.id.Imbtn_pass).performClick();
        assertEquals("1", App.text(quiz, R.id.badge_passbox_notification));
        for (int i = 2; i <= 10; i++) {
            answer(quiz, true);
        }
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.Relative_layout_passbox_message).getVisibility());
        assertEquals(View.GONE, quiz.findViewById(R.id.cardviewQuestion).getVisibility());

        // The pass box returns the skipped question as number 1; answering it wrongly keeps the
        // nine earlier right answers, so 9 / 10 = 90.0 %.
        quiz.findViewById(R.id.Imbtn_passbox).performClick();
        assertEquals(skipped, App.text(quiz, R.id.question));
        assertEquals("1", App.text(quiz, R.id.presentindex));
        answer(quiz, false);
        Activity result = results(quiz);
        assertEquals("09", App.text(result, R.id.tv_correct_answered_value));
        assertEquals("90.0 %", App.text(result, R.id.tv_percentage_obtained_value));
    }

    @Test
    public void abortAndBackAskThenReturnToTheSubjectMenu() throws Exception {
        QuizStartsActivity quiz = startQuiz();
        quiz.findViewById(R.id.Ibtn_abort).performClick();
        confirmAbort();
        assertTrue(App.next(quiz) instanceof SelectOptionActivity);
        assertTrue(quiz.isFinishing());

        quiz = startQuiz();
        quiz.onBackPressed();
        confirmAbort();
        assertTrue(App.next(quiz) instanceof SelectOptionActivity);
    }

    @Test
    public void aQuizClosedMidwayStopsItsCountdown() throws Exception {
        // Built with the extras that setup sends, then destroyed at once; idling the full 10
        // minutes afterwards must raise no toast, showing that the countdown stops with the
        // activity.
        Intent quiz = new Intent(App.openSubject("Biology"), QuizStartsActivity.class);
        Robolectric.buildActivity(QuizStartsActivity.class, quiz.putExtra("No.ofQuestions", "10").putExtra("time", "10")).setup().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void timeRunningOutOpensTheResultCard() throws Exception {
        QuizStartsActivity quiz = startQuiz();
        // One right answer, then the full 10 minutes pass; the score counts it against all 10
        // asked, so 1 / 10 = 10.0 %.
        answer(quiz, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertEquals("Time's Up!", ShadowToast.getTextOfLatestToast());
        Activity result = results(quiz);
        assertEquals("01", App.text(result, R.id.tv_questions_answered_value));
        assertEquals("10.0 %", App.text(result, R.id.tv_percentage_obtained_value));
    }

    @Test
    public void solutionListsEveryQuestionWithItsAnswerAndRetakeReopensSetup() throws Exception {
        QuizStartsActivity quiz = startQuiz();
        for (int i = 1; i <= 10; i++) {
            answer(quiz, false);
        }
        Activity result = results(quiz);
        Activity solution = App.click(result, R.id.show_quiz_solution);
        ListView list = solution.findViewById(R.id.list_view);
        assertEquals(10, list.getAdapter().getCount());
        for (int i = 0; i < 10; i++) {
            // The row comes from each item's text, not its position: row 7 must show "B. Biology
            // answer B7" and, as (7 - 1) % 4 = 2, the correct answer "C. Biology answer C7", while
            // question_no counts 1 to 10.
            View item = list.getAdapter().getView(i, null, list);
            String question = ((TextView) item.findViewById(R.id.tv_question)).getText().toString();
            int row = row(question);
            char letter = "ABCD".charAt((row - 1) % 4);
            assertEquals((i + 1) + "", ((TextView) item.findViewById(R.id.question_no)).getText().toString());
            assertEquals("B. Biology answer B" + row, ((TextView) item.findViewById(R.id.optionBtext)).getText().toString());
            assertEquals(letter + ". Biology answer " + letter + row, ((TextView) item.findViewById(R.id.CorrectAns)).getText().toString());
        }
        // Retake leads back to quiz setup rather than straight into a new quiz.
        assertTrue(App.click(result, R.id.Ibtn_retake_quiz) instanceof QuizSelectActivity);
    }
}
