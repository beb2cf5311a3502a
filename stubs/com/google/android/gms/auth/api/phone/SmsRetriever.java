/*
 * Stand-in for Play services' com.google.android.gms.auth.api.phone.SmsRetriever
 * (play-services-auth-api-phone; the real retriever runs in Google Play services). Written from
 * its callers; the action and extra names are the real ones. The SMS itself reaches the app as
 * an SMS_RETRIEVED_ACTION broadcast carrying a Status under EXTRA_STATUS and the message text
 * under EXTRA_SMS_MESSAGE, sent with Context.sendBroadcast by whoever delivers the SMS.
 */
package com.google.android.gms.auth.api.phone;

import android.content.Context;

public final class SmsRetriever {
    public static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    public static final String EXTRA_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS";
    public static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";

    private SmsRetriever() {
    }

    /**
     * Ignores context, which Play services binds the client to.
     */
    public static SmsRetrieverClient getClient(Context context) {
        return new SmsRetrieverClient();
    }
}
