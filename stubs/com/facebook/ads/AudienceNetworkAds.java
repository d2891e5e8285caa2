// Stand-in for Facebook Audience Network's AudienceNetworkAds: initialising serves no ads; it
// reports its result to the listener once and counts as done for that application from then on.
package com.facebook.ads;

import android.content.Context;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class AudienceNetworkAds {
    private static final Set<Context> initialized = Collections.newSetFromMap(new WeakHashMap<Context, Boolean>());

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    /**
     * Offers only getMessage here; the library's InitResult also has isSuccess.
     */
    public interface InitResult {
        String getMessage();
    }

    public static boolean isInitialized(Context context) {
        return initialized.contains(context.getApplicationContext());
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder(context.getApplicationContext());
    }

    public static class InitSettingsBuilder {
        private final Context application;
        private InitListener listener;

        InitSettingsBuilder(Context application) {
            this.application = application;
        }

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Starts no SDK here, unlike the library; it only marks the application and calls the
         * listener before returning.
         */
        public void initialize() {
            initialized.add(application);
            if (listener != null) {
                listener.onInitialized(new InitResult() {
                    @Override
                    public String getMessage() {
                        return "Audience Network stand-in initialized; it serves no ads";
                    }
                });
            }
        }
    }
}
