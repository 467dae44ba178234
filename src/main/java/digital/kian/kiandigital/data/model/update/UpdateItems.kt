package digital.kian.kiandigital.data.model.update

import com.google.gson.annotations.SerializedName as b_2

/**
 *
 * {
 *  "values": {
 *    "version": "1.0.1",
 *    "changeLog": [
 *      "تغییر A",
 *      "رفع باگ B"
 *    ],
 *    "isMandatory": false,
 *    "versionCode": 55,
 *    "versionName": "2.8.1",
 *    "minimumVersionCode": 55,
 *    "minimumVersionName": "Your Minimum App Version",
 *    "downloadUrls": [
 *       {
 *             "store": "WEB",
 *             "links": [
 *                {
 *                   "url": "https://example.com/app-v1.0.1.apk",
 *                   "type": "DIRECT",
 *                   "title": "Direct Download"
 *                }
 *             ]
 *          },
 *          {
 *             "store": "CAFE_BAZAAR",
 *             "links": [
 *                {
 *                   "url": "https://...",
 *                   "type": "STORE_LINK"
 *                }
 *             ]
 *          }
 *     ],
 *  }
 * }
 *
 *
 *
 */
data class UpdateItems(
    @b_2("version")
    val version: String,
    @b_2("isMandatory")
    val isMandatory: Boolean,
    @b_2("versionCode")
    val versionCode: Int,
    @b_2("versionName")
    val versionName: String,
    @b_2("minimumVersionCode")
    val minimumVersionCode: Int,
    @b_2("minimumVersionName")
    val minimumVersionName: String,
    @b_2("changeLog")
    val changeLog: List<String>,
    @b_2("downloadUrls")
    val downloadUrls: List<DownloadURLs>
)
