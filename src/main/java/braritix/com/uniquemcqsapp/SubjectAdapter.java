/*
 * Shows a searchable list of subjects and, when a card is tapped, loads the database file for that
 * subject. A Filter narrows the visible list by name, checking each entry in a copy of the full
 * list made when the adapter is built. A tap writes the subject's database file name and case
 * value to the "DATA" shared preferences, then starts LoadDatabaseTask. The task reads those
 * values back, opens the database off the main thread behind a progress dialog and, on success,
 * moves to SelectOptionActivity. The context must be an Activity, because both navigation paths
 * cast it in order to finish it.
 */
package braritix.com.uniquemcqsapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.SubjectViewHolder> implements Filterable {
    /**
     * The list the RecyclerView draws. It is the caller's own list object, not a copy, so each
     * filter result clears and refills the caller's list in place.
     */
    ArrayList<Subject> visibleSubjects;
    /**
     * Full list copied at construction. Every search starts from this copy, so an empty query can
     * bring back subjects that an earlier search removed from visibleSubjects.
     */
    ArrayList<Subject> allSubjects;
    /**
     * Overwritten on every bind. The click handler does not read it and looks up the subject again
     * by position.
     */
    Subject currentSubject;
    Context context;
    /**
     * These three are filled by LoadDatabaseTask. onPreExecute reads dbName and caseValue from
     * preferences, and doInBackground builds dbHelper from dbName.
     */
    DatabaseHelper dbHelper;
    String dbName;
    String caseValue;

    /**
     * Created in a task's onPreExecute and dismissed in its onPostExecute, on both the success and
     * the failure path.
     */
    ProgressDialog progressDialog;
    AlertDialog.Builder alertBuilder;
    private ItemClickListener listener;

    /**
     * performFiltering runs on a background thread and only reads allSubjects. publishResults then
     * runs on the main thread and is the only place visibleSubjects changes.
     */
    private Filter subjectFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            ArrayList<Subject> filteredList = new ArrayList<>();

            // A null or empty query returns every subject, which undoes any earlier narrowing.
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(allSubjects);
            } else {
                // The match ignores case and surrounding spaces, and can hit anywhere in the name.
                // For example, " Bio" becomes "bio", which matches both "Biology" and
                // "Microbiology".
                String filterPattern = constraint.toString().toLowerCase().trim();

                for (Subject item : allSubjects) {
                    if (item.getName().toLowerCase().contains(filterPattern)) {
                        filteredList.add(item);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filteredList;

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The list is cleared and refilled in place, not swapped for a new one, so the
            // caller's list reference stays valid. The cast works because performFiltering always
            // stores an ArrayList in results.values.
            visibleSubjects.clear();
            visibleSubjects.addAll((List) results.values);
            // The whole list is redrawn, because the filter can remove or restore items at any
            // position.
            notifyDataSetChanged();
        }
    };

    public SubjectAdapter(ArrayList<Subject> subjects, Context context) {
        this.visibleSubjects = subjects;
        // The copy is made before any filtering, so it holds the full set. Subjects the caller
        // adds to its list later are drawn but never found by a search.
        this.allSubjects  = new ArrayList<>(subjects);
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return this.visibleSubjects.size();
    }


    @Override
    public Filter getFilter() {
        return subjectFilter;
    }


    @Override
    public void onBindViewHolder(SubjectViewHolder holder, int position) {
        // Fills one card from the subject at this position. The click listener is rebuilt on every
        // bind, so it always belongs to the subject now shown on the card.
        currentSubject = this.visibleSubjects.get(position);
        holder.icon.setImageResource(currentSubject.getImageId());
        holder.title.setText(currentSubject.getName());
        holder.count.setText(currentSubject.getMcqCount());

        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Every subject choice is passed on through the "DATA" preferences file.
                // LoadDatabaseTask.onPreExecute reads the same keys back.
                SharedPreferences.Editor editor = context.getSharedPreferences("DATA", Context.MODE_PRIVATE).edit();
                Intent intent;

                // Names are compared after trim and with case kept. A name that matches no branch
                // does nothing, and the editor is never committed.
                if (visibleSubjects.get(position).getName().trim().equals("Computer Science")) {
                    // Computer Science goes straight to DashboardActivity and closes this screen.
                    // No database is loaded and the preferences stay as they were.
                    intent = new Intent(context, DashboardActivity.class);
                    context.startActivity(intent);
                    ((Activity) context).finish();
                } else if (visibleSubjects.get(position).getName().trim().equals("General Knowledge")) {
                    editor.putString("DB_NAME", "GK_Solved_MCQs1.sqlite");
                    editor.putString("CASE_VALUE", "101");
                    // commit writes synchronously, so DB_NAME and CASE_VALUE are stored before the
                    // task's onPreExecute reads them back.
                    editor.commit();
                    // A fresh task is made for each tap, because an AsyncTask instance can be
                    // executed only once.
                    new LoadDatabaseTask(context).execute();
                } else if (visibleSubjects.get(position).getName().trim().equals("Islamic Studies")) {
                    editor.putString("DB_NAME", "ISLAMICSTUDIES_DB.sqlite");
                    editor.putString("CASE_VALUE", "102");
                    editor.commit();
                    new LoadDatabaseTask(context).execute();
                } else if (visibleSubjects.get(position).getName().trim().equals("Biology")) {
                    editor.putString("DB_NAME", "BiologyDB.sqlite");
                    editor.putString("CASE_VALUE", "103");
                    editor.commit();
                    new LoadDatabaseTask(context).execute();
                } else if (visibleSubjects.get(position).getName().trim().equals("Physics")) {
                    editor.putString("DB_NAME", "PhysicsDB.sqlite");
                    editor.putString("CASE_VALUE", "104");
                    editor.commit();
                    new LoadDatabaseTask(context).execute();
                } else if (visibleSubjects.get(position).getName().trim().equals("Chemistry")) {
                    editor.putString("DB_NAME", "ChemistryDB.sqlite");
                    editor.putString("CASE_VALUE", "105");
                    editor.commit();
                    new LoadDatabaseTask(context).execute();
                } else if (visibleSubjects.get(position).getName().trim().equals("English")) {
                    editor.putString("DB_NAME", "English_Solved_MCQs.sqlite");
                    editor.putString("CASE_VALUE", "106");
                    editor.commit();
                    new LoadDatabaseTask(context).execute();
                } else if (visibleSubjects.get(position).getName().trim().equals("Mathematics")) {
                    editor.putString("DB_NAME", "Mathmatics_Solved_MCQs.sqlite");
                    editor.putString("CASE_VALUE", "107");
                    editor.commit();
                    new LoadDatabaseTask(context).execute();
                } else if (visibleSubjects.get(position).getName().trim().equals("Economics")) {
                    editor.putString("DB_NAME", "Economics_MCQsDB.sqlite");
                    editor.putString("CASE_VALUE", "108");
                    editor.commit();
                    new LoadDatabaseTask(context).execute();
                } else if (visibleSubjects.get(position).getName().trim().equals("Everyday Science")) {
                    editor.putString("DB_NAME", "EverydayScience_MCQsDB.sqlite");
                    editor.putString("CASE_VALUE", "109");
                    editor.commit();
                    new LoadDatabaseTask(context).execute();
                } else if (visibleSubjects.get(position).getName().trim().equals("Political Science")) {
                    editor.putString("DB_NAME", "PoliticalScienceMCQsDB.sqlite");
                    editor.putString("CASE_VALUE", "110");
                    editor.commit();
                    new LoadDatabaseTask(context).execute();
                }


                // From here on the checks are separate ifs, not else-ifs. Every compared name is
                // distinct, so at most one branch stores values and starts a task per tap.
                if (visibleSubjects.get(position).getName().trim().equals("English Literature")) {
                    editor.putString("DB_NAME", "ENGLISHLITERATURE_DB_MCQs.sqlite");
                    editor.putString("CASE_VALUE", "111");
                    editor.commit();
                    new LoadDatabaseTask(context).execute();
                }


                if (visibleSubjects.get(position).getName().trim().equals("Agriculture Engineering")) {
                    editor.putString("DB_NAME", "AgricultureMCQsDB.sqlite");
                    editor.putString("CASE_VALUE", "112");
                    editor.commit();
                    new LoadDatabaseTask(context).execute();
                }



                if (visibleSubjects.get(position).getName().trim().equals("Zoology")) {
                    editor.putString("DB_NAME", "ZOOLOGY_DB_MCQs.sqlite");
                    editor.putString("CASE_VALUE", "113");
                    editor.commit();
                    new LoadDatabaseTask(context).execute();
                }

                if (visibleSubjects.get(position).getName().trim().equals("Geography")) {
                    editor.putString("DB_NAME", "Geography_Solved_MCQs.sqlite");
                    editor.putString("CASE_VALUE", "114");
                    editor.commit();
                    new LoadDatabaseTask(context).execute();
                }

                if (visibleSubjects.get(position).getName().trim().equals("Electrical Engineering")) {
                    editor.putString("DB_NAME", "ELECTRICALENGINEERINGMCQSBANK100.sqlite");
                    editor.putString("CASE_VALUE", "115");
                    editor.commit();
                    new LoadDatabaseTask(context).execute();
                }

                if (visibleSubjects.get(position).getName().trim().equals("Sociology")) {
                    editor.putString("DB_NAME", "SociologyMCQsDB.sqlite");
                    editor.putString("CASE_VALUE", "116");
                    editor.commit();
                    new LoadDatabaseTask(context).execute();
                }

                if (visibleSubjects.get(position).getName().trim().equals("Pedagogy")) {
                    editor.putString("DB_NAME", "PedagogyDB96.sqlite");
                    editor.putString("CASE_VALUE", "117");
                    editor.commit();
                    new LoadDatabaseTask(context).execute();
                }


                // COMPUTER SCIENCE


                if (visibleSubjects.get(position).getName().trim().equals("Computer Basics/Fundamentals")) {
                    // This group stores case values from 1 to 24. The group above uses 101 to 117.
                    editor.putString("DB_NAME", "COMP_FUNDAMENTALS_ForDB.sqlite");
                    editor.putString("CASE_VALUE", "1");
                    editor.commit();
                    new LoadDatabaseTask(context).execute();
                }

                if (visibleSubjects.get(position).getName().trim().equals("Data Communication & Networking")) {
                    editor.putString("DB_NAME", "NETWORKING_DB_MCQs400.sqlite");
                    editor.putString("CASE_VALUE", "2");
                    editor.commit();
                    new LoadDatabaseTask(context).execute();
                }

                if (visibleSubjects.get(position).getName().trim().equals("Operating Systems Concepts")) {
                    editor.putString("DB_NAME", "OS_DB_MCQs999.sqlite");
                    editor.putString("CASE_VALUE", "3");
                    editor.commit();
                    new LoadDatabaseTask(context).execute();
                }

                if (visibleSubjects.get(position).getName().trim().equals("Data Structures & Algorithms")) {
                    editor.putString("DB_NAME", "DATASTRUCTURESANDALGO_DB_MCQs.sqlite");
                    editor.putString("CASE_VALUE", "4");
                    editor.commit();
                    new LoadDatabaseTask(context).execute();
                }

                if (visibleSubjects.get(position).getName().trim().equals("C++ (C Plus Plus)")) {
                    editor.putString("DB_NAME", "CPLUSPLUS_DB_MCQs001.sqlite");
                    editor.putString("CASE_VALUE", "5");
                    editor.commit();
                    new LoadDatabaseTask(context).execute();
                }

                if (visibleSubjects.get(position).getName().trim().equals("Software Engineering")) {
                    editor.putString("DB_NAME", "SE_DB_MCQs.sqlite");
                    editor.putString("CASE_VALUE", "6");
                    editor.commit();
                    new LoadDatabaseTask(context).execute();
                }

                if (visibleSubjects.get(position).getName().trim().equals("Object Oriented Programming (OOP)")) {
                    editor.putString("DB_NAME", "OOP_DB_MCQs.sqlite");
                    editor.putString("CASE_VALUE", "7");
                    editor.commit();
                    new LoadDatabaseTask(context).execute();
                }

                if (visibleSubjects.get(position).getName().trim().equals("JAVA Programming")) {
                    editor.putString("DB_NAME", "JAVA_DB_MCQs.sqlite");
                    editor.putString("CASE_VALUE", "8");
                    editor.commit();
                    new LoadDatabaseTask(context).execute();
                }

                if (visibleSubjects.get(position).getName().trim().equals("Database Management Systems")) {
                    editor.putString("DB_NAME", "DATABASE_DB_MCQs.sqlite");
                    editor.putString("CASE_VALUE", "9");
                    editor.commit();
                    new LoadDatabaseTask(context).execute();
                }

                if (visibleSubjects.get(position).getName().trim().equals("Computer Organization & Architecture")) {
                    editor.putString("DB_NAME", "COA_DB_MCQs001.sqlite");
                    editor.putString("CASE_VALUE", "10");
                    editor.commit();
                    new LoadDatabaseTask(context).execute();
                }

                if (visibleSubjects.get(position).getName().trim().equals("Digital Logic Design")) {
                    editor.putString("DB_NAME", "DLD_DB_MCQs.sqlite");
                    editor.putString("CASE_VALUE", "11");
                    editor.commit();
                    new LoadDatabaseTask(context).execute();
                }

                if (visibleSubjects.get(position).getName().trim().equals("Cyber Security")) {
                    editor.putString("DB_NAME", "DS_DB.sqlite");
                    editor.putString("CASE_VALUE", "12");
                    editor.commit();
                    new LoadDatabaseTask(context).execute();
                }

                if (visibleSubjects.get(position).getName().trim().equals("Artificial Intelligence")) {
                    editor.putString("DB_NAME", "AI_DB_MCQs.sqlite");
                    editor.putString("CASE_VALUE", "13");
                    editor.commit();
                    new LoadDatabaseTask(context).execute();
                }

                if (visibleSubjects.get(position).getName().trim().equals("HTML")) {
                    editor.putString("DB_NAME", "HTML_DB_MCQs.sqlite");
                    editor.putString("CASE_VALUE", "14");
                    editor.commit();
                    new LoadDatabaseTask(context).execute();
                }

                if (visibleSubjects.get(position).getName().trim().equals("Microprocessors")) {
                    editor.putString("DB_NAME", "MICROPROCESSORS_DB_MCQs.sqlite");
                    editor.putString("CASE_VALUE", "15");
                    editor.commit();
                    new LoadDatabaseTask(context).execute();
                }

                if (visibleSubjects.get(position).getName().trim().equals("Embedded Systems")) {
                    editor.putString("DB_NAME", "EMBEDEDSYSTEMS_DB_MCQs.sqlite");
                    editor.putString("CASE_VALUE", "16");
                    editor.commit();
                    new LoadDatabaseTask(context).execute();
                }

                if (visibleSubjects.get(position).getName().trim().equals("Theory of Automata & Computation")) {
                    editor.putString("DB_NAME", "TOC_DB_MCQs.sqlite");
                    editor.putString("CASE_VALUE", "17");
                    editor.commit();
                    new LoadDatabaseTask(context).execute();
                }

                if (visibleSubjects.get(position).getName().trim().equals("Internet of Things (Iot)")) {
                    editor.putString("DB_NAME", "IOT_DB_MCQs.sqlite");
                    editor.putString("CASE_VALUE", "18");
                    editor.commit();
                    new LoadDatabaseTask(context).execute();
                }

                if (visibleSubjects.get(position).getName().trim().equals("Network Security")) {
                    editor.putString("DB_NAME", "NETWORKSECURITY_DB_MCQs.sqlite");
                    editor.putString("CASE_VALUE", "19");
                    editor.commit();
                    new LoadDatabaseTask(context).execute();
                }

                if (visibleSubjects.get(position).getName().trim().equals("Cloud Computing")) {
                    editor.putString("DB_NAME", "CLOUDCOMPUTING_DB_MCQs.sqlite");
                    editor.putString("CASE_VALUE", "20");
                    editor.commit();
                    new LoadDatabaseTask(context).execute();
                }

                if (visibleSubjects.get(position).getName().trim().equals("Compiler Design")) {
                    editor.putString("DB_NAME", "COMPILERDESIGN_DB.sqlite");
                    editor.putString("CASE_VALUE", "23");
                    editor.commit();
                    new LoadDatabaseTask(context).execute();
                }

                if (visibleSubjects.get(position).getName().trim().equals("Intelligence & Reasoning")) {
                    editor.putString("DB_NAME", "REASONING_DB.sqlite");
                    editor.putString("CASE_VALUE", "24");
                    editor.commit();
                    new LoadDatabaseTask(context).execute();
                }


                if (visibleSubjects.get(position).getName().trim().equals("Professional Communication")) {
                    editor.putString("DB_NAME", "PCMCQsDB.sqlite");
                    // Case values need not follow the order of the checks. This branch stores 22
                    // after branches that store 23 and 24.
                    editor.putString("CASE_VALUE", "22");
                    editor.commit();
                    new LoadDatabaseTask(context).execute();
                }


                // OTHERS
                if (visibleSubjects.get(position).getName().trim().equals("Environmental Science")) {
                    // This group stores case values 118 to 125, following the 117 stored for
                    // Pedagogy.
                    editor.putString("DB_NAME", "ES_DB.sqlite");
                    editor.putString("CASE_VALUE", "118");
                    editor.commit();
                    new LoadDatabaseTask(context).execute();
                }

                if (visibleSubjects.get(position).getName().trim().equals("Law & Judiciary")) {
                    editor.putString("DB_NAME", "LAW_DB_MCQs.sqlite");
                    editor.putString("CASE_VALUE", "119");
                    editor.commit();
                    new LoadDatabaseTask(context).execute();
                }

                if (visibleSubjects.get(position).getName().trim().equals("Geology")) {
                    editor.putString("DB_NAME", "GEOLOGY_DB_MCQs.sqlite");
                    editor.putString("CASE_VALUE", "120");
                    editor.commit();
                    new LoadDatabaseTask(context).execute();
                }

                if (visibleSubjects.get(position).getName().trim().equals("World Current Affairs")) {
                    editor.putString("DB_NAME", "WorldCurrentAffairsDB.sqlite");
                    editor.putString("CASE_VALUE", "121");
                    editor.commit();
                    new LoadDatabaseTask(context).execute();
                }


                if (visibleSubjects.get(position).getName().trim().equals("Microbiology")) {
                    editor.putString("DB_NAME", "MicrobiologyDB.sqlite");
                    editor.putString("CASE_VALUE", "122");
                    editor.commit();
                    new LoadDatabaseTask(context).execute();
                }

                if (visibleSubjects.get(position).getName().trim().equals("Journalism")) {
                    editor.putString("DB_NAME", "JOURNALISM_DB_MCQs.sqlite");
                    editor.putString("CASE_VALUE", "123");
                    editor.commit();
                    new LoadDatabaseTask(context).execute();
                }

                if (visibleSubjects.get(position).getName().trim().equals("Civil Engineering")) {
                    editor.putString("DB_NAME", "CivilEngineeringMCQsDB.sqlite");
                    editor.putString("CASE_VALUE", "124");
                    editor.commit();
                    new LoadDatabaseTask(context).execute();
                }

                if (visibleSubjects.get(position).getName().trim().equals("Human Anatomy")) {
                    editor.putString("DB_NAME", "HUMANANATOMY_DB_MCQs.sqlite");
                    editor.putString("CASE_VALUE", "125");
                    editor.commit();
                    new LoadDatabaseTask(context).execute();
                }

            }
        });
    }

    @Override
    public SubjectAdapter.SubjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself. The parent is
        // still passed so the row's layout params come from the parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.subject_row, parent, false);
        // The listener held at this moment goes to the holder. A later setListener call reaches
        // only holders created after it.
        return new SubjectViewHolder(view, listener);
    }


    /**
     * Replaces the listener handed to view holders that are created from now on.
     */
    public void setListener(ItemClickListener itemClickListener) {
        listener = itemClickListener;
    }



    /**
     * Declares no methods, so a listener of this type carries no callback.
     */
    public interface ItemClickListener {

    }


    public static class SubjectViewHolder extends RecyclerView.ViewHolder {
        protected ImageView icon;
        protected TextView title;
        protected TextView count;

        protected CardView card;

        public SubjectViewHolder(View itemView, ItemClickListener listener) {
            super(itemView);

            // All four ids must exist in subject_row. If one is missing, its field is null and
            // onBindViewHolder fails with a NullPointerException.
            icon = itemView.findViewById(R.id.image_id);
            title = itemView.findViewById(R.id.text_id);
            count = itemView.findViewById(R.id.noOFMCQs);
            card = itemView.findViewById(R.id.cardViewRootlayout);
        }
    }



    /**
     * Runs in three steps. onPreExecute reads the chosen database name on the main thread and
     * shows the dialog. doInBackground opens that database and lists its schema. onPostExecute
     * closes the dialog and, on success, moves on.
     */
    public class LoadDatabaseTask extends AsyncTask<Void, Integer, String> {

        public LoadDatabaseTask(Context context) {

        }

        @Override
        protected String doInBackground(Void... params) {

            try {
                // dbName was set in onPreExecute, which runs on the main thread before this
                // method, so it holds the name committed by the tap that started this task.
                dbHelper = new DatabaseHelper(context, dbName);
                SQLiteDatabase database = dbHelper.getWritableDatabase();
                // sqlite_master has one row for each table, index, view and trigger. With no
                // selection or ordering, every row is returned.
                Cursor cursor = database.query("sqlite_master", null, null, null, null, null, null);
                while (cursor.moveToNext()) {
                    // The sql column is null for indexes that SQLite creates on its own. String
                    // concatenation prints that as "null" rather than failing.
                    Log.d("DBITEMS", "Found " + cursor.getString(cursor.getColumnIndex("name")) + " which has a type of " + cursor.getString(cursor.getColumnIndex("type")) + " the SQL used to create it, was :-\n\t" + cursor.getString(cursor.getColumnIndex("sql")));
                }
                // The cursor is closed before the helper that owns its database.
                cursor.close();
                dbHelper.close();
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure returns null. onPostExecute then only dismisses the progress
                // dialog, which the user cannot cancel, and the home list stays on screen.
                return null;
            }
            // onPostExecute checks for this exact string, and any other result takes the failure
            // path.
            return "Success";

        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            alertBuilder = new AlertDialog.Builder(context);
            progressDialog = new ProgressDialog(context);
            progressDialog.setTitle("Loading data ...");
            progressDialog.setMessage("Please wait ...");
            // Because the bar is indeterminate, it animates without a fixed level, and the max and
            // progress values below are not shown as a fraction.
            progressDialog.setIndeterminate(true);
            progressDialog.setMax(100);
            progressDialog.setProgress(50);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // The user cannot dismiss the dialog. onPostExecute dismisses it, whatever the result.
            progressDialog.setCancelable(false);
            // Read on the main thread after the click handler's commit, so these are the values
            // just written. "0" is returned only when a key is absent.
            SharedPreferences sharedPreferences = context.getSharedPreferences("DATA", Context.MODE_PRIVATE);
            dbName = sharedPreferences.getString("DB_NAME", "0");
            caseValue = sharedPreferences.getString("CASE_VALUE", "0");
            progressDialog.show();
        }

        @Override
        protected void onPostExecute(String result) {
            if ("Success".equals(result)) {
                // wait needs this object's monitor, hence the synchronized block. counter reaches
                // 1 after one full wait, so the main thread pauses about half a second with the
                // dialog still showing. An interrupt skips the increment, and the wait is
                // repeated.
                synchronized (this) {
                    int counter = 0;
                    while (counter < 1) {
                        try {
                            wait(500);
                            counter++;
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
                progressDialog.dismiss();
                // SCREEN_FLAG is committed before startActivity, so HOME_ACTIVITY is stored before
                // the new screen starts. finish then closes the screen behind it.
                Intent intent = new Intent(context, SelectOptionActivity.class);
                SharedPreferences.Editor editor = context.getSharedPreferences("DATA", Context.MODE_PRIVATE).edit();
                editor.putString("SCREEN_FLAG", "HOME_ACTIVITY");
                editor.commit();
                context.startActivity(intent);
                ((Activity) context).finish();
            } else {
                progressDialog.dismiss();
            }
        }

    }


}
