/*
 * Reads the running app's own package data (icon, label, version, meta-data) and checks whether
 * other packages are installed, all through the PackageManager of AppContext.context. Every
 * property is a computed getter, so each read queries the PackageManager again and nothing is
 * cached. Lookups that throw NameNotFoundException are caught and become null, which the public
 * getters turn into defaults: a null icon, a version code of -1 or an empty version name.
 * getApplicationInfo(flags) is the shared lookup behind applicationInfo and both meta-data
 * methods.
 */
package vector.util

import android.content.ContentValues.TAG
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import app.ui.AppContext
import log.Logger

/**
 * 软件包管理助手
 */
object AppPackageHelper{

    /** Google Play 的包名，在软件内部预设的 */
    private const val PLAY_STORE_PACKAGE = "com.android.vending"

    /**返回应用程序的信息。*/
    private val applicationInfo: ApplicationInfo?
        get() = getApplicationInfo(0)

    /**返回应用程序的信息。*/
    private val packageInfo: PackageInfo?
        get() {
            // Starts as null so that a caught NameNotFoundException falls through to a null return
            // after it is logged.
            var packageInfo: PackageInfo? = null
            try {
                packageInfo = packageManager.getPackageInfo(packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                Logger.error(TAG, "getPackageInfo", e)
            }

            return packageInfo
        }

    /**返回应用程序的包名。*/
    private val packageName: String
        get() = AppContext.context.packageName

    /**返回应用程序的包管理器。*/
    private val packageManager: PackageManager
        get() = AppContext.context.packageManager

    /**
     * 获取当前 app 的图标
     */
    val appIcon: Drawable?
        get()
        {
            // Unlike packageInfo and getApplicationInfo, this lookup swallows the exception
            // silently, so a failure yields null with nothing logged.
            var appIcon: Drawable? = null
            try {
                appIcon = packageManager.getApplicationIcon(packageName)
            } catch (ignored: PackageManager.NameNotFoundException) {
            }

            return appIcon
        }

    /**返回apk名称*/
    val appLabel: CharSequence
        get() = packageManager.getApplicationLabel(applicationInfo!!)

    /**返回应用程序的版本代码。*/
    val versionCode: Long
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // API 28 (P) and later expose longVersionCode; on either branch a null packageInfo
            // gives -1.
            packageInfo?.longVersionCode ?: -1
        } else {
            // Older releases only have the Int versionCode, which is widened to Long so both
            // branches return the same type.
            packageInfo?.versionCode?.toLong() ?: -1
        }

    /**返回应用的版本名 versionName*/
    val versionName: String
        get()
        {
            // Read once into a local, because each access to packageInfo performs a fresh
            // PackageManager lookup.
            val pInfo = packageInfo
            return pInfo?.versionName ?: ""
        }

    /**
     * 是否安装GooglePlay
     */
    fun hasPlayStoreInstalled(): Boolean {
        // The installed list is scanned for an exact match on the Play Store package name.
        val packageInstalled = ArrayList(packageManager.getInstalledPackages(0))
        // An empty list returns false, the same result as not finding the package.
        if (packageInstalled.isNotEmpty()) {
            val pi = packageInstalled.firstOrNull {
                it.packageName == PLAY_STORE_PACKAGE
            }
            return pi != null
        }
        return false
    }

    /**
     * 设置元数据
     * @deprecated 只能更改内存中已经读出来的值, 不能更改声明的值
     */
    @Deprecated("只能更改内存中已经读出来的值, 不能更改声明的值")
    fun setMetaData(name: String?, value: String) {
        // GET_META_DATA is needed for metaData to be filled in; if the bundle is null, nothing is
        // written.
        val applicationInfo = getApplicationInfo(PackageManager.GET_META_DATA)
        applicationInfo?.metaData?.let {
            it.putString(name, value)
        }
    }

    /**
     * 获取元数据
     */
    fun getMetaData(name: String?): String? {
        // Uses the same GET_META_DATA lookup as setMetaData, so metaData is populated when the
        // manifest declares any.
        val applicationInfo = getApplicationInfo(PackageManager.GET_META_DATA)
        applicationInfo?.metaData?.let {
            // A missing key returns null from the whole function, from inside let; any other value
            // is converted with toString, so an integer meta-data value of 5 comes back as "5".
            val value = it.get(name) ?: return null

            return value.toString()
        }
        // Reached when the ApplicationInfo or its metaData bundle is null.
        return null
    }

    /**返回应用程序的信息。*/
    private fun getApplicationInfo(flags: Int): ApplicationInfo? {
        // flags is passed straight through: 0 from the applicationInfo property, GET_META_DATA
        // from the meta-data methods.
        var applicationInfo: ApplicationInfo? = null
        try {
            applicationInfo = packageManager.getApplicationInfo(packageName, flags)
        } catch (e: PackageManager.NameNotFoundException) {
            Logger.error(TAG, "getApplicationInfo", e)
        }

        return applicationInfo
    }


    /**
     * 判断是否安装了相应的 app
     */
    fun isPackageInstalled(packageName: String): Boolean {
        // An empty name returns false without querying the PackageManager.
        if (packageName.isEmpty()) {
            return false
        }
        var pi: PackageInfo? = null
        try {
            // The parameter packageName shadows the private property of the same name, so this
            // looks up the argument rather than this app; NameNotFoundException leaves pi null,
            // meaning not installed.
            pi = AppContext.context.packageManager.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
        }

        return pi != null
    }
}
