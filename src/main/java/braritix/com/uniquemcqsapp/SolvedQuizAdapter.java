/*
 * Feeds a list view with solved quiz questions. Each row shows the question number, the question
 * text, the four lettered options and the correct answer. Items enter through add(), which keeps a
 * private list in step with the base adapter. getCount and getItem read that list, and getView
 * casts each entry to QuizItem before binding it. Row views are recycled through a ViewHolder
 * stored as the row's tag.
 */
package braritix.com.uniquemcqsapp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SolvedQuizAdapter extends ArrayAdapter {
    /**
     * Backs getCount and getItem. It grows only through the add override below.
     */
    List items = new ArrayList();

    /**
     * Appends to both the base adapter and items, so the two stay the same length when add() is
     * the only way entries arrive.
     */
    @Override
    public void add(Object object) {
        super.add(object);
        items.add(object);
    }

    public SolvedQuizAdapter(Context context, int textViewResourceId) {
        super(context, textViewResourceId);

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View row;
        // A fresh holder is created on every call, but it is replaced by the tagged one when a row
        // is recycled.
        ViewHolder holder = new ViewHolder();

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(R.layout.solved_quiz_rowlayout, parent, false);
            holder.questionNoView = row.findViewById(R.id.question_no);
            holder.questionView = row.findViewById(R.id.tv_question);
            holder.correctAnsView = row.findViewById(R.id.CorrectAns);
            holder.optionAView = row.findViewById(R.id.optionAtext);
            holder.optionBView = row.findViewById(R.id.optionBtext);
            holder.optionCView = row.findViewById(R.id.optionCtext);
            holder.optionDView = row.findViewById(R.id.optionDtext);

            // Storing the holder lets later calls skip the findViewById lookups for this row.
            row.setTag(holder);

        } else {
            row = convertView;
            holder = (ViewHolder) row.getTag();

        }

       // Every entry must be a QuizItem, or this cast throws.
       QuizItem quizitem = (QuizItem) getItem(position);
        holder.questionNoView.setText(quizitem.getQuestionNo());
        holder.questionView.setText(quizitem.getQuestion());
                // Options are shown with their letter prefix, so option A "Paris" reads "A.
                // Paris".
                holder.optionAView.setText("A. " + quizitem.getOptionA());
                holder.optionBView.setText("B. " + quizitem.getOptionB());
                holder.optionCView.setText("C. " + quizitem.getOptionC());
                holder.optionDView.setText("D. " + quizitem.getOptionD());
                
       // Each option is checked in turn after trimming both sides, so when several options match,
       // the last one (D over C over B over A) wins. When none match, correctAnsView shows the
       // stored answer with no letter, and not what a recycled row last showed.
       holder.correctAnsView.setText(quizitem.getCorrectAnswer());
       // Only the comparison is trimmed; the display uses the raw answer. For example, an answer "
       // Paris " matches option A "Paris", and the row shows "A.  Paris ".
       if( quizitem.getCorrectAnswer().trim().equals(quizitem.getOptionA().trim()))
       {

           holder.correctAnsView.setText("A. "+ quizitem.getCorrectAnswer());

       }else if(quizitem.getCorrectAnswer().trim().equals(quizitem.getOptionA().trim())){


       }


        if( quizitem.getCorrectAnswer().trim().equals(quizitem.getOptionB().trim()))
        {

          holder.correctAnsView.setText("B. "+ quizitem.getCorrectAnswer());

           }else if(quizitem.getCorrectAnswer().trim().equals(quizitem.getOptionB().trim())){


      }


        if( quizitem.getCorrectAnswer().trim().equals(quizitem.getOptionC().trim()))
        {

            holder.correctAnsView.setText("C. "+ quizitem.getCorrectAnswer());

        }else if(quizitem.getCorrectAnswer().trim().equals(quizitem.getOptionC().trim())){


        }

        if( quizitem.getCorrectAnswer().trim().equals(quizitem.getOptionD().trim()))
        {

             holder.correctAnsView.setText("D. "+ quizitem.getCorrectAnswer());

        }else if(quizitem.getCorrectAnswer().trim().equals(quizitem.getOptionD().trim())){



        }



        // On a recycled row this returns the same view object, now rebound to the item at this
        // position.
        return row;
    }


    /**
     * Caches the seven TextViews of one solved_quiz_rowlayout row. Each field maps to a view id
     * looked up once when the row is inflated.
     */
    static class ViewHolder {

        TextView questionNoView;
        TextView questionView;
        TextView correctAnsView;
        TextView optionAView;
        TextView optionBView;
        TextView optionCView;
        TextView optionDView;


    }

}
