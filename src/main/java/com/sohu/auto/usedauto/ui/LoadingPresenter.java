/*
 * Turns request lifecycle callbacks into progress-dialog and toast changes by posting to two
 * Handlers instead of touching views from the calling thread. ProgressHandler dismisses the dialog
 * on what 0 and shows it on what 1; ErrorDialogHandler shows errorMessage. onStart records the
 * request on the dialog so the back key can cancel it, chooses the loading text by the request's
 * payload and shows the dialog. onComplete, onFinish, onCancel and hideProgress dismiss it, and
 * onError cancels the request and maps numeric codes to a message.
 */
package com.sohu.auto.usedauto.ui;

import android.content.Context;
import android.widget.Toast;

import com.sohu.auto.http.DownloadErrorListener;
import com.sohu.auto.http.ErrorCallback;
import com.sohu.auto.http.RequestHandle;
import com.sohu.auto.http.RequestManager;
import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.DocumentRequest;
import com.sohu.auto.response.ErrorResult;
import com.sohu.auto.response.JsonRequest;
import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.widget.CustomToast;

import java.util.Hashtable;

/**
 * 请求回调的实现, 管理ProgressDialog的显示与关闭
 */
public final class LoadingPresenter implements ErrorCallback,
        DownloadErrorListener {

    /**
     * Both handlers use the no-argument Handler constructor, so they bind to the Looper of the
     * thread that constructs this presenter.
     */
    protected ProgressHandler uiHandler = new ProgressHandler(this);
    protected ErrorDialogHandler completionHandler = new ErrorDialogHandler(
            this);

    public ProgressDialog progressDialog = null;
    public Context context;
    /**
     * Written by onError and read later when ErrorDialogHandler runs, so a newer error can replace
     * it before the toast appears.
     */
    String errorMessage = "";
    String loadingMessage = "请稍候...";
    private String dialogTitle = "";

    // 不同的请求设置不同的loading提示.
    private static Hashtable messageTable = new Hashtable();
    static {
        // This is the only key, so a payload with no entry sets loadingMessage to null.
        // ProgressDialog.showMessage then falls back to its progress_text resource.
        messageTable.put("1000000", "请稍候..."); // default.
    }

    public LoadingPresenter(Context context) {
        this.context = context;
        // The empty title makes ProgressDialog use its progress_title resource.
        progressDialog = new ProgressDialog(context, dialogTitle);
    }

    private String getString2(int resId) {
        return context.getResources().getString(resId);
    }

    @Override
    public final void onComplete() {
        uiHandler.sendEmptyMessage(0); // 0为关闭进度条
    }

    @Override
    public final void onCancel(RequestHandle requestHandle) {
        // Cancels the request through the shared RequestManager before posting the dismiss.
        RequestManager.getInstance().cancel(requestHandle);
        uiHandler.sendEmptyMessage(0);
    }

    @Override
    public final void onStart(ApiRequest apiRequest, RequestHandle requestHandle) {
        progressDialog.setPendingRequest(requestHandle);
        // Only these two request types look up a message. Any other ApiRequest keeps the previous
        // loadingMessage.
        if (apiRequest instanceof DocumentRequest) {
            loadingMessage = (String) messageTable
                    .get(((DocumentRequest) apiRequest).getPayload());
        } else if (apiRequest instanceof JsonRequest) {
            loadingMessage = (String) messageTable.get(((JsonRequest) apiRequest)
                    .getPayload());
        }
        uiHandler.sendEmptyMessage(1); // 1为开启进度条
    }

    /**
     * Progress updates are ignored, so the dialog shows no percentage.
     */
    @Override
    public final void onProgress(ApiRequest apiRequest,
                        RequestHandle requestHandle, int progress) {
    }

    @Override
    public final void onError(ErrorResult errorResult, RequestHandle requestHandle) {
        RequestManager.getInstance().cancel(requestHandle);
        // A null error only dismisses the dialog, with no toast.
        if (errorResult == null) {
            uiHandler.sendEmptyMessage(0);
        } else {
            // Codes are tested in order. For example, 100002 falls in the 100001–100003 range and
            // shows err_net, while 100009 and any code not listed show the server's own message.
            if (errorResult.getCode() == 100005) {// 无结果
                errorMessage = getString2(R.string.err_null);
            } else if (errorResult.getCode() == 100009) {
                errorMessage = errorResult.getMessage();
            } else if (errorResult.getCode() >= 100001
                    && errorResult.getCode() <= 100003) { // 网络错误
                errorMessage = getString2(R.string.err_net);
            }
            else if (errorResult.getCode() == 100010) { // 获取不到手机联网状态
                errorMessage = getString2(R.string.err_client_net);
            } else if (errorResult.getCode() == 100303
                    || errorResult.getCode() == 100305) {// 已达到上限
                errorMessage = getString2(R.string.err_limite);
            } else if (errorResult.getCode() == 100004) {// 服务器错误
                errorMessage = getString2(R.string.err_server);
            } else if (errorResult.getCode() == 100006) {// 服务器返回错误
                errorMessage = getString2(R.string.error_server_result);
            } else {// 其他错误
                errorMessage = errorResult.getMessage();
            }
            // Posted so the dialog change and the toast run on the handler's thread. This path
            // hides the dialog but does not clear its pending request.
            completionHandler.sendEmptyMessage(0);
        }
    }

    public final void showToast(String msg) {
        CustomToast.makeToast(context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onFinish() {
        uiHandler.sendEmptyMessage(0);
    }

    public final void hideProgress() {
        uiHandler.sendEmptyMessage(0);
    }

}
