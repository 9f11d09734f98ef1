/*
 * Drives a debug screen with two actions chosen by handleAction. Screen discovery scans the app's
 * dex for Screen subclasses on the computation scheduler and gives the view a name-sorted list.
 * Feed loading reads the "feedItems" database node on the main thread's behalf, caches the results
 * by key and gives the view those keys. openFeedItem relies on that cache: until a load has
 * delivered, feedItems is null and the !! throws. launchScreen builds a screen through its
 * no-argument constructor and pushes it onto the navigator.
 */
package unnamed

import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import android.content.Context
import com.solletor.core.BasePresenter
import com.solletor.core.FeedResultStream
import com.solletor.model.feed.FeedResult
import com.solletor.util.FirebaseSources
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dalvik.system.DexFile
import javax.inject.Inject

class FeedPresenter @Inject constructor(
        private val debugManager: FeedResultStream,
        private val activityNavigator: ScreenNavigator,
        private val context: Context) : BasePresenter<ScreenRegistrar>() {

    val gson: Gson = GsonBuilder().create()
    private var feedItems: Map<String, FeedResult>? = null

    private fun loadScreens() {
        Single.fromCallable<List<Class<*>>>({
            findSubclasses(context, "com.solletor", Screen::class.java)
                    .filter {
                        it.constructors.any {
                            it.parameterTypes.isEmpty()
                        }
                    }.sortedWith(SimpleNameComparator())
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe {
            // The list is cast without a check from List<Class<*>>; findSubclasses only adds
            // Screen subclasses.
            view?.registerScreens(it.toList() as List<Class<out Screen>>)
        }
    }

    private fun loadFeedItems() {
        val reference = FirebaseDatabase.getInstance().getReference("feedItems")
        FirebaseSources.databaseSingle(reference).map({ snapshot ->
            snapshot.children.map { it.key!! to gson.fromJson(gson.toJson(it.d()), FeedResult::class.java) }.toMap()
        }).observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Each load replaces the whole cache.
            feedItems = it
            view?.registerAllowedKeys(it.keys)
        }
    }

    fun launchScreen(clazz: Class<out Screen>) {
        val screen = clazz.newInstance()
        activityNavigator.pushScreen(screen)
    }

    fun handleAction(action: DebugAction) {
        when (action) {
            DebugAction.LOAD_FEED_ITEMS -> loadFeedItems()
            DebugAction.JUMP_TO_SCREEN -> loadScreens()
        }.exhaustive
    }

    fun openFeedItem(name: String) {
        // Unknown names do nothing.
        feedItems!![name]?.let {
            debugManager.publishFeedResult(it)
        }
    }

    // Scans the app's dex file for top-level classes under mainPackage that extend parentClazz
    private fun <T> findSubclasses(context: Context, mainPackage: String, parentClazz: Class<T>): List<Class<out T>> {
        val classes = mutableListOf<Class<out T>>()
        try {
            val dexFile = DexFile(context.packageCodePath)
            val classNames = dexFile.entries()
            while (classNames.hasMoreElements()) {
                val className = classNames.nextElement()
                // A "$" marks nested, inner and anonymous classes, so only top-level classes are
                // checked.
                if (className.startsWith(mainPackage) && !className.contains("$")) {
                    val discoveredClass = Class.forName(className)
                    var superClass = discoveredClass.superclass
                    // Walking the chain finds indirect subclasses too, e.g. C extends B extends
                    // Screen; interfaces are not considered.
                    while (superClass != null && superClass != Any::class.java) {
                        if (superClass == parentClazz) {
                            @Suppress("UNCHECKED_CAST")
                            classes.add(discoveredClass as Class<out T>)
                            break
                        }
                        superClass = superClass.superclass
                    }
                }
            }
        } catch (e: Exception) {
            // One failure, for example from Class.forName, ends the scan, and the classes found so
            // far are returned.
            e.printStackTrace()
        }
        return classes
    }
}
