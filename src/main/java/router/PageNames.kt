package router

import com.quadalio.forum.MainTabActivity

/**
 * Screen names that cards compare their host's simple class name with: ads on the main screen
 * report under their own position codes.
 */
object PageNames {

    /** The main screen's simple class name. */
    val activityName: String = MainTabActivity::class.java.simpleName
}
