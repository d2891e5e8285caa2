/*
 * Shows a help screen that describes one subject. It reads the subject code saved under
 * "CASE_VALUE" in the private "DATA" shared preferences. It then fills two text views with the
 * matching introduction and "who should practice" strings from the app's resources. Codes "1" to
 * "24" and "101" to "125" each have a branch, and any other code leaves both views with their
 * layout text. Pressing back opens SelectOptionActivity and closes this screen, so leaving help
 * returns to option selection.
 */
package braritix.com.uniquemcqsapp;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Single screen with no input of its own beyond the stored subject code. All work happens once in
 * onCreate, and the text is not refreshed if the preference changes while the screen stays open.
 */
public class GetHelpActivity extends AppCompatActivity {

    /**
     * Subject code as text, such as "4" or "112". It is compared by exact string equality, so "04"
     * or " 4" would match no branch.
     */
    private String caseValue;
    /**
     * Receives the introduction paragraph for the chosen subject. It is looked up after
     * setContentView, so it refers to a view in activity_get_help.
     */
    private TextView subjectIntro;
    /**
     * Receives the audience description for the chosen subject and is always set in the same
     * branch as subjectIntro, so the two texts stay paired.
     */
    private TextView whoShouldPractice;

    @Override
    public void onBackPressed() {
        // The default back handling runs first. The explicit launch below then sends the user to
        // SelectOptionActivity rather than to whatever screen sat beneath this one.
        super.onBackPressed();

        Intent intent = new Intent(GetHelpActivity.this, SelectOptionActivity.class);
        startActivity(intent);
        // Closes this activity so a later back press from the selection screen does not land on
        // this help page again.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById below, otherwise both lookups would find no
        // views.
        setContentView(R.layout.activity_get_help);

        // Reads the same "DATA" preference file by name. Whatever stores the selected subject must
        // write to this exact file name for the lookup to work.
        SharedPreferences sharedPref = getSharedPreferences("DATA", MODE_PRIVATE);

        sharedPref.getString("DB_NAME","0");
        // Falls back to "0" when no subject has been stored. "0" matches none of the branches
        // below, so the screen then shows only the layout's default text.
        caseValue = sharedPref.getString("CASE_VALUE","0");

        // Both view IDs must exist in activity_get_help. A missing one would make the setText
        // calls below fail.
        subjectIntro = findViewById(R.id.tv_subject_intro);
        whoShouldPractice = findViewById(R.id.tv_whoShouldPractice);
        // Show the intro and audience text for the selected subject
        if (caseValue.equals("1"))
        {
            // Code "1" selects the first subject. Each branch calls getString on an R.string ID,
            // so the text follows the device's locale resources.
            subjectIntro.setText(getResources().getString(R.string.intro_compBasics));
            whoShouldPractice.setText(getResources().getString(R.string.whoshouldpractice_compBasics));
        }
        else if (caseValue.equals("2"))
        {
            subjectIntro.setText(getResources().getString(R.string.intro_networking));
            whoShouldPractice.setText(getResources().getString(R.string.whoshouldpractice_networking));
        }
        else if (caseValue.equals("3"))
        {
            subjectIntro.setText(getResources().getString(R.string.intro_os));
            whoShouldPractice.setText(getResources().getString(R.string.whoshouldpractice_os));
        }
        else if (caseValue.equals("4"))
        {
            subjectIntro.setText(getResources().getString(R.string.intro_ds));
            whoShouldPractice.setText(getResources().getString(R.string.whoshouldpractice_ds));
        }

        else if (caseValue.equals("5"))
        {
            subjectIntro.setText(getResources().getString(R.string.intro_cplusplus));
            whoShouldPractice.setText(getResources().getString(R.string.whoshouldpractice_cplusplus));
        }
        else if (caseValue.equals("6"))
        {
            subjectIntro.setText(getResources().getString(R.string.intro_se));
            whoShouldPractice.setText(getResources().getString(R.string.whoshouldpractice_se));
        }

        else if (caseValue.equals("7"))
        {
            subjectIntro.setText(getResources().getString(R.string.intro_oop));
            whoShouldPractice.setText(getResources().getString(R.string.whoshouldpractice_oop));
        }
        else if (caseValue.equals("8"))
        {
            subjectIntro.setText(getResources().getString(R.string.intro_java));
            whoShouldPractice.setText(getResources().getString(R.string.whoshouldpractice_java));
        }

        else if (caseValue.equals("9"))
        {
            // Code "9" loads the db resource pair. Every branch follows the same pattern of one
            // intro string and one audience string.
            subjectIntro.setText(getResources().getString(R.string.intro_db));
            whoShouldPractice.setText(getResources().getString(R.string.whoshouldpractice_db));
        }
        else if (caseValue.equals("10"))
        {
            subjectIntro.setText(getResources().getString(R.string.intro_coa));
            whoShouldPractice.setText(getResources().getString(R.string.whoshouldpractice_coa));
        }

        else if (caseValue.equals("11"))
        {
            subjectIntro.setText(getResources().getString(R.string.intro_dld));
            whoShouldPractice.setText(getResources().getString(R.string.whoshouldpractice_dld));
        }
        else if (caseValue.equals("12"))
        {
            subjectIntro.setText(getResources().getString(R.string.intro_cybersecurity));
            whoShouldPractice.setText(getResources().getString(R.string.whoshouldpractice_cybersecurity));
        }

        else if (caseValue.equals("13"))
        {
            subjectIntro.setText(getResources().getString(R.string.intro_ai));
            whoShouldPractice.setText(getResources().getString(R.string.whoshouldpractice_ai));
        }
        else if (caseValue.equals("14"))
        {
            subjectIntro.setText(getResources().getString(R.string.intro_html));
            whoShouldPractice.setText(getResources().getString(R.string.whoshouldpractice_html));
        }

        else if (caseValue.equals("15"))
        {
            subjectIntro.setText(getResources().getString(R.string.intro_microprocessors));
            whoShouldPractice.setText(getResources().getString(R.string.whoshouldpractice_microprocessors));
        }
        else if (caseValue.equals("16"))
        {
            subjectIntro.setText(getResources().getString(R.string.intro_embededsystems));
            whoShouldPractice.setText(getResources().getString(R.string.whoshouldpractice_embededsystems));
        }

        else if (caseValue.equals("17"))
        {
            // Code "17" uses the toc pair. Adding a subject means adding a branch with its own
            // code and two string resources.
            subjectIntro.setText(getResources().getString(R.string.intro_toc));
            whoShouldPractice.setText(getResources().getString(R.string.whoshouldpractice_toc));
        }
        else if (caseValue.equals("18"))
        {
            subjectIntro.setText(getResources().getString(R.string.intro_iot));
            whoShouldPractice.setText(getResources().getString(R.string.whoshouldpractice_iot));
        }
        else if (caseValue.equals("19"))
        {
            subjectIntro.setText(getResources().getString(R.string.intro_networksecurity));
            whoShouldPractice.setText(getResources().getString(R.string.whoshouldpractice_networksecurity));
        }
        else if (caseValue.equals("20"))
        {
            subjectIntro.setText(getResources().getString(R.string.intro_cloudcomputing));
            whoShouldPractice.setText(getResources().getString(R.string.whoshouldpractice_cloudcomputing));
        }
        else if (caseValue.equals("21"))
        {
            // Code "21" loads the mathematicsbasics strings, the same pair used again for code
            // "107" further down.
            subjectIntro.setText(getResources().getString(R.string.intro_mathematicsbasics));
            whoShouldPractice.setText(getResources().getString(R.string.whoshouldpractice_mathematicsbasics));
        }
        else if (caseValue.equals("22"))
        {
            subjectIntro.setText(getResources().getString(R.string.intro_pc));
            whoShouldPractice.setText(getResources().getString(R.string.whoshouldpractice_pc));
        }
        else if (caseValue.equals("23"))
        {
            subjectIntro.setText(getResources().getString(R.string.intro_cd));
            whoShouldPractice.setText(getResources().getString(R.string.whoshouldpractice_cd));
        }
       else if (caseValue.equals("24"))
        {
            // Code "24" is the last value in the first range. The next branch jumps to "101", so
            // codes 25 to 100 fall through with no text change.
            subjectIntro.setText(getResources().getString(R.string.intro_ir));
            whoShouldPractice.setText(getResources().getString(R.string.whoshouldpractice_ir));
        }

        else if (caseValue.equals("101"))
        {
            // Codes from "101" upward form a second range of subjects, continuing the same chain
            // of string comparisons.
            subjectIntro.setText(getResources().getString(R.string.intro_gk));
            whoShouldPractice.setText(getResources().getString(R.string.whoshouldpractice_gk));
        }
        else if (caseValue.equals("102"))
        {
            subjectIntro.setText(getResources().getString(R.string.intro_islamicStudies));
            whoShouldPractice.setText(getResources().getString(R.string.whoshouldpractice_islamicStudies));
        }
        else if (caseValue.equals("103"))
        {
            subjectIntro.setText(getResources().getString(R.string.intro_biology));
            whoShouldPractice.setText(getResources().getString(R.string.whoshouldpractice_biology));
        }
        else if (caseValue.equals("104"))
        {
            subjectIntro.setText(getResources().getString(R.string.intro_physics));
            // From here on, several audience resources use capitalised names such as
            // whoshouldpractice_Physics. Resource identifiers are case-sensitive, so these names
            // must match the string resource definitions exactly.
            whoShouldPractice.setText(getResources().getString(R.string.whoshouldpractice_Physics));
        }
        else if (caseValue.equals("105"))
        {
            subjectIntro.setText(getResources().getString(R.string.intro_chemistry));
            whoShouldPractice.setText(getResources().getString(R.string.whoshouldpractice_Chemistry));
        }

        else if (caseValue.equals("106"))
        {
            subjectIntro.setText(getResources().getString(R.string.intro_english));
            whoShouldPractice.setText(getResources().getString(R.string.whoshouldpractice_English));
        }
        else if (caseValue.equals("107"))
        {
            // Code "107" reuses the mathematicsbasics intro and audience strings from code "21".
            // Both codes show identical text.
            subjectIntro.setText(getResources().getString(R.string.intro_mathematicsbasics));
            whoShouldPractice.setText(getResources().getString(R.string.whoshouldpractice_mathematicsbasics));
        }
        else if (caseValue.equals("108"))
        {
            subjectIntro.setText(getResources().getString(R.string.intro_economics));
            whoShouldPractice.setText(getResources().getString(R.string.whoshouldpractice_Economics));
        }
        else if (caseValue.equals("109"))
        {
            subjectIntro.setText(getResources().getString(R.string.intro_everydayscience));
            whoShouldPractice.setText(getResources().getString(R.string.whoshouldpractice_EverydayScience));
        }
        else if (caseValue.equals("110"))
        {
            subjectIntro.setText(getResources().getString(R.string.intro_politicalscience));
            whoShouldPractice.setText(getResources().getString(R.string.whoshouldpractice_PoliticalScience));
        }
        else if (caseValue.equals("111"))
        {
            subjectIntro.setText(getResources().getString(R.string.intro_englishliterature));
            whoShouldPractice.setText(getResources().getString(R.string.whoshouldpractice_EnglishLiterature));
        }
        else if (caseValue.equals("112"))
        {
            subjectIntro.setText(getResources().getString(R.string.intro_agriculture));
            // This branch pairs the agriculture intro with the AgricultureEngineering audience
            // string. Intro and audience resource names need not share a suffix, so a rename must
            // update each name on its own.
            whoShouldPractice.setText(getResources().getString(R.string.whoshouldpractice_AgricultureEngineering));
        }
        else if (caseValue.equals("113"))
        {
            subjectIntro.setText(getResources().getString(R.string.intro_zoology));
            whoShouldPractice.setText(getResources().getString(R.string.whoshouldpractice_Zoology));
        }
        else if (caseValue.equals("114"))
        {
            subjectIntro.setText(getResources().getString(R.string.intro_geography));
            whoShouldPractice.setText(getResources().getString(R.string.whoshouldpractice_Geography));
        }
        else if (caseValue.equals("115"))
        {
            subjectIntro.setText(getResources().getString(R.string.intro_electricalEngineering));
            whoShouldPractice.setText(getResources().getString(R.string.whoshouldpractice_ElectricalEngineering));
        }
        else if (caseValue.equals("116"))
        {
            subjectIntro.setText(getResources().getString(R.string.intro_sociology));
            whoShouldPractice.setText(getResources().getString(R.string.whoshouldpractice_Sociology));
        }
        else if (caseValue.equals("117"))
        {
            subjectIntro.setText(getResources().getString(R.string.intro_pedagogy));
            whoShouldPractice.setText(getResources().getString(R.string.whoshouldpractice_Pedagogy));
        }
        else if (caseValue.equals("118"))
        {
            // Code "118" pairs intro_es with the EnvironmentalScience audience string, another
            // case where the two resource names differ.
            subjectIntro.setText(getResources().getString(R.string.intro_es));
            whoShouldPractice.setText(getResources().getString(R.string.whoshouldpractice_EnvironmentalScience));
        }
        else if (caseValue.equals("119"))
        {
            subjectIntro.setText(getResources().getString(R.string.intro_law));
            whoShouldPractice.setText(getResources().getString(R.string.whoshouldpractice_law));
        }
        else if (caseValue.equals("120"))
        {
            subjectIntro.setText(getResources().getString(R.string.intro_geology));
            whoShouldPractice.setText(getResources().getString(R.string.whoshouldpractice_geology));
        }
        else if (caseValue.equals("121"))
        {
            // Code "121" loads the worldcurrentaffairs strings.
            subjectIntro.setText(getResources().getString(R.string.intro_worldcurrentaffairs));
            whoShouldPractice.setText(getResources().getString(R.string.whoshouldpractice_worldcurrentaffairs));
        }
        else if (caseValue.equals("122"))
        {
            subjectIntro.setText(getResources().getString(R.string.intro_microbiology));
            whoShouldPractice.setText(getResources().getString(R.string.whoshouldpractice_microbiology));
        }
        else if (caseValue.equals("123"))
        {
            subjectIntro.setText(getResources().getString(R.string.intro_journalism));
            whoShouldPractice.setText(getResources().getString(R.string.whoshouldpractice_Journalism));
        }
        else if (caseValue.equals("124"))
        {
            subjectIntro.setText(getResources().getString(R.string.intro_civilengineering));
            whoShouldPractice.setText(getResources().getString(R.string.whoshouldpractice_civilengineering));
        }
        else if (caseValue.equals("125"))
        {
            // Code "125" is the final branch. There is no closing else, so any code after this
            // value keeps the layout's default text.
            subjectIntro.setText(getResources().getString(R.string.intro_humananatomy));
            whoShouldPractice.setText(getResources().getString(R.string.whoshouldpractice_humananatomy));
        }
    }
}
