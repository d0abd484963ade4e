/*
 * Builds a support ticket from the feedback form and posts it. The requester, a comment, a subject
 * and a list of custom fields are nested into one request bean and sent through the shared API
 * service. On a non-null reply, the user sees a success toast and the calling activity is
 * finished.
 */
package com.ixtalia.android.app.me.feedback;

import com.ixtalia.android.app.base.BaseObserver;
import com.ixtalia.android.app.base.BasePresenter;
import com.ixtalia.android.app.http.data.FeedbackRequestBean;
import com.ixtalia.android.app.util.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import toast.ToastUtil;
import common.AppInfo;
import user.session.UserManager;

public class FeedbackPresenter extends BasePresenter<FeedbackContract.FeedbackView> {
    public FeedbackPresenter(FeedbackContract.FeedbackView feedbackView) {
        super(feedbackView);
    }

    public void submitFeedback(FeedbackActivity activity, String email, String text) {
        FeedbackRequestBean requestBean = new FeedbackRequestBean();
        FeedbackRequestBean.Request request = new FeedbackRequestBean.Request();
        FeedbackRequestBean.Requester requester = new FeedbackRequestBean.Requester();
        FeedbackRequestBean.Comment comment = new FeedbackRequestBean.Comment();
        requester.setEmail(email);
        // The email also fills the requester's name.
        requester.setName(email);

        // Five custom fields go in this order: the app version, the user id, the app version again
        // under another id, the fixed platform text, and the device model.
        List<FeedbackRequestBean.CustomFields> customFieldsList = new ArrayList<>();
        FeedbackRequestBean.CustomFields customFields = new FeedbackRequestBean.CustomFields();
        customFields.setId("360055126974");
        customFields.setValue(AppInfo.getAppVersion());
        customFieldsList.add(customFields);

        FeedbackRequestBean.CustomFields customFields1 = new FeedbackRequestBean.CustomFields();
        customFields1.setId("360055063514");
        customFields1.setValue(UserManager.getInstance().getUserId());
        customFieldsList.add(customFields1);

        FeedbackRequestBean.CustomFields customFields2 = new FeedbackRequestBean.CustomFields();
        customFields2.setId("360055127134");
        customFields2.setValue(AppInfo.getAppVersion());
        customFieldsList.add(customFields2);

        FeedbackRequestBean.CustomFields customFields3 = new FeedbackRequestBean.CustomFields();
        customFields3.setId("1500000070521");
        customFields3.setValue("Android");
        customFieldsList.add(customFields3);

        FeedbackRequestBean.CustomFields customFields4 = new FeedbackRequestBean.CustomFields();
        customFields4.setId("1500000070541");
        customFields4.setValue(AppHelper.getDeviceModel());
        customFieldsList.add(customFields4);

        // The whole message text serves as both the comment body and the subject.
        comment.setBody(text);
        request.setComment(comment);
        request.setSubject(text);
        request.setRequester(requester);
        request.setCustom_fields(customFieldsList);
        requestBean.setRequest(request);
        // The full endpoint address is passed per call. The reply is read as a raw JSON object,
        // not the BaseBean wrapper the other calls use.
        addDisposable(apiServer.postFeedback("https://support.example/api/v2/requests.json", requestBean), new BaseObserver<JSONObject>(baseView, true) {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                if (FeedbackPresenter.this.baseView != null && jsonObject != null) {
                    ToastUtil.show("submit successfully");
                    // The activity passed in is closed directly, and only when the view is still
                    // set and a reply body arrived. On error it stays open with the typed text
                    // unchanged.
                    activity.finish();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.show(msg);
            }
        });
    }
}
