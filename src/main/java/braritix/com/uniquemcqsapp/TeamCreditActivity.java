package braritix.com.uniquemcqsapp;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows one page of text. Home finishes itself before starting this screen, so Back starts it
 * again.
 */
public class TeamCreditActivity extends AppCompatActivity {

    /**
     * String resource shown on the page. Subclasses override it to reuse this screen with other
     * text.
     */
    int pageText() {
        return R.string.team_credit;
    }

    @Override
    public void onBackPressed() {
        // Starts a new home screen, because none is left under this one, then finishes this page.
        Intent intent = new Intent(this, Home_ScreenActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_page);
        TextView pageTextView = findViewById(R.id.tv_page_text);
        pageTextView.setText(pageText());
    }
}
