package braritix.com.uniquemcqsapp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

/**
 * Shows the page at PrivacyPolicyActivity.privacyPolicyUrl in a WebView, kept in webView so the
 * activity can print it.
 */
public class PolicyFragment extends Fragment {
    public WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new WebView is made each time the view is created and replaces the one webView held
        // before.
        webView = new WebView(getActivity());
        webView.loadUrl(PrivacyPolicyActivity.privacyPolicyUrl);
        return webView;
    }
}
