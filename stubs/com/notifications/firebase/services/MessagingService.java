// Stand-in for the in-house push helper com.notifications.firebase.services.MessagingService (not served):
// there is no push service here, so initialize only keeps the application context.
package com.notifications.firebase.services;

import android.content.Context;

public class MessagingService {
    private static Context appContext;

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }
}
