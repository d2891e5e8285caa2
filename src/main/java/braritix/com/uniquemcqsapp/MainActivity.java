/*
 * Counts the rows of DS_DB in the database named by the DB_NAME preference and turns that count
 * into fixed-size ranges in a ListView. The tapped range goes to whatever screen topicScreen()
 * returns, and subclasses change only that target. Tapping a topic and going back both finish this
 * screen after starting the next one.
 */
package braritix.com.uniquemcqsapp;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Practice topic list: the rows of the subject's DS_DB in blocks of 10 MCQs, labelled like
 * "1 - 10". A tapped topic opens its MCQs with the extras "topic", "start" and "end".
 */
public class MainActivity extends AppCompatActivity {
    static final int TOPIC_SIZE = 10;

    /**
     * The screen a tapped topic opens.
     */
    Class<?> topicScreen() {
        return DisplayData.class;
    }

    /**
     * Back always starts SelectOptionActivity and finishes this screen, rather than returning to
     * whatever is below it in the task.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, SelectOptionActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        String dbName = getSharedPreferences("DATA", MODE_PRIVATE).getString("DB_NAME", "0");
        DatabaseHelper2 dbHelper = new DatabaseHelper2(getApplicationContext(), dbName);
        // The ranges are built from this count alone, not from ids read out of the table.
        long rowCount = DatabaseUtils.queryNumEntries(dbHelper.getReadableDatabase(), "DS_DB");

        final ArrayList<String> topics = new ArrayList<>();
        // With 25 rows, start takes the values 1, 11 and 21, giving "1 - 10", "11 - 20" and "21 -
        // 25"; Math.min clips the last end from 30 to 25. Zero rows gives an empty list.
        for (long start = 1; start <= rowCount; start += TOPIC_SIZE) {
            topics.add(start + " - " + Math.min(start + TOPIC_SIZE - 1, rowCount));
        }

        ListView topicList = findViewById(R.id.list_view);
        topicList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, topics));
        topicList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The bounds are parsed back out of the label, so this separator must match the
                // one used to build it. Start and end are passed as strings, for example "21" and
                // "25".
                String[] range = topics.get(position).split(" - ");
                Intent intent = new Intent(MainActivity.this, topicScreen());
                intent.putExtra("topic", topics.get(position));
                intent.putExtra("start", range[0]);
                intent.putExtra("end", range[1]);
                startActivity(intent);
                finish();
            }
        });

        findViewById(R.id.imgbtn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
