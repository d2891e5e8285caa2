/*
 * Shows the privacy policy by putting a PolicyFragment into fragment_container after setting the
 * static privacyPolicyUrl, and can print the fragment's WebView as an A4 document through
 * PrintManager. Both the system back button and the on-screen back control start
 * Home_ScreenActivity and finish this screen, which is needed because Home_ScreenActivity finishes
 * itself before opening this one.
 */
package braritix.com.uniquemcqsapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class PrivacyPolicyActivity extends AppCompatActivity {


        PolicyFragment policyFragment;
        ImageView backImageView;
        private TextView  printTextView;
        /**
         * Public and static, so it can be read without a reference to this activity; onCreate sets
         * it before the fragment is created.
         */
        public static String privacyPolicyUrl;

        private void printWebView(WebView webView) {
            PrintManager printManager = (PrintManager) this.getSystemService(Context.PRINT_SERVICE);
            // The WebView builds a print document named "Bill"; the job name shown in the print
            // queue is the app name, and A4 is set as the media size.
            PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter("Bill");
            String jobName = getString(R.string.app_name);
            PrintAttributes.Builder builder = new PrintAttributes.Builder();
            builder.setMediaSize(PrintAttributes.MediaSize.ISO_A4);
            printManager.print(jobName, printAdapter, builder.build());
        }
        @Override
        public void onBackPressed() {

            Intent intent = new Intent(PrivacyPolicyActivity.this, Home_ScreenActivity.class);
            startActivity(intent);
            finish();
        }
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_privacy_policy);

            printTextView = findViewById(R.id.tv_printBill);

            printTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Prints whatever page the fragment's WebView is currently showing.
                    printWebView(policyFragment.webView);
                }
            });
            backImageView = findViewById(R.id.btn_back);
            backImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(PrivacyPolicyActivity.this,Home_ScreenActivity.class);
                    startActivity(intent);
                    finish();
                }
            });


            // Assigned before the fragment is created and committed, so the URL is already set
            // when the fragment is attached.
            privacyPolicyUrl = "https://privacy-policy.example/home";
            policyFragment = new PolicyFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, policyFragment);
            // commit() schedules the replacement instead of running it at once, so the fragment is
            // attached later on the main thread.
            fragmentTransaction.commit();

        }
    }
