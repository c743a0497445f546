/*
 * Holds the signed-in user in a volatile field of one shared instance. The getters give 0 or null
 * while nobody is signed in.
 */
package user;

import com.qianfanyun.base.entity.UserDataEntity;

/**
 * The signed-in user. Only sign-in (the Login route's screen) sets it; null while nobody is signed in.
 */
public class UserManager {

    private static final UserManager INSTANCE = new UserManager();

    private volatile UserDataEntity user;

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return user != null;
    }

    public int getUid() {
        // The field is read once into a local, so a sign-out between the check and the call cannot
        // cause a NullPointerException.
        UserDataEntity u = user;
        return u == null ? 0 : u.getUser_id();
    }

    public String getAvatar() {
        UserDataEntity u = user;
        return u == null ? null : u.getAvatar();
    }

    public String getToken() {
        UserDataEntity u = user;
        return u == null ? null : u.getToken();
    }

    public UserDataEntity getUserInfo() {
        return user;
    }

    public void setUserInfo(UserDataEntity user) {
        this.user = user;
    }
}
