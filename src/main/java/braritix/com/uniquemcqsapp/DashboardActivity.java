/*
 * Lets the user pick one of twenty-four subject cards, then opens that subject's database in the
 * background before moving on to SelectOptionActivity. A click writes the chosen file name and a
 * case string into the private "DATA" preferences with commit, and then starts a new
 * LoadDatabaseTask. Its onPreExecute reads the two values back into the dbName and caseValue
 * fields and shows a progress dialog that cannot be cancelled. Its doInBackground opens the file
 * through DatabaseHelper and logs the schema. On success, onPostExecute records SCREEN_FLAG and
 * replaces this screen with SelectOptionActivity. The preferences file is the only channel between
 * the click and the task, so the write must finish before the task starts.
 */
package braritix.com.uniquemcqsapp;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

public class DashboardActivity extends AppCompatActivity
        implements View.OnClickListener {

    /**
     * Built fresh in each task's onPreExecute and dismissed in its onPostExecute. A second task
     * started before the first finishes replaces it here, and each onPostExecute dismisses
     * whichever dialog the field holds at that moment.
     */
    ProgressDialog progressDialog;
    /**
     * File name handed to DatabaseHelper. After each onPreExecute it holds the choice from the
     * most recent click.
     */
    String dbName;
    /**
     * The CASE_VALUE string: "1" through "24" as written by onClick, or "0" if the key was never
     * written.
     */
    String caseValue;
    /**
     * Created anew in each onPreExecute, with this activity as its context.
     */
    AlertDialog.Builder dialogBuilder;
    /**
     * Replaced by a new helper on each load, so it always refers to the last database opened. The
     * load closes it once the schema has been read.
     */
    DatabaseHelper dbHelper;

    /**
     * Each card's click goes to onClick, where the view id alone selects the database file and
     * case string.
     */
    private CardView cardCompBasics, cardNetworking, cardOS, cardDS, cardCPlusPlus, cardSE,
            cardOOP, cardJava, cardDB, cardCOA, cardDLD, cardCyberSecurity, cardAI, cardHTML,
            cardMicroProcessors, cardEmbeddedSystems, cardTOC, cardIOT, cardNetworkSecurity,
            cardCloudComputing, cardCompilerDesign, cardIntelligenceReasoning, cardMathBasics,
            cardProfessionalComm;

    /**
     * Only request code 100 is examined. A result other than RESULT_OK is logged with its code and
     * otherwise ignored, and any other request code produces no action.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Check which request we're responding to
        if (requestCode == 100) {
            // Log any unsuccessful result
            if (resultCode != RESULT_OK) {

                Log.w("Resultcode: ", resultCode + "");

            }
        }
    }

    @Override
    public void onBackPressed() {

        // Starts a new home screen and finishes this one instead of taking the default back step,
        // so back lands on Home_ScreenActivity whatever started the dashboard.
        Intent intent = new Intent(DashboardActivity.this, Home_ScreenActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_test);

        AppInitializer.initializeAudienceNetwork(getApplicationContext());

        // Every one of these ids must exist in content_test. For a missing id, findViewById
        // returns null, and the setOnClickListener call below would then throw.
        cardCompBasics = findViewById(R.id.cardviewCompBasics);
        cardNetworking = findViewById(R.id.cardviewNetworking);
        cardOS = findViewById(R.id.cardviewOS);
        cardDS = findViewById(R.id.cardviewDS);
        cardCPlusPlus = findViewById(R.id.cardviewCPlusPlus);
        cardSE = findViewById(R.id.cardviewSE);
        cardOOP = findViewById(R.id.cardviewOOP);
        cardJava = findViewById(R.id.cardviewjava);
        cardDB = findViewById(R.id.cardviewDB);
        cardCOA = findViewById(R.id.cardviewCOA);
        cardDLD = findViewById(R.id.cardviewDLD);
        cardCyberSecurity = findViewById(R.id.cardviewCyberSecurity);
        cardAI = findViewById(R.id.cardviewAI);
        cardHTML = findViewById(R.id.cardviewHTML);
        cardMicroProcessors = findViewById(R.id.cardviewMicroProcessors);
        cardEmbeddedSystems = findViewById(R.id.cardviewEmbededSystems);
        cardTOC = findViewById(R.id.cardviewTOC);
        cardIOT = findViewById(R.id.cardviewIOT);
        cardNetworkSecurity = findViewById(R.id.cardviewNetworkSecurity);
        cardCloudComputing = findViewById(R.id.cardviewCloudComputing);
        cardCompilerDesign = findViewById(R.id.cardviewCompilerDesign);
        cardIntelligenceReasoning = findViewById(R.id.cardviewIntelligenceReasoning);
        cardMathBasics = findViewById(R.id.cardviewMathBasics);
        cardProfessionalComm = findViewById(R.id.cardviewProfessionalComm);


        // All cards share this activity as their listener, which is why onClick tells them apart
        // only by view id.
        cardCompBasics.setOnClickListener(this);
        cardNetworking.setOnClickListener(this);
        cardOS.setOnClickListener(this);
        cardDS.setOnClickListener(this);
        cardCPlusPlus.setOnClickListener(this);
        cardSE.setOnClickListener(this);
        cardOOP.setOnClickListener(this);
        cardJava.setOnClickListener(this);
        cardDB.setOnClickListener(this);
        cardCOA.setOnClickListener(this);
        cardDLD.setOnClickListener(this);
        cardCyberSecurity.setOnClickListener(this);
        cardAI.setOnClickListener(this);
        cardHTML.setOnClickListener(this);
        cardMicroProcessors.setOnClickListener(this);
        cardEmbeddedSystems.setOnClickListener(this);
        cardTOC.setOnClickListener(this);
        cardIOT.setOnClickListener(this);
        cardNetworkSecurity.setOnClickListener(this);
        cardCloudComputing.setOnClickListener(this);
        cardCompilerDesign.setOnClickListener(this);
        cardIntelligenceReasoning.setOnClickListener(this);
        cardMathBasics.setOnClickListener(this);
        cardProfessionalComm.setOnClickListener(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Installs the layout's toolbar as the action bar, which requires a theme without its own
        // action bar.
        setSupportActionBar(toolbar);

        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View view) {
        // Each case follows the same three steps: commit the file name and case string under fixed
        // keys, create a fresh task, and execute it. A view id with no case does nothing. The
        // locals carry numbered names because all cases share one switch block, where a name can
        // be declared only once.
        switch (view.getId()) {
            case R.id.cardviewCompBasics:

                // Every read and write in this class uses the same "DATA" file.
                SharedPreferences settings = getSharedPreferences("DATA", MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();
                editor.putString("DB_NAME", "COMP_FUNDAMENTALS_ForDB.sqlite");
                editor.putString("CASE_VALUE", "1");
                // commit writes synchronously and returns only after the values are stored. That
                // matters because the task's onPreExecute runs inside execute on this same thread,
                // and it must read this card's values rather than an earlier card's.
                editor.commit();
                // A new task is created per click, because an AsyncTask instance can be executed
                // only once. A second execute on the same instance throws IllegalStateException.
                LoadDatabaseTask loadDBTask1 = new LoadDatabaseTask(this);
                loadDBTask1.execute();
                break;

            case R.id.cardviewNetworking:

                SharedPreferences settings2 = getSharedPreferences("DATA", MODE_PRIVATE);
                SharedPreferences.Editor editor2 = settings2.edit();
                editor2.putString("DB_NAME", "NETWORKING_DB_MCQs400.sqlite");
                editor2.putString("CASE_VALUE", "2");
                editor2.commit();
                LoadDatabaseTask loadDBTask2 = new LoadDatabaseTask(this);
                loadDBTask2.execute();
                break;

            // For example, tapping the OS card stores "OS_DB_MCQs999.sqlite" and "3". onPreExecute
            // then copies them into dbName and caseValue, and doInBackground builds DatabaseHelper
            // with that file name.
            case R.id.cardviewOS:
                SharedPreferences settings3 = getSharedPreferences("DATA", MODE_PRIVATE);
                SharedPreferences.Editor editor3 = settings3.edit();
                editor3.putString("DB_NAME", "OS_DB_MCQs999.sqlite");
                editor3.putString("CASE_VALUE", "3");
                editor3.commit();
                LoadDatabaseTask loadDBTask3 = new LoadDatabaseTask(this);
                loadDBTask3.execute();
                break;

            case R.id.cardviewDS:
                SharedPreferences settings4 = getSharedPreferences("DATA", MODE_PRIVATE);
                SharedPreferences.Editor editor4 = settings4.edit();
                editor4.putString("DB_NAME", "DATASTRUCTURESANDALGO_DB_MCQs.sqlite");
                editor4.putString("CASE_VALUE", "4");
                editor4.commit();
                LoadDatabaseTask loadDBTask4 = new LoadDatabaseTask(this);
                loadDBTask4.execute();
                break;

            case R.id.cardviewCPlusPlus:
                SharedPreferences settings5 = getSharedPreferences("DATA", MODE_PRIVATE);
                SharedPreferences.Editor editor5 = settings5.edit();
                editor5.putString("DB_NAME", "CPLUSPLUS_DB_MCQs001.sqlite");
                editor5.putString("CASE_VALUE", "5");
                editor5.commit();
                LoadDatabaseTask loadDBTask5 = new LoadDatabaseTask(this);
                loadDBTask5.execute();
                break;

            case R.id.cardviewSE:
                SharedPreferences settings6 = getSharedPreferences("DATA", MODE_PRIVATE);
                SharedPreferences.Editor editor6 = settings6.edit();
                editor6.putString("DB_NAME", "SE_DB_MCQs.sqlite");
                editor6.putString("CASE_VALUE", "6");
                editor6.commit();
                LoadDatabaseTask loadDBTask6 = new LoadDatabaseTask(this);
                loadDBTask6.execute();
                break;

            case R.id.cardviewOOP:
                SharedPreferences settings7 = getSharedPreferences("DATA", MODE_PRIVATE);
                SharedPreferences.Editor editor7 = settings7.edit();
                editor7.putString("DB_NAME", "OOP_DB_MCQs.sqlite");
                editor7.putString("CASE_VALUE", "7");
                editor7.commit();
                LoadDatabaseTask loadDBTask7 = new LoadDatabaseTask(this);
                loadDBTask7.execute();
                break;

            case R.id.cardviewjava:
                SharedPreferences settings8 = getSharedPreferences("DATA", MODE_PRIVATE);
                SharedPreferences.Editor editor8 = settings8.edit();
                editor8.putString("DB_NAME", "JAVA_DB_MCQs.sqlite");
                editor8.putString("CASE_VALUE", "8");
                editor8.commit();
                LoadDatabaseTask loadDBTask8 = new LoadDatabaseTask(this);
                loadDBTask8.execute();
                break;

            case R.id.cardviewDB:
                SharedPreferences settings9 = getSharedPreferences("DATA", MODE_PRIVATE);
                SharedPreferences.Editor editor9 = settings9.edit();
                editor9.putString("DB_NAME", "DATABASE_DB_MCQs.sqlite");
                editor9.putString("CASE_VALUE", "9");
                editor9.commit();
                LoadDatabaseTask loadDBTask9 = new LoadDatabaseTask(this);
                loadDBTask9.execute();
                break;

            case R.id.cardviewCOA:
                SharedPreferences settings10 = getSharedPreferences("DATA", MODE_PRIVATE);
                SharedPreferences.Editor editor10 = settings10.edit();
                editor10.putString("DB_NAME", "COA_DB_MCQs001.sqlite");
                editor10.putString("CASE_VALUE", "10");
                editor10.commit();
                LoadDatabaseTask loadDBTask10 = new LoadDatabaseTask(this);
                loadDBTask10.execute();
                break;

            case R.id.cardviewDLD:
                SharedPreferences settings11 = getSharedPreferences("DATA", MODE_PRIVATE);
                SharedPreferences.Editor editor11 = settings11.edit();
                editor11.putString("DB_NAME", "DLD_DB_MCQs.sqlite");
                editor11.putString("CASE_VALUE", "11");
                editor11.commit();
                LoadDatabaseTask loadDBTask11 = new LoadDatabaseTask(this);
                loadDBTask11.execute();
                break;

            case R.id.cardviewCyberSecurity:
                SharedPreferences settings12 = getSharedPreferences("DATA", MODE_PRIVATE);
                SharedPreferences.Editor editor12 = settings12.edit();
                editor12.putString("DB_NAME", "DS_DB.sqlite");
                editor12.putString("CASE_VALUE", "12");
                editor12.commit();
                LoadDatabaseTask loadDBTask12 = new LoadDatabaseTask(this);
                loadDBTask12.execute();
                break;

            case R.id.cardviewAI:
                SharedPreferences settings13 = getSharedPreferences("DATA", MODE_PRIVATE);
                SharedPreferences.Editor editor13 = settings13.edit();
                editor13.putString("DB_NAME", "AI_DB_MCQs.sqlite");
                editor13.putString("CASE_VALUE", "13");
                editor13.commit();
                LoadDatabaseTask loadDBTask13 = new LoadDatabaseTask(this);
                loadDBTask13.execute();
                break;

            case R.id.cardviewHTML:
                SharedPreferences settings14 = getSharedPreferences("DATA", MODE_PRIVATE);
                SharedPreferences.Editor editor14 = settings14.edit();
                editor14.putString("DB_NAME", "HTML_DB_MCQs.sqlite");
                editor14.putString("CASE_VALUE", "14");
                editor14.commit();
                LoadDatabaseTask loadDBTask14 = new LoadDatabaseTask(this);
                loadDBTask14.execute();
                break;

            case R.id.cardviewMicroProcessors:
                SharedPreferences settings15 = getSharedPreferences("DATA", MODE_PRIVATE);
                SharedPreferences.Editor editor15 = settings15.edit();
                editor15.putString("DB_NAME", "MICROPROCESSORS_DB_MCQs.sqlite");
                editor15.putString("CASE_VALUE", "15");
                editor15.commit();
                LoadDatabaseTask loadDBTask15 = new LoadDatabaseTask(this);
                loadDBTask15.execute();
                break;

            case R.id.cardviewEmbededSystems:
                SharedPreferences settings16 = getSharedPreferences("DATA", MODE_PRIVATE);
                SharedPreferences.Editor editor16 = settings16.edit();
                editor16.putString("DB_NAME", "EMBEDEDSYSTEMS_DB_MCQs.sqlite");
                editor16.putString("CASE_VALUE", "16");
                editor16.commit();
                LoadDatabaseTask loadDBTask16 = new LoadDatabaseTask(this);
                loadDBTask16.execute();
                break;

            case R.id.cardviewTOC:
                SharedPreferences settings17 = getSharedPreferences("DATA", MODE_PRIVATE);
                SharedPreferences.Editor editor17 = settings17.edit();
                editor17.putString("DB_NAME", "TOC_DB_MCQs.sqlite");
                editor17.putString("CASE_VALUE", "17");
                editor17.commit();
                LoadDatabaseTask loadDBTask17 = new LoadDatabaseTask(this);
                loadDBTask17.execute();
                break;

            case R.id.cardviewIOT:
                SharedPreferences settings18 = getSharedPreferences("DATA", MODE_PRIVATE);
                SharedPreferences.Editor editor18 = settings18.edit();
                editor18.putString("DB_NAME", "IOT_DB_MCQs.sqlite");
                editor18.putString("CASE_VALUE", "18");
                editor18.commit();
                LoadDatabaseTask loadDBTask18 = new LoadDatabaseTask(this);
                loadDBTask18.execute();
                break;

            case R.id.cardviewNetworkSecurity:
                SharedPreferences settings19 = getSharedPreferences("DATA", MODE_PRIVATE);
                SharedPreferences.Editor editor19 = settings19.edit();
                editor19.putString("DB_NAME", "NETWORKSECURITY_DB_MCQs.sqlite");
                editor19.putString("CASE_VALUE", "19");
                editor19.commit();
                LoadDatabaseTask loadDBTask19 = new LoadDatabaseTask(this);
                loadDBTask19.execute();
                break;

            case R.id.cardviewCloudComputing:
                SharedPreferences settings20 = getSharedPreferences("DATA", MODE_PRIVATE);
                SharedPreferences.Editor editor20 = settings20.edit();
                editor20.putString("DB_NAME", "CLOUDCOMPUTING_DB_MCQs.sqlite");
                editor20.putString("CASE_VALUE", "20");
                editor20.commit();
                LoadDatabaseTask loadDBTask20 = new LoadDatabaseTask(this);
                loadDBTask20.execute();
                break;

            // The case strings follow these branches, not the order the fields are declared in.
            // The math card writes "21" and professional communication writes "22", ahead of
            // compiler design "23" and reasoning "24".
            case R.id.cardviewMathBasics:
                SharedPreferences settings21 = getSharedPreferences("DATA", MODE_PRIVATE);
                SharedPreferences.Editor editor21 = settings21.edit();
                editor21.putString("DB_NAME", "Mathmatics_Solved_MCQs.sqlite");
                editor21.putString("CASE_VALUE", "21");
                editor21.commit();
                LoadDatabaseTask loadDBTask21 = new LoadDatabaseTask(this);
                loadDBTask21.execute();
                break;

            case R.id.cardviewProfessionalComm:
                SharedPreferences settings22 = getSharedPreferences("DATA", MODE_PRIVATE);
                SharedPreferences.Editor editor22 = settings22.edit();
                editor22.putString("DB_NAME", "PCMCQsDB.sqlite");
                editor22.putString("CASE_VALUE", "22");
                editor22.commit();
                LoadDatabaseTask loadDBTask22 = new LoadDatabaseTask(this);
                loadDBTask22.execute();
                break;

            case R.id.cardviewCompilerDesign:
                SharedPreferences settings23 = getSharedPreferences("DATA", MODE_PRIVATE);
                SharedPreferences.Editor editor23 = settings23.edit();
                editor23.putString("DB_NAME", "COMPILERDESIGN_DB.sqlite");
                editor23.putString("CASE_VALUE", "23");
                editor23.commit();
                LoadDatabaseTask loadDBTask23 = new LoadDatabaseTask(this);
                loadDBTask23.execute();
                break;

            case R.id.cardviewIntelligenceReasoning:
                SharedPreferences settings24 = getSharedPreferences("DATA", MODE_PRIVATE);
                SharedPreferences.Editor editor24 = settings24.edit();
                editor24.putString("DB_NAME", "REASONING_DB.sqlite");
                editor24.putString("CASE_VALUE", "24");
                editor24.commit();
                LoadDatabaseTask loadDBTask24 = new LoadDatabaseTask(this);
                loadDBTask24.execute();
                break;
        }
    }


    /**
     * An inner, non-static task, so it writes the activity's fields (dbHelper, progressDialog,
     * dbName) directly. The steps run in this order: onPreExecute on the UI thread, then
     * doInBackground on a worker thread, then onPostExecute back on the UI thread.
     */
    public class LoadDatabaseTask extends AsyncTask<Void, Integer, String> {

        /**
         * The context argument is not kept. The task reaches the activity through
         * DashboardActivity.this, which the inner class already holds.
         */
        public LoadDatabaseTask(Context context) {
        }


        /**
         * Runs on a worker thread, so it must not touch views. It only reads dbName, which
         * onPreExecute set before this method began.
         */
        @Override
        protected String doInBackground(Void... params) {

            // Any Exception thrown while opening, querying or closing is handled alike by the
            // catch below.
            try {

                // This assignment replaces the shared helper from the worker thread, so a newer
                // task started meanwhile can overwrite it.
                dbHelper = new DatabaseHelper(DashboardActivity.this, dbName);
                SQLiteDatabase db = dbHelper.getWritableDatabase();

                // Log every entry of the opened database's schema
                Cursor cursor = db.query("sqlite_master",
                        null,
                        null,
                        null,
                        null,
                        null,
                        null);
                // The query takes all columns and all rows of sqlite_master, one row per table,
                // index, view or trigger. On an empty schema moveToNext returns false at once, so
                // nothing is logged but the task still succeeds. The sql column is NULL for
                // indexes SQLite creates itself, and those print as "null".
                while (cursor.moveToNext()) {
                    Log.d("DBITEMS", "Found " + cursor.getString(cursor.getColumnIndex("name"))
                            + " which has a type of " + cursor.getString(cursor.getColumnIndex("type")) +
                            " the SQL used to create it, was :-\n\t" + cursor.getString(cursor.getColumnIndex("sql")));
                }
                // The cursor and then the helper are closed before returning, so neither outlives
                // this method. An exception thrown inside the loop skips these closes.
                cursor.close();
                dbHelper.close();

                // This exact literal is the value onPostExecute tests for.
                return "Success";
            } catch (Exception e) {

                // Only the stack trace is printed; nothing is shown to the user beyond the dialog
                // closing.
                e.printStackTrace();
                return null;
            }


        }

        @Override
        protected void onPostExecute(final String result) {
            // Compared against the literal "Success", which doInBackground returns on its normal
            // path. On a failure the result is null, and only the dialog is dismissed.
            if ("Success".equals(result)) {
                // wait needs the monitor of the object it is called on, here the task itself;
                // without this block it throws IllegalMonitorStateException. The wait runs on the
                // UI thread, so the screen, with the dialog still showing, does not respond for
                // about a second.
                synchronized (this) {
                    // Wait one second; retried if interrupted
                    for (int i = 0; i < 1; ) {
                        try {
                            wait(1000);
                            // i advances only when wait returns normally, so an interrupt restarts
                            // the full second. A wait that returns early without an interrupt
                            // still ends the loop.
                            i++;
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Dismissed before the next screen is launched, while this activity is still
                // alive.
                progressDialog.dismiss();

                Intent newActivity = new Intent(DashboardActivity.this, SelectOptionActivity.class);

                // SCREEN_FLAG is written with commit before startActivity, so the value is stored
                // by the time the next activity is launched.
                SharedPreferences pref = getSharedPreferences("DATA", MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putString("SCREEN_FLAG", "DASHBOARD_ACTIVITY");
                editor.commit();

                startActivity(newActivity);

                // Finishing removes the dashboard from the back stack, leaving
                // SelectOptionActivity in its place.
                finish();

            } else {
                progressDialog.dismiss();
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            dialogBuilder = new AlertDialog.Builder(DashboardActivity.this);
            progressDialog = new ProgressDialog(DashboardActivity.this);
            progressDialog.setTitle("Loading data ...");
            progressDialog.setMessage("Please wait ...");
            // In indeterminate mode the horizontal bar animates on its own. Nothing in this class
            // updates progress, so the max of 100 and the progress of 50 have no visible effect.
            progressDialog.setIndeterminate(true);
            progressDialog.setMax(100);
            progressDialog.setProgress(50);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // Not cancelable, so the back key cannot close it. The only dismiss calls are in
            // onPostExecute, one on each path.
            progressDialog.setCancelable(false);

            SharedPreferences sharedPref = getSharedPreferences("DATA", MODE_PRIVATE);
            // Read on the UI thread inside execute, after the clicked card's commit has stored
            // both keys. The "0" defaults apply only if the keys were never written.
            dbName = sharedPref.getString("DB_NAME", "0");
            caseValue = sharedPref.getString("CASE_VALUE", "0");
            // Shown last, once the fields are set. doInBackground starts only after this method
            // returns.
            progressDialog.show();
        }
    }


}
