/*
 * Injectable singleton that holds a compiled pattern matching a brace-wrapped run of word
 * characters, such as {name}.
 */
package unnamed

import java.util.regex.Pattern
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PlaceholderFormatter @Inject constructor() {

    init {
        HashMap<String, String>()
    }

    companion object {
        private val placeholdersPattern =
            Pattern.compile("(\\{\\w+\\})")
    }
}
