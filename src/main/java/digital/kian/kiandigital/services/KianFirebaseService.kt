/*
 * Handles Firebase Cloud Messaging pushes and token refreshes for the app. Dependencies are
 * injected in onCreate before any callback can use the lateinit fields. A push whose data holds a
 * link key becomes a notification on one fixed channel; tapping it opens the splash screen with
 * that link as the intent data, and pushes without the key are ignored here. A new token goes to
 * the backend first, then the device record is updated with the same token through the callback
 * given to execute; the token is also passed to Metrix straight away.
 */
package digital.kian.kiandigital.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import dagger.android.AndroidInjection

import db.SendFirebaseTokenUseCase

import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.splash.SplashActivity

import device.DeviceUtil

import ir.dorravo.Metrix

import io.reactivex.disposables.CompositeDisposable
import java.security.SecureRandom

import javax.inject.Inject

import executor.execute

import yb.UpdateDeviceUseCase

class KianFirebaseService : FirebaseMessagingService() {
    @Inject
    lateinit var sendFirebaseTokenUseCase: SendFirebaseTokenUseCase

    @Inject
    lateinit var updateDeviceUseCase: UpdateDeviceUseCase

    @Inject
    lateinit var analyticsTracker: DeviceUtil

    /**
     * Runs before every notification, so the channel exists before notify is called on API 26 and
     * above.
     */
    private fun createNotificationChannel() {
// Create the NotificationChannel, but only on API 26+ because
// the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = getString(R.string.channel_name)
            val description = getString(R.string.channel_description)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(KIAN_FIREBASE_CHANEL_ID, name, importance)
            channel.description = description
// Register the channel with the system; you can't change the importance
// or other notification behaviors after this
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }


    override fun onCreate() {
        // Injection happens before super.onCreate, so the use cases and tracker are set before any
        // message or token callback reads them.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Only data payloads that contain a link key produce a notification, and every other
        // message is dropped silently.
        if (remoteMessage.data.keys.contains("link")) {
            createNotificationChannel()
            var decodeResource: Bitmap? = null
            decodeResource = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
            // Title and body come from the notification part of the message, so they are null for
            // a data-only push. A high FCM priority maps to high notification priority, and any
            // other value maps to default.
            val mBuilder = NotificationCompat.Builder(this, KIAN_FIREBASE_CHANEL_ID)
                .setSmallIcon(R.drawable.ic_white_notification)
                .setLargeIcon(decodeResource)
                .setContentTitle(remoteMessage.notification?.title)
                .setContentText(remoteMessage.notification?.body)
                .setPriority(if (remoteMessage.priority == RemoteMessage.PRIORITY_HIGH) NotificationCompat.PRIORITY_HIGH else NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true)
            // Create an explicit intent for an Activity in your app
            val intent = Intent(applicationContext, SplashActivity::class.java)
            // The link becomes the intent's data URI, which is how the splash screen receives it.
            intent.data = Uri.parse(remoteMessage.data["link"])
            // Intent equality compares the data URI, so pushes with different links get distinct
            // PendingIntents even though they share request code 0.
            val contentIntent = PendingIntent.getActivity(this, 0, intent, 0)
            mBuilder.setContentIntent(contentIntent)
            val mNotificationManager = NotificationManagerCompat.from(this)
            // A random id keeps each notification from replacing the previous one
            val random = SecureRandom()
            // The id can be any int, including negative values.
            val id = random.nextInt()
            mNotificationManager.notify(id, mBuilder.build())
        }
    }


    override fun onNewToken(token: String) {
        super.onNewToken(token)
        registerPushToken(token)
    }

    /**
     * The lambda given to execute calls sendTokenToServer, so the device update depends on the
     * token send. The Metrix call runs at once, without waiting for either request.
     */
    fun registerPushToken(token: String) {
        sendFirebaseTokenUseCase.sendToken(token).execute(CompositeDisposable(), { sendTokenToServer(token) }, null)
        Metrix.setPushToken(token)
    }

    /**
     * Sends the token as a device update, and the empty callback discards the result.
     */
    fun sendTokenToServer(token: String) {
        updateDeviceUseCase.updateDevice(
            token = token
        ).execute(CompositeDisposable(), { }, null)
    }

    companion object {
        private const val KIAN_FIREBASE_CHANEL_ID = "kian_digital_channel_id"
    }
}
