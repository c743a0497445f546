/*
 * Starts the Login route's screen through RouterUtil, whether or not anyone is signed in.
 */
package router;

import android.content.Context;

import com.qianfanyun.base.router.QfRouterClass;

/**
 * Opens the Login route's screen.
 */
public class LoginRouter {

    public static void toLogin(Context context) {
        RouterUtil.build(QfRouterClass.Login).navigate(context);
    }
}
