/*
 * Keeps the signed-in user and the previously signed-in user in memory, backed by JSON copies in
 * SharedPreferences under two keys. loadCurrentUser restores the current user, while
 * saveCurrentUser and the update methods rewrite the stored JSON after each change. logout moves
 * the current user to the last-user slot and publishes false on loginStatus. getLastUser reads
 * storage lazily when memory is empty, and the string accessors return an empty string instead of
 * null when no user is set.
 */
package user.session;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.ixtalia.android.app.MyApp;
import com.ixtalia.android.app.http.data.UserBean;
import com.ixtalia.android.app.util.SharedPreferencesUtil;

public class UserManager {
    // 当前登录用户
    public UserBean currentUser;

    // 上一位登录用户（退出后保留）
    public UserBean lastUser;

    // SharedPreferences 中保存的 key
    public static final String KEY_CURRENT_USER = "__current_user_key";
    public static final String KEY_LAST_USER = "__last_user_key";

    // 用于登录/登出状态监听，观察者模式通知（可监听登录变化）
    public MutableLiveData<Boolean> loginStatus = new MutableLiveData<>();

    // 单例实例
    public static volatile UserManager instance;

    // Gson 实例，用于 JSON 与对象之间的转换
    public final Gson gson = new Gson();

    public int getSourceType() {
        return 2;
    }

    // 获取单例实例（线程安全的双重检查锁定）
    public static UserManager getInstance() {
        // Double-checked locking: the outer check skips the lock once created, the inner one stops
        // two threads that both saw null from building two instances, and volatile publishes the
        // fully built instance.
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    // 从本地加载当前用户信息
    public void loadCurrentUser() {
        String jsonStr = SharedPreferencesUtil.get(MyApp.getInstance(), KEY_CURRENT_USER, "");
        // An empty string marks no stored user, the same value logout and clearUsers write; in
        // that case currentUser is left as it was.
        if (!jsonStr.isEmpty()) {
            currentUser = gson.fromJson(jsonStr, UserBean.class);
        }
    }

    // 手动设置当前用户（可选：直接在内存中修改）
    public void setCurrentUser(UserBean user) {
        // Memory only; nothing is written to storage, so the value does not survive a restart
        // unless saveCurrentUser is used.
        currentUser = user;
    }

    // 保存当前用户信息到本地，并更新内存缓存
    public void saveCurrentUser(UserBean user) {
        currentUser = user;
        String userStr = gson.toJson(user);
        SharedPreferencesUtil.put(MyApp.getInstance(), KEY_CURRENT_USER, userStr);
    }

    // 登出当前用户：将当前用户迁移到 lastUser，并清空 currentUser
    public void logout() {
        // Must run before currentUser is cleared below, or the user being logged out would be
        // lost.
        lastUser = currentUser;

        String lastUserStr = gson.toJson(lastUser);

        // 清空当前用户数据
        SharedPreferencesUtil.put(MyApp.getInstance(), KEY_CURRENT_USER, "");
        // 备份上一位用户
        SharedPreferencesUtil.put(MyApp.getInstance(), KEY_LAST_USER, lastUserStr);

        // The following setValue is a LiveData main-thread call, so logout has to be invoked on
        // the main thread.
        currentUser = null;
        // 通知登录状态变更为 false
        loginStatus.setValue(false);
    }

    // 获取当前用户对象
    @Nullable
    public UserBean getCurrentUser() {
        return currentUser;
    }

    // 获取上一位登录用户对象
    @Nullable
    public UserBean getLastUser() {
        // Falls back to storage only when nothing is cached in memory; an empty stored string
        // leaves the result null.
        if (lastUser != null) {
            return lastUser;
        }
        String lastUserStr = SharedPreferencesUtil.get(MyApp.getInstance(), KEY_LAST_USER, "");
        if (!lastUserStr.isEmpty()) {
            lastUser = gson.fromJson(lastUserStr, UserBean.class);
        }
        return lastUser;
    }

    // 判断当前是否已登录（只判断是否有用户对象）
    public boolean isLoggedIn() {
        return currentUser != null;
    }

    // 从内存中获取用户 ID（如需持久化可从本地中取）
    @NonNull
    public String getUserId() {
        // Empty rather than null when signed out, matching the @NonNull contract; the token
        // getters below follow the same rule.
        return currentUser == null ? "" : currentUser.getUserId();
    }

    // 获取访问令牌
    @NonNull
    public String getAccessToken() {
        return currentUser == null ? "" : currentUser.getAcessToken();
    }

    // 获取刷新令牌
    @NonNull
    public String getRefreshToken() {
        return currentUser == null ? "" : currentUser.getRefreshToken();
    }

    // 获取头像链接
    public String getAvatar() {
        return currentUser == null ? "" : currentUser.getAvatar();
    }

    // 获取昵称
    public String getNickName() {
        return currentUser == null ? "" : currentUser.getNickName();
    }

    // 获取邮箱
    public String getEmail() {
        // Also guards a user whose email is null, so a signed-in user without an email yields an
        // empty string.
        return (currentUser == null || currentUser.getEmail() == null) ? "" : currentUser.getEmail();
    }

    // 更新头像并更新本地缓存
    public void updateAvatar(String newUrl) {
        // Requires a current user, since currentUser is dereferenced directly; the whole object is
        // re-serialized, so every field reaches storage, not only the avatar.
        currentUser.setAvatar(newUrl);
        String str = gson.toJson(currentUser);
        SharedPreferencesUtil.put(MyApp.getInstance(), KEY_CURRENT_USER, str);
    }

    // 更新昵称并更新本地缓存
    public void updateNickName(String nickName) {
        currentUser.setNickName(nickName);
        String str = gson.toJson(currentUser);
        SharedPreferencesUtil.put(MyApp.getInstance(), KEY_CURRENT_USER, str);
    }

    // 更新会员状态并更新本地缓存
    public void updateMemberStatus(int memberStatus) {
        // Same precondition and full rewrite of the stored JSON as updateAvatar.
        currentUser.setMemberStatus(memberStatus);
        String str = gson.toJson(currentUser);
        SharedPreferencesUtil.put(MyApp.getInstance(), KEY_CURRENT_USER, str);
    }

    // 清除所有用户信息
    public void clearUsers() {
        // Clears storage and memory for both slots; unlike logout, loginStatus is not updated.
        SharedPreferencesUtil.put(MyApp.getInstance(), KEY_CURRENT_USER, "");
        SharedPreferencesUtil.put(MyApp.getInstance(), KEY_LAST_USER, "");
        currentUser = null;
        lastUser = null;
    }
}
