/*
 * Shows a question and its explanation, which arrive as the launching intent's "question" and
 * "explanation" extras. The share button sends both as plain text through a chooser, and the back
 * key or go-back button closes the screen.
 */
package braritix.com.uniquemcqsapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class ExplanationActivity extends AppCompatActivity{

    TextView questionView, explanationView;
    Button goBackButton;
    ImageButton shareButton;

    String question, explanation;

    @Override
    public void onBackPressed(){
        // Only finishes, the same as the go-back button, returning to whatever launched this
        // screen.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_explanation);

        // Either extra may be absent and leave its field null. setText(null) then shows an empty
        // view, while the shared text contains the word "null".
        question = getIntent().getStringExtra("question");
        explanation = getIntent().getStringExtra("explanation");

        questionView = findViewById( R.id.question );
        explanationView = findViewById( R.id.explanation );
        goBackButton = findViewById( R.id.btn_goback );
        shareButton = findViewById( R.id.Imbtn_share );

        questionView.setText( question );
        explanationView.setText( explanation);

        shareButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // Built from the fields captured in onCreate, not from the views' current text.
                String body = "Question : \n " + question + " \nExplanation : \n\n " + explanation;
                sendIntent.putExtra(Intent.EXTRA_TEXT, body);
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "Share with..."));
            }
        } );

        goBackButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        } );

    }

}
