/*
 * Builds a common set of analytics properties and reports named app events through the Sensors
 * Data SDK. Each reporting method calls sensorsDataPublicProperties to get a new JSONObject
 * holding device, install and user fields, adds its own event keys, and passes the object to
 * SensorsDataAPI.sharedInstance().track with one of the event-name constants. The state these
 * methods share lives outside the class: the first-install time and media source kept in SPUtils,
 * and the current user held by UserManager. Errors are printed rather than passed to callers,
 * except runtime exceptions in methods that catch only JSONException.
 */
package com.ixtalia.android.app.util;

import com.ixtalia.android.app.http.data.UserBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import user.session.UserManager;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 埋点上报工具类
 */

public class ReporterUtils {
    /**
     * Each of these constants is the event name that exactly one reporting method below passes to
     * track, so renaming a value changes the event as the analytics backend receives it.
     */
    private static final String HOMEPAGE_SHOW = "homepage_show";
    private static final String HOMEPAGE_BOOK_SHOW = "homepage_book_show";
    private static final String HOMEPAGE_BOOK_CLICK = "homepage_book_click";
    private static final String BOOK_DETAIL_PAGE_SHOW = "book_detail_page_show";
    private static final String BOOK_DETAIL_BOOK_SHOW = "book_detail_book_show";
    private static final String BOOK_DETAIL_BOOK_CLICK = "book_detail_book_click";
    private static final String BOOK_DETAIL_MANUSCRIPT = "book_detail_manuscript";
    private static final String BOOK_DETAIL_SHARE_TO = "book_detail_share_to";
    private static final String BOOK_DETAIL_SHARE_SUCCESS = "book_detail_share_success";
    private static final String BOOK_DETAIL_TIMELINE_CLICK = "book_detail_timeline_click";
    private static final String BOOK_DETAIL_TAB_CLICK = "book_detail_tab_click";
    private static final String BOOK_DETAIL_SHARE_CLICK = "book_detail_share_click";
    private static final String BOOK_DETAIL_CONTROL = "book_detail_control";
    private static final String BOOK_DETAIL_GUIDE_SHOW = "book_detail_guide_show";
    private static final String BOOK_DETAIL_GUIDE_CONTROL = "book_detail_guide_control";
    private static final String NAV_CLICK = "nav_click";
    private static final String LIBRARY_SHOW = "library_show";
    private static final String LIBRARY_BOOK_SHOW = "library_book_show";
    private static final String LIBRARY_BOOK_CLICK = "library_book_click";
    private static final String LIBRARY_EMPTY_BUTTON = "library_empty_button";
    private static final String ME_PAGE_SHOW = "me_page_show";
    private static final String ME_LOGIN_CLICK = "me_login_click";
    private static final String ME_LOG_OUT_CLICK = "me_log_out_click";
    private static final String ME_PREMIUM_CLICK = "me_premium_click";
    private static final String ME_CANCEL_PREMIUM_CLICK = "me_cancel_premium_click";
    private static final String ME_TRIAL_CLICK = "me_trial_click";
    private static final String ME_CANCEL_TRIAL_CLICK = "me_cancel_trial_click";
    private static final String ME_FEEDBACK_CLICK = "me_feedback_click";
    private static final String ME_RATE_CLICK = "me_rate_click";
    private static final String ME_PRIVACY_POLICY_CLICK = "me_privacy_policy_click";
    private static final String ME_SERVICE_TERM_CLICK = "me_service_term_click";
    private static final String LISTEN_TIME = "listen_time";
    private static final String TRIAL_SHOW = "trial_show";
    private static final String TRIAL_BUTTON_CLICK = "trial_button_click";
    private static final String TRIAL_CLOSE = "trial_close";
    private static final String TRIAL_CONFIRM = "trial_confirm";




