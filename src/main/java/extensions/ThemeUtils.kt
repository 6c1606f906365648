package extensions

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.core.widget.TextViewCompat

object ThemeUtils {
    @JvmStatic
    fun notificationManager(context: Context): NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** Opens the store page of [packageName]; fails when no app can show it. */
    @JvmStatic
    @JvmName("openGooglePlay")
    fun openGooglePlay(context: Context, packageName: String): Result<Unit> = runCatching {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
        intent.setPackage("com.android.vending")
        context.startActivity(intent)
    }

    @JvmStatic
    fun openWebsite(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** Shows the string [textRes] in the text appearance [styleRes]. */
    @JvmStatic
    fun setStyledText(textView: TextView, textRes: Int, styleRes: Int) {
        TextViewCompat.setTextAppearance(textView, styleRes)
        textView.setText(textRes)
    }
}
