package braritix.com.uniquemcqsapp;

/**
 * The user manual page: the team credit screen with another text.
 */
public class UserManualActivity extends TeamCreditActivity {

    /**
     * Only the text differs. Back still returns to the home screen.
     */
    @Override
    int pageText() {
        return R.string.user_manual;
    }
}