    /**
     * Returns a new JSONObject on each call, so callers can add keys without affecting other
     * events. It returns null only when a put throws JSONException; a NullPointerException from
     * the logged-in branch is not caught here and reaches the caller.
     */
    public static JSONObject sensorsDataPublicProperties() {
        try {
            // 获取公共属性
            JSONObject properties = new JSONObject();
            // The SDK distinct id is written under four keys, androidid, imei, device_imei and
            // oaid, so all four always carry the same value.
            properties.put("androidid", SensorsDataAPI.sharedInstance().getDistinctId());
            properties.put("imei", SensorsDataAPI.sharedInstance().getDistinctId());
            properties.put("device_imei", SensorsDataAPI.sharedInstance().getDistinctId());
            properties.put("oaid", SensorsDataAPI.sharedInstance().getDistinctId());
            // product_line, platform and apk_channel are fixed strings; a caller that puts its own
            // platform later replaces "Android", because JSONObject.put overwrites an existing
            // key.
            properties.put("product_line", "lightin");
            properties.put("platform", "Android");
            properties.put("apk_channel", "google");
            // A stored value of -1 is taken to mean no install time has been saved yet. The first
            // call then reports the current time and saves it, and later calls report the saved
            // value. For example, if the first report happens at 1000 ms, every later event also
            // carries app_install_time 1000.
            if (SPUtils.getInstance().getLong("firstInstallTime") == -1L) {
                properties.put("app_install_time", System.currentTimeMillis());
                SPUtils.getInstance().put("firstInstallTime", System.currentTimeMillis());
            } else {
                properties.put("app_install_time", SPUtils.getInstance().getLong("firstInstallTime"));
            }
            // login_id is added whether or not the user is logged in; only the fields inside the
            // isLoggedIn block depend on a logged-in session.
            properties.put("login_id", UserManager.getInstance().getUserId());
            // media_source is read from the same SPUtils store as the install time and is reported
            // exactly as stored.
            properties.put("media_source", SPUtils.getInstance().getString("media_source"));
            if (UserManager.getInstance().isLoggedIn()) {
                UserBean userBean = UserManager.getInstance().getCurrentUser();
                // If isLoggedIn is true but getCurrentUser returns null, this throws
                // NullPointerException. The catch below handles only JSONException, so the
                // exception leaves this method.
                Objects.requireNonNull(userBean);
                // Type 0 is reported as "google" and any other type as "facebook"; for example, a
                // user with type 1 or 2 gets "facebook".
                properties.put("login_type", userBean.getType() == 0 ? "google" : "facebook");
                properties.put("nick_name", UserManager.getInstance().getNickName());
                properties.put("email_address", UserManager.getInstance().getEmail());
            }
            return properties;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 首页展示
     */
    public static void homepageShow() {
        // This method does not check for null, so a null result from sensorsDataPublicProperties
        // goes straight to track. Catching Exception also absorbs a NullPointerException thrown
        // while building the properties.
        try {
            // 获取公共属性
            JSONObject publicProperties = sensorsDataPublicProperties();
            SensorsDataAPI.sharedInstance().track(HOMEPAGE_SHOW, publicProperties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 首页书籍展示
     */
    public static void homepageBookShow(String moduleName, String bookId, String bookName, String bookRank) {
        // A null properties object skips the event entirely. The catch covers only JSONException,
        // so a runtime exception from sensorsDataPublicProperties reaches the caller.
        try {
            // 获取公共属性
            JSONObject properties = sensorsDataPublicProperties();
            if (properties != null) {
                properties.put("module_name", moduleName);
                properties.put("book_id", bookId);
                properties.put("book_name", bookName);
                // book_rank is sent as the caller's String, not as a number, so the reported type
                // depends on how the caller formats the rank.
                properties.put("book_rank", bookRank);
                SensorsDataAPI.sharedInstance().track(HOMEPAGE_BOOK_SHOW, properties);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 首页书籍点击
     */
    public static void homepageBookClick(String moduleName, String bookId, String bookName, String bookRank) {
        // Sends the same four keys as homepageBookShow under the click event name, so show and
        // click records for one book can be matched on module_name, book_id and book_rank.
        try {
            // 获取公共属性
            JSONObject properties = sensorsDataPublicProperties();
            if (properties != null) {
                properties.put("module_name", moduleName);
                properties.put("book_id", bookId);
                properties.put("book_name", bookName);
                properties.put("book_rank", bookRank);
                SensorsDataAPI.sharedInstance().track(HOMEPAGE_BOOK_CLICK, properties);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }




    /**
     * 书籍详情页面展示
     */
    public static void bookDetailPageShow(String bookId, String bookName) {
        // Adds only book_id and book_name to the common properties. Nothing is sent when the
        // common properties are null.
        try {
            // 获取公共属性
            JSONObject properties = sensorsDataPublicProperties();
            if (properties != null) {
                properties.put("book_id", bookId);
                properties.put("book_name", bookName);
                SensorsDataAPI.sharedInstance().track(BOOK_DETAIL_PAGE_SHOW, properties);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 书籍详情推荐书籍展示
     */
    public static void bookDetailBookShow(String sourceBookId, String sourceBookName, String bookId, String bookName, String bookRank) {
        // The souce_book_id and source_book_name keys describe the book whose detail page is open,
        // while book_id, book_name and book_rank describe the recommended book being shown.
        try {
            // 获取公共属性
            JSONObject properties = sensorsDataPublicProperties();
            if (properties != null) {
                properties.put("souce_book_id", sourceBookId);
                properties.put("source_book_name", sourceBookName);
                properties.put("book_id", bookId);
                properties.put("book_name", bookName);
                properties.put("book_rank", bookRank);
                SensorsDataAPI.sharedInstance().track(BOOK_DETAIL_BOOK_SHOW, properties);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 书籍详情推荐书籍点击
     */
    public static void bookDetailBookClick(String sourceBookId, String sourceBookName, String bookId, String bookName, String bookRank) {
        // Same keys as bookDetailBookShow, sent under the click event. Catching Exception means a
        // failure while building the properties is printed, not thrown.
        try {
            // 获取公共属性
            JSONObject properties = sensorsDataPublicProperties();
            if (properties != null) {
                properties.put("souce_book_id", sourceBookId);
                properties.put("source_book_name", sourceBookName);
                properties.put("book_id", bookId);
                properties.put("book_name", bookName);
                properties.put("book_rank", bookRank);
                SensorsDataAPI.sharedInstance().track(BOOK_DETAIL_BOOK_CLICK, properties);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 书籍详情中展示稿件信息
     */
    public static void bookDetailManuscript(String bookId, String bookName) {
        // Same two book keys as bookDetailPageShow, reported under the manuscript event.
        try {
            // 获取公共属性
            JSONObject properties = sensorsDataPublicProperties();
            if (properties != null) {
                properties.put("book_id", bookId);
                properties.put("book_name", bookName);
                SensorsDataAPI.sharedInstance().track(BOOK_DETAIL_MANUSCRIPT, properties);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击分享 上报
     */
    public static void bookDetailShareClick(String bookId, String bookName) {
        // Records the share button tap before any target is picked. bookDetailShareTo and
        // bookDetailShareSuccess carry the chosen platform.
        try {
            // 获取公共属性
            JSONObject properties = sensorsDataPublicProperties();
            if (properties != null) {
                properties.put("book_id", bookId);
                properties.put("book_name", bookName);
                SensorsDataAPI.sharedInstance().track(BOOK_DETAIL_SHARE_CLICK, properties);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击分享成功上报
     */
    public static void bookDetailShareSuccess(String bookId, String bookName, String platform) {
        try {
            // 获取公共属性
            JSONObject properties = sensorsDataPublicProperties();
            if (properties != null) {
                properties.put("book_id", bookId);
                properties.put("book_name", bookName);
                // This put replaces the common "Android" platform value with the caller's share
                // target. For example, passing "facebook" makes the event's platform "facebook",
                // and the device platform is then absent from this event.
                properties.put("platform", platform);
                SensorsDataAPI.sharedInstance().track(BOOK_DETAIL_SHARE_SUCCESS, properties);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 在书籍详情中分享给朋友
     */
    public static void bookDetailShareTo(String bookId, String bookName, String platform) {
        try {
            // 获取公共属性
            JSONObject properties = sensorsDataPublicProperties();
            if (properties != null) {
                properties.put("book_id", bookId);
                properties.put("book_name", bookName);
                // As in bookDetailShareSuccess, the share platform overwrites the common platform
                // key in this event.
                properties.put("platform", platform);
                SensorsDataAPI.sharedInstance().track(BOOK_DETAIL_SHARE_TO, properties);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击时间轴点击
     */
    public static void bookDetailTimeLineClick(String bookId, String bookName, String timeLineNum) {
        try {
            // 获取公共属性
            JSONObject properties = sensorsDataPublicProperties();
            if (properties != null) {
                properties.put("book_id", bookId);
                properties.put("book_name", bookName);
                // The timeline number is sent as a String under timeline_number, in whatever
                // format the caller gives.
                properties.put("timeline_number", timeLineNum);
                SensorsDataAPI.sharedInstance().track(BOOK_DETAIL_TIMELINE_CLICK, properties);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 点击tab
     */
    public static void bookDetailTabClick(String tabName) {
        try {
            // 获取公共属性
            JSONObject properties = sensorsDataPublicProperties();
            if (properties != null) {
                // Only tab_name is added; no book identity is attached to this event.
                properties.put("tab_name", tabName);
                SensorsDataAPI.sharedInstance().track(BOOK_DETAIL_TAB_CLICK, properties);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 在书籍详细中点击播放器按钮事件
     */
    public static void bookDetailControl(String bookId, String bookName, String controlName, String playerType) {
        try {
            // 获取公共属性
            JSONObject properties = sensorsDataPublicProperties();
            if (properties != null) {
                properties.put("book_id", bookId);
                properties.put("book_name", bookName);
                // control_name and player_type come from the caller as given; nothing here checks
                // or limits their values.
                properties.put("control_name", controlName);
                properties.put("player_type", playerType);
                SensorsDataAPI.sharedInstance().track(BOOK_DETAIL_CONTROL, properties);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 在书籍详细中点击根据引导点击播放器事件
     */
    public static void bookDetailGuideControl(String controlName) {
        try {
            // 获取公共属性
            JSONObject properties = sensorsDataPublicProperties();
            if (properties != null) {
                // Carries only the control name. The guide screen itself is reported separately by
                // bookDetailGuideShow.
                properties.put("control_name", controlName);
                SensorsDataAPI.sharedInstance().track(BOOK_DETAIL_GUIDE_CONTROL, properties);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 展示引导页面
     */
    public static void bookDetailGuideShow() {
        try {
            // 获取公共属性
            JSONObject properties = sensorsDataPublicProperties();
            // The common properties are passed without a null check, like the other methods that
            // add no keys of their own.
            SensorsDataAPI.sharedInstance().track(BOOK_DETAIL_GUIDE_SHOW, properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 导航点击
     */
    public static void navClick(String navName) {
        try {
            // 获取公共属性
            JSONObject properties = sensorsDataPublicProperties();
            if (properties != null) {
                // The key is written as Nav_name, exactly as it should appear in the reported
                // event.
                properties.put("Nav_name", navName);
                SensorsDataAPI.sharedInstance().track(NAV_CLICK, properties);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 书架页面展示上报
     */
    public static void libraryShow() {
        try {
            // 获取公共属性
            JSONObject properties = sensorsDataPublicProperties();
            // Sends only the common properties, with no null check.
            SensorsDataAPI.sharedInstance().track(LIBRARY_SHOW, properties);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 书架页面展示的书籍
     */
    public static void libraryBookShow(String moduleName, String bookId, String bookName, String bookRank) {
        try {
            // 获取公共属性
            JSONObject properties = sensorsDataPublicProperties();
            // Same key set as the homepage book events, under the library event names, so library
            // and homepage data can be compared on the same fields.
            if (properties != null) {
                properties.put("module_name", moduleName);
                properties.put("book_id", bookId);
                properties.put("book_name", bookName);
                properties.put("book_rank", bookRank);
                SensorsDataAPI.sharedInstance().track(LIBRARY_BOOK_SHOW, properties);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 用户在书架页面的书籍点击
     */
    public static void libraryBookClick(String moduleName, String bookId, String bookName, String bookRank) {
        try {
            // 获取公共属性
            JSONObject properties = sensorsDataPublicProperties();
            // Unlike libraryBookShow, this method catches only JSONException, so runtime errors
            // while building the properties reach the caller.
            if (properties != null) {
                properties.put("module_name", moduleName);
                properties.put("book_id", bookId);
                properties.put("book_name", bookName);
                properties.put("book_rank", bookRank);
                SensorsDataAPI.sharedInstance().track(LIBRARY_BOOK_CLICK, properties);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 书籍为空点击
     */
    public static void libraryEmptyButton() {
        try {
            // 获取公共属性
            JSONObject properties = sensorsDataPublicProperties();
            if (properties != null) {
                // The module name is fixed to "history" rather than taken from a parameter.
                properties.put("module_name", "history");
                SensorsDataAPI.sharedInstance().track(LIBRARY_EMPTY_BUTTON, properties);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 书籍收听时长上报
     */
    public static void listenTime(String bookId, String bookName, int listentime) {
        try {
            // 获取公共属性
            JSONObject properties = sensorsDataPublicProperties();
            if (properties != null) {
                properties.put("book_id", bookId);
                properties.put("book_name", bookName);
                // listen_time is put as an int, so it is reported as a number. Its unit is
                // whatever the caller passes.
                properties.put("listen_time", listentime);
                SensorsDataAPI.sharedInstance().track(LISTEN_TIME, properties);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Me页面上报
     */
    public static void mePageShow() {
        try {
            // 获取公共属性
            JSONObject properties = sensorsDataPublicProperties();
            // This and the other me-page methods below send only the common properties. They
            // differ only in event name, and a failure inside sensorsDataPublicProperties is
            // printed rather than thrown.
            SensorsDataAPI.sharedInstance().track(ME_PAGE_SHOW, properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击登录上报
     */
    public static void meLoginClick() {
        try {
            // 获取公共属性
            JSONObject properties = sensorsDataPublicProperties();
            // Runs before login completes, so the common properties usually lack the login-only
            // fields.
            SensorsDataAPI.sharedInstance().track(ME_LOGIN_CLICK, properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击退出上报
     */
    public static void meLogOutClick() {
        try {
            // 获取公共属性
            JSONObject properties = sensorsDataPublicProperties();
            // The common properties are built before any sign-out, so while the session is still
            // logged in they carry the user's login_type, nick_name and email_address.
            SensorsDataAPI.sharedInstance().track(ME_LOG_OUT_CLICK, properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * premium点击上报
     */
    public static void mePremiumClick() {
        try {
            // 获取公共属性
            JSONObject properties = sensorsDataPublicProperties();
            SensorsDataAPI.sharedInstance().track(ME_PREMIUM_CLICK, properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消premium点击上报
     */
    public static void meCancelPremiumClick() {
        try {
            // 获取公共属性
            JSONObject properties = sensorsDataPublicProperties();
            SensorsDataAPI.sharedInstance().track(ME_CANCEL_PREMIUM_CLICK, properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 试用点击上报
     */
    public static void meTrialClick() {
        try {
            // 获取公共属性
            JSONObject properties = sensorsDataPublicProperties();
            SensorsDataAPI.sharedInstance().track(ME_TRIAL_CLICK, properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消试用点击上报
     */
    public static void meCancelTrialClick() {
        try {
            // 获取公共属性
            JSONObject properties = sensorsDataPublicProperties();
            SensorsDataAPI.sharedInstance().track(ME_CANCEL_TRIAL_CLICK, properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击问题反馈点击上报
     */
    public static void meFeedbackClick() {
        try {
            // 获取公共属性
            JSONObject properties = sensorsDataPublicProperties();
            SensorsDataAPI.sharedInstance().track(ME_FEEDBACK_CLICK, properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击评分上报
     */
    public static void meRateClick() {
        try {
            // 获取公共属性
            JSONObject properties = sensorsDataPublicProperties();
            SensorsDataAPI.sharedInstance().track(ME_RATE_CLICK, properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐私政策点击上报
     */
    public static void mePrivacyPolicyClick() {
        try {
            // 获取公共属性
            JSONObject properties = sensorsDataPublicProperties();
            SensorsDataAPI.sharedInstance().track(ME_PRIVACY_POLICY_CLICK, properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 服务条款点击上报
     */
    public static void meServiceTermClick() {
        try {
            // 获取公共属性
            JSONObject properties = sensorsDataPublicProperties();
            SensorsDataAPI.sharedInstance().track(ME_SERVICE_TERM_CLICK, properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 试用展示上报
     */
    public static void trialShow(String bookId, String bookName) {
        try {
            // 获取公共属性
            JSONObject properties = sensorsDataPublicProperties();
            // Adds the book that triggered the trial prompt. Nothing is sent if the common
            // properties are null.
            if (properties != null) {
                properties.put("book_id", bookId);
                properties.put("book_name", bookName);
                SensorsDataAPI.sharedInstance().track(TRIAL_SHOW, properties);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 试用按钮点击上报
     */
    public static void trialButtonClick() {
        try {
            // 获取公共属性
            JSONObject properties = sensorsDataPublicProperties();
            // Carries no book keys, unlike trialShow and trialClose.
            SensorsDataAPI.sharedInstance().track(TRIAL_BUTTON_CLICK, properties);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 试用关闭上报
     */
    public static void trialClose(String bookId, String bookName) {
        try {
            // 获取公共属性
            JSONObject properties = sensorsDataPublicProperties();
            // Same book keys as trialShow, so the close event can be paired with the show event
            // for the same book.
            if (properties != null) {
                properties.put("book_id", bookId);
                properties.put("book_name", bookName);
                SensorsDataAPI.sharedInstance().track(TRIAL_CLOSE, properties);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 试用确认上报
     */
    public static void trialConfirm() {
        try {
            // 获取公共属性
            JSONObject properties = sensorsDataPublicProperties();
            // Sends only the common properties, under the confirm event name.
            SensorsDataAPI.sharedInstance().track(TRIAL_CONFIRM, properties);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
