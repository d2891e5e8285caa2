/*
 * Holds one multiple-choice question as seven strings: its number, the question text, the correct
 * answer and four options. All of them are set once in the constructor and read only through
 * getters, so an instance does not change after it is built.
 */
package braritix.com.uniquemcqsapp;

import android.util.Log;

public class QuizItem {

   private String question = "";
    private String correctAnswer = "";
    private String questionNo = "";
    private String optionA = "";
    private String optionB = "";
    private String optionC = "";
    private String optionD = "";

    /**
     * Arguments are taken in the order number, question, answer, A to D. The answer and each
     * option should be non-null, because SolvedQuizAdapter calls trim() on them. Each construction
     * writes a warning-level log line.
     */
    public QuizItem(String questionNo, String question, String correctAnswer , String optionA , String optionBtext, String optionCtext, String optionD) {
        super();
        this.question = question;
        this.correctAnswer  = correctAnswer ;
        this.questionNo  = questionNo ;
        this.optionA  = optionA ;
        this.optionB  = optionBtext ;
        this.optionC  = optionCtext ;
        this.optionD  = optionD ;
        Log.w("QuizDebug", "ReadingsListProvider Class accessed");

    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    public String getOptionA() {
        return optionA;
    }

    public String getOptionB() {
        return optionB;
    }

    public String getOptionC() {
        return optionC;
    }

    public String getOptionD() {
        return optionD;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestionNo() {
        return questionNo;
    }

}
