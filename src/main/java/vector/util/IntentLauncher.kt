/*
 * Starts activities from a class or from a prepared Intent, first merging any number of extra
 * Bundles into the Intent. Calls without a host launch through AppContext.context and add
 * FLAG_ACTIVITY_NEW_TASK, which is needed when the starting context is not an Activity.
 * startWithHost chooses the launcher by the host's runtime type, and startForResult accepts only
 * an Activity or a Fragment. The Class and KClass overloads just build an Intent and delegate to
 * the Intent-taking versions.
 */
package vector.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ui.AppContext
import kotlin.reflect.KClass

/**
 * 方便跳转的工具类
 */
object IntentLauncher {
    @JvmStatic
    fun start(clz: Class<*>, vararg extras: Bundle) {
        val intent = Intent(AppContext.context, clz)
        startIntent(intent, *extras)
    }

    fun startIntent(intent: Intent, vararg extras: Bundle) {
        putExtras(intent, *extras)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        AppContext.context.startActivity(intent)
    }

    /**kotlin版本*/
    fun start(clz: KClass<*>, vararg extras: Bundle){
        startIntent(Intent(AppContext.context, clz.java),*extras)
    }

    fun startWithHost(host: Any?, intent: Intent, vararg extras: Bundle) {
        putExtras(intent, *extras)
        // Activity must be checked before Context because every Activity is also a Context; in the
        // other order, activities would get the NEW_TASK flag.
        when (host) {
            is Activity -> {
                host.startActivity(intent)
            }
            is Fragment -> {
                // Fragment is not a Context, so it needs its own branch; no flag is added and the
                // activity starts in the host's task.
                host.startActivity(intent)
            }
            is Context -> {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                host.startActivity(intent)
            }
            else -> {
                // A null host or any other object falls back to the app context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                AppContext.context.startActivity(intent)
            }
        }
    }

    /**kotlin版本*/
    fun startWithHost(host: Any?, clz: KClass<*>, vararg extras: Bundle) {
        startWithHost(host, Intent(AppContext.context, clz.java), *extras)
    }

    fun startForResult(host: Any?, intent: Intent, requestCode: Int, vararg extras: Bundle) {
        putExtras(intent, *extras)
        when (host) {
            is Activity -> {
                host.startActivityForResult(intent, requestCode)
            }
            is Fragment -> {
                host.startActivityForResult(intent, requestCode)
            }
            else -> {
                // A plain Context or a null host ends up here, since only Activity and Fragment
                // offer startActivityForResult.
                throw IllegalArgumentException("host can only be activity or fragment")
            }
        }
    }

    /**kotlin版本*/
    fun startForResult(host: Any?, clz: KClass<*>, requestCode: Int, vararg extras: Bundle) {
        // Delegates to the Class overload below, which builds the Intent.
        startForResult(host,clz.java,requestCode,*extras)
    }

    @JvmStatic
    fun startForResult(host: Any?, clz: Class<*>, requestCode: Int, vararg extras: Bundle) {
        val intent = Intent(AppContext.context, clz)
        startForResult(host,intent,requestCode,*extras)
    }

    fun putExtras(intent: Intent, vararg extras: Bundle) {
        // Bundles are merged in order, so later ones overwrite earlier keys; two bundles that both
        // set "id" leave the second one's value.
        if (extras.isNotEmpty()) {
            for (extra in extras) {
                intent.putExtras(extra)
            }
        }
    }
}
