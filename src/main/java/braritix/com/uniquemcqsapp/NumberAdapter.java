/*
 * Shows the numbers 1 through itemCount, each in a centered black TextView. The view system can
 * hand a TextView back for reuse, and getView then only changes its text.
 */
package braritix.com.uniquemcqsapp;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class NumberAdapter extends BaseAdapter{

    Integer[] numbers;
    int lastIndex;
    private int itemCount;
    private Context context;


    public NumberAdapter(Context context, int itemCount)
    {
        this.context = context;
        this.itemCount = itemCount;
        // For itemCount 3 the array holds {1, 2, 3}, getCount returns 3, and lastIndex ends at 3.
        // A negative itemCount throws when the array is created.
        numbers = new Integer[itemCount];
        for(lastIndex=0;lastIndex<itemCount;lastIndex++){
            numbers[lastIndex] = (lastIndex+1);

        }


    }

    @Override
    public int getCount() {
        return numbers.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;

        // Only new views get their size, padding, color and gravity set here. A reused view keeps
        // that styling and just gets new text below.
        if(convertView == null)
        {
            textView = new TextView(context);
            textView.setLayoutParams(new AbsListView.LayoutParams(120, 100));
            textView.setPadding(5,5,5,5);
            textView.setTextColor(Color.parseColor("#000000"));
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(20f);

        }
        else{
            textView = (TextView)convertView;
        }

        textView.setText(numbers[position] + "");

        return textView;
    }
}
