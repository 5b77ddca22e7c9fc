package com.evvevia.chatframework

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.evvevia.chatframework.stub.ChatServer
import com.game.video.MainActivity
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.jar.JarFile

/**
 * The host app's part of starting the chat library here: ARouter with the route classes built into the app.
 * An Android build finds them in the dex files (or its arouter-register plugin lists them); here they are
 * found on the class path and handed to ARouter through its own route-map cache (SP_AROUTER_CACHE), which
 * ARouter.init reads instead of scanning dex files when the app version is unchanged. The host's own route the
 * library opens, /start/MainActivity (its main screen, after a box card), is added the same way ARouter adds any group.
 */
object ChatHost {
    private const val ROUTES = "com/alibaba/android/arouter/routes/"
    private val ENTRY = Regex("ARouter\\$\\$(Root|Providers|Interceptors)\\$\\$[^$]+\\.class")

    /** The chat stand-in on a free port, where the library looks for it (chat.host). */
    fun startServer(): ChatServer = ChatServer.start(0).also { System.setProperty("chat.host", it.url()) }

    fun startRouter(app: Application) {
        // An installed APK carries a version; ARouter's cache is kept per version.
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
        if (info.versionName == null) info.versionName = "1.0"
        app.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
            .putStringSet("ROUTER_MAP", routeClasses())
            .putString("LAST_VERSION_NAME", info.versionName)
            .putInt("LAST_VERSION_CODE", info.versionCode)
            .commit()
        ARouter.init(app)
        ARouter.getInstance().addRouteGroup { it["/start/MainActivity"] = RouteMeta.build(RouteType.ACTIVITY, MainActivity::class.java, "/start/mainactivity", "start", null, -1, Int.MIN_VALUE) }
    }

    /** Root, provider and interceptor tables in com.alibaba.android.arouter.routes, by class name. */
    private fun routeClasses(): Set<String> {
        val names = mutableSetOf<String>()
        for (url in javaClass.classLoader!!.getResources(ROUTES)) {
            val files = when (url.protocol) {
                "file" -> File(url.toURI()).list()!!.toList()
                "jar" -> JarFile(url.path.substringAfter("file:").substringBefore("!")).use { jar ->
                    jar.entries().toList().map { it.name }.filter { it.startsWith(ROUTES) }.map { it.removePrefix(ROUTES) }
                }
                else -> emptyList()
            }
            files.filter { ENTRY.matches(it) }.mapTo(names) { (ROUTES + it.removeSuffix(".class")).replace('/', '.') }
        }
        return names
    }
}
