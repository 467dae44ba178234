package gateway

import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject

/** Opens a payment gateway's page (IPG/MPG landing URL) outside the app. */
class PaymentServiceWrapper @Inject constructor() {
    fun open(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
