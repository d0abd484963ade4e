/*
 * Wraps the User Messaging Platform consent state behind a process-wide instance. requestConsent
 * first refreshes the consent information and, only when that succeeds, loads and shows the
 * consent form if one is required; either way the caller's callback receives the outcome.
 * canRequestAds is the gate that AppOpenAdManager checks before each ad load, and the
 * privacy-options methods let the UI offer a way to change consent later.
 */
package ads.manager;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentManager {

    // 单例模式：静态实例变量
    public static ConsentManager instance;

    // ConsentInformation 实例，用于获取用户的隐私偏好
    public final ConsentInformation consentInformation;

    // 构造函数：获取 ConsentInformation
    public ConsentManager(Context context) {
        this.consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    /**
     * 获取 ConsentManager 的单例实例
     */
    public static ConsentManager getInstance(Context context) {
        // The context is used only on the first call; later calls return the existing instance and
        // ignore their argument.
        if (instance == null) {
            instance = new ConsentManager(context);
        }
        return instance;
    }

    /**
     * 收集用户同意（适合初始化启动）
     */
    public void requestConsent(Activity activity, ConsentFormCallback callback) {
        // 设置调试选项
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(activity)
                .build();

        // 构建请求参数
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setConsentDebugSettings(debugSettings)
                .build();

        // 请求同意信息
        consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                // 成功回调：加载并显示表单
                () -> loadAndShowConsentForm(activity, callback),
                // 失败回调：通知错误
                formError -> callback.onConsentResult(formError)
        );
    }

    /**
     * 加载并显示用户同意表单
     */
    public static void loadAndShowConsentForm(Activity activity, ConsentFormCallback callback) {
        // The callback receives the form error, which the library leaves null when the form was
        // completed or not needed; this method uses no instance state.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                activity,
                formError -> callback.onConsentResult(formError) // 回调表单错误或成功
        );
    }

    /**
     * 显示隐私选项表单（用于让用户随时修改同意设置）
     */
    public void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, listener);
    }

    /**
     * 检查用户是否可以加载广告
     */
    public boolean canRequestAds() {
        // Reflects the consent state stored by the last successful information update.
        return consentInformation.canRequestAds();
    }

    /**
     * 检查是否需要在UI中显示隐私选项入口（如"更新隐私设置"按钮）
     */
    public boolean isPrivacyOptionsRequired() {
        // Any status other than REQUIRED yields false, so the UI hides the privacy entry point in
        // those cases.
        return consentInformation.getPrivacyOptionsRequirementStatus() ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    /**
     * 表单错误回调接口
     */
    public interface ConsentFormCallback {
        /**
         * Called by requestConsent with either the information-update error or the form result.
         */
        void onConsentResult(FormError error);
    }
}
