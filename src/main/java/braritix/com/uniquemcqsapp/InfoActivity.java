/*
 * Shows a fixed information text with a banner ad, plus controls to open the privacy policy in a
 * browser, share a promotional text, or go to SelectOptionActivity. The "TAG" extra read in
 * onCreate decides where the system back button goes: SelectOptionActivity or MainActivity for the
 * two known values, and nowhere otherwise. The on-screen back and home controls always go to
 * SelectOptionActivity, whatever the tag.
 */
package braritix.com.uniquemcqsapp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class InfoActivity extends AppCompatActivity {
    /**
     * Read from the starting intent's "TAG" extra in onCreate and compared with the two constants
     * below in onBackPressed.
     */
    private String tag;
    private String selectOptionTag = "SelectOptionActivity";
    private String mainTag = "MainActivity";
    private TextView  privacyPolicyButton;
    private TextView  homeTextView;
    private ImageButton backImageButton;
    private TextView shareTextView;
    private  TextView informationTextView;
    ImageButton shareImageButton, homeImageButton;

    @Override
    public void onBackPressed() {
        Intent intent;
        // A tag other than the two known values returns without calling super, so the back press
        // is consumed and this screen stays open.
        if(tag.equals(selectOptionTag)) {
            intent = new Intent(getApplicationContext(), SelectOptionActivity.class);
        }
        else if(tag.equals(mainTag)) {
            intent = new Intent(getApplicationContext(), MainActivity.class);
        }
        else
            return;
        startActivity(intent);
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_info);
        homeTextView = findViewById(R.id.tv_home);
        informationTextView = findViewById(R.id.tv_information);
        privacyPolicyButton =  findViewById(R.id.btn_privacyPolicy);
        privacyPolicyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_VIEW with a web URI hands the policy page to an external browser app, and
                // this screen stays underneath.
                Uri uri=Uri.parse("https://privacy-policy.example/home");
                Intent intent=new Intent(Intent.ACTION_VIEW,uri);
                startActivity(intent);
            }
        });
        backImageButton = findViewById(R.id.imgbtn_back);
        backImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(InfoActivity.this, SelectOptionActivity.class);
                finish();
                startActivity(intent);

            }
        });

        // Mobile Ads is initialised here with the app id string resource before the banner is
        // loaded.
        MobileAds.initialize(getApplicationContext(), getString(R.string.admob_app_id));

        AdView mAdView = findViewById(R.id.adView);
        // A default request with no extra targeting options.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        shareTextView = findViewById(R.id.tv_share);
        shareTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // The share text view and the share image button send the same text through the
                // same chooser.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Prepare for all kinds of MCQs Based Computer Science tests and improve your score with the latest Android app 'Unique MCQs Bank' : http://play.google.com/store/apps/details?id=braritix.com.uniquemcqsapp" );
                sendIntent.setType("text/plain");
                Intent shareIntent = Intent.createChooser(sendIntent, "Share via");
                startActivity(shareIntent);
            }
        });

        homeImageButton = findViewById(R.id.Imbtn_home);
        shareImageButton = findViewById(R.id.Imbtn_share);

        Intent intent = getIntent();
        // getStringExtra returns null when the starting intent has no "TAG" extra.
        tag = intent.getStringExtra("TAG");
        informationTextView.setText(getString(R.string.information));

        shareImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Prepare for all kinds of MCQs Based Computer Science tests and improve your score with the latest Android app 'Unique MCQs Bank' : http://play.google.com/store/apps/details?id=braritix.com.uniquemcqsapp" );
                sendIntent.setType("text/plain");
                Intent shareIntent = Intent.createChooser(sendIntent, "Share via");
                startActivity(shareIntent);
            }
        });
        homeImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The home image button and the home text both leave SelectOptionActivity showing
                // and this screen finished; they differ only in whether finish() comes before or
                // after startActivity.
                Intent intent = new Intent(getApplicationContext(), SelectOptionActivity.class);
                startActivity(intent);
                finish();
            }
        });
        homeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(InfoActivity.this, SelectOptionActivity.class);
                finish();
                startActivity(intent);
            }
        });

    }
}
