/*
 * Receives SMS callbacks, posts the first six-digit run found in the message to the view's
 * smsCode, then unregisters and clears the view's receiver so that later messages are not handled.
 */
package app.auth.verification

import app.sms.SmsRetrieverReceiver
import app.util.MessageUtil
import com.draverel.rider.app.BravoRiderApplication
import java.util.regex.Pattern

class SmsCodeListener(private val presenter: AuthView) : SmsRetrieverReceiver.SmsListener {

    override fun onSmsReceived(msg: String?) {

        // extract code from the message with Regexp
        var pin = ""
        val pattern = Pattern.compile("(|^)\\d{6}") // 6 digit
        val matcher = pattern.matcher(msg ?: "")

        // Without a match the empty string is still posted, so "code 12345" yields "".
        if (matcher.find()) {
            pin = matcher.group(0) // 6 digit number
        }

        // set the code to the field
        presenter.smsCode.postValue(pin)

        presenter.smsReceiver?.let {
            BravoRiderApplication.appContext?.unregisterReceiver(it)
            presenter.smsReceiver = null
        }
    }

    override fun onTimeout() {}

    override fun onError(msg: String?) {
        MessageUtil.showMessageToast(msg)
    }

}
