/*
 * Stand-in for Play services' com.google.android.gms.auth.api.phone.SmsRetrieverClient
 * (play-services-auth-api-phone). Written from its callers. Starting the retriever always
 * succeeds; the SMS arrives as a broadcast (see SmsRetriever), and no timeout is sent.
 */
package com.google.android.gms.auth.api.phone;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class SmsRetrieverClient {
    SmsRetrieverClient() {
    }

    public Task<Void> startSmsRetriever() {
        // Always succeeds, unlike Play services' task, which can fail.
        return Tasks.forResult(null);
    }
}
