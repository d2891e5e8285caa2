package braritix.com.uniquemcqsapp;

/**
 * Solved MCQs topic list: the practice list, opening SolvedMCQsActivity instead.
 */
public class TopicsListActivity extends MainActivity {

    /**
     * Only the screen a tapped topic opens differs from the practice list.
     */
    @Override
    Class<?> topicScreen() {
        return SolvedMCQsActivity.class;
    }
}
