/*
 * Provides the single Application instance, as both Application and Context, and the process-wide
 * default EventBus, each annotated as a singleton.
 */
package unnamed

import android.app.Application
import android.content.Context
import de.greenrobot.event.EventBus
import javax.inject.Singleton

class AppModule(private val application: Application) {
    @Singleton
    fun provideApplication(): Application = application

    @Singleton
    fun provideContext(): Context = application

    @Singleton
    fun provideEventBus(): EventBus = EventBus.getDefault()
}
