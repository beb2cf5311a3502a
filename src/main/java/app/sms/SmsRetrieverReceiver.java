/*
 * Broadcast receiver for Google Play services SMS Retriever results that passes each outcome to
 * the listener field. It ignores any intent whose action is not SMS_RETRIEVED_ACTION, reads the
 * Status extra and maps it. Success passes the message text, timeout calls onTimeout, and three
 * error codes each call onError with a fixed label. Any other status code is dropped, and every
 * result is dropped while listener is null.
 */
package app.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public class SmsRetrieverReceiver extends BroadcastReceiver
{
    /**
     * The owner sets this before the broadcast arrives, and each branch checks it for null.
     */
    public SmsListener listener;

    @Override
    public void onReceive(Context context, Intent intent)
    {
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()))
        {
            Bundle extras = intent.getExtras();
            Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);

            switch(status.getStatusCode())
            {
                case CommonStatusCodes.SUCCESS:
                {
                    // Get SMS message contents
                    String message = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);

                    if (listener != null)
                    {
                        listener.onSmsReceived(message);
                    }
                    break;
                }
                case CommonStatusCodes.TIMEOUT: {
                    if (listener != null) {
                        listener.onTimeout();
                    }
                    break;
                }
                case  CommonStatusCodes.ERROR: {
                    if (listener != null) {
                        listener.onError("SOME THING WENT WRONG");
                    }
                    break;
                }
                case CommonStatusCodes.API_NOT_CONNECTED: {
                    if (listener != null) {
                        listener.onError("API NOT CONNECTED");
                    }
                    break;
                }
                case  CommonStatusCodes.NETWORK_ERROR: {
                    if (listener != null) {
                        listener.onError("NETWORK ERROR");
                    }
                    break;
                }
            }
        }
    }

    public interface SmsListener {
        void onSmsReceived(String message);
        void onError(String message);
        void onTimeout();
    }
}
