/*
 * Checks a version service for a newer app build, prompts the user, downloads the package and
 * opens the system installer. startCheck posts START_CHECK to a Handler driven by UpdateHandler,
 * and every later step runs as a message on that Handler. The version listeners fill downloadUrl,
 * forceUpdate and updateMessage before the prompt is posted. The download listeners then run an
 * UpdateRequest with this object as its three callbacks, so the progress dialog, byte counter and
 * current request handle are shared between this class and its listeners.
 */
package com.sohu.auto.usedauto.modules.base.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;

import com.sohu.auto.http.DownloadErrorListener;
import com.sohu.auto.http.ErrorCallback;
import com.sohu.auto.http.RequestHandle;
import com.sohu.auto.http.RequestManager;
import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ErrorResult;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.update.ByteResponse;
import com.sohu.auto.usedauto.modules.base.dialog.CustomProgressDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class AppUpdater implements ErrorCallback, DownloadErrorListener, ResponseCallback {

    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static AppUpdater instance;

    String downloadUrl;
    boolean forceUpdate;

    String updateMessage;
    /**
     * Running total of bytes reported by onProgress; the download listeners reset it to zero
     * before each request.
     */
    int downloadedBytes;
    boolean sdCardMounted;
    boolean autoCheck = true;

    Activity activity;
    Handler handler;
    CustomProgressDialog progressDialog;
    private RequestHandle currentRequest;

    private AppUpdater() {
        // The Handler binds to the looper of the thread that first calls getInstance, so all
        // UpdateHandler dialog work runs on that thread.
        handler = new Handler(new UpdateHandler(this));
        forceUpdate = false;
    }

    private static boolean writeFileToSdCard(byte[] b, String filename) {
        boolean success = false;
        // Any earlier copy is deleted first so the new bytes fully replace it.
        File file = new File(Environment.getExternalStorageDirectory() + "/" + filename);
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();
            try {
                FileOutputStream fos = new FileOutputStream(file);
                try {
                    fos.write(b);
                    fos.flush();
                } finally {
                    fos.close();
                }
                // Reached only after write, flush and close all succeed, so any IOException leaves
                // the result false.
                success = true;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return success;
    }

    public static AppUpdater getInstance() {
        if (instance == null) {
            ensureInstance();
        }

        return instance;
    }

    private static synchronized void ensureInstance() {
        // Checked again inside the lock so a thread that waited on the lock does not replace an
        // instance another thread just created.
        if (instance == null) {
            instance = new AppUpdater();
        }
    }

    public final void startCheck(Activity activity, boolean autoCheck) {
        this.activity = activity;
        this.autoCheck = autoCheck;
        // The mount state is read once here and not read again when a download button is pressed
        // later.
        this.sdCardMounted = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        handler.sendEmptyMessage(4);
    }

    @Override
    public final void onError() {
    }

    @Override
    public final void onStart(RequestHandle handle) {
        // Keeping the handle lets unregister cancel the request in flight.
        currentRequest = handle;
    }

    @Override
    public final void onStart(ApiRequest apiRequest, RequestHandle handle) {
        currentRequest = handle;
    }


    @Override
    public final void onProgress(ApiRequest apiRequest, RequestHandle handle, int uploaded) {
        currentRequest = handle;
        downloadedBytes += uploaded;
        // The product is taken in long before dividing, so large totals do not overflow int; for
        // example, 30000000 bytes times 100 would exceed the int range. With downloadedBytes
        // 512000 and a divisor of 1024000 the dialog shows 50.
        int p = (int) (downloadedBytes * 100L / apiRequest.userAgent);
        if (progressDialog != null)
            progressDialog.setProgress(p);
    }

    @Override
    public final void onResponse(ResponseParser apiResponse) {
        byte[] b = ((ByteResponse) apiResponse).getBytes();
        boolean written = writeFileToSdCard(b, "usedauto.apk");
        // END_DOWNLOAD is posted before the write result is checked, so the progress dialog closes
        // whether or not the file was saved.
        handler.sendEmptyMessage(6);
        if (!written) {
            return;
        }
        String path = Environment.getExternalStorageDirectory() + "/usedauto.apk";
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the installer screen start as its own task from this callback.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
        activity.startActivity(intent);
    }

    @Override
    public final void onError(ErrorResult error, RequestHandle handle) {
        if (error != null) {
            // The error text goes into a VERSION_MESSAGE dialog, and the END_DOWNLOAD queued after
            // it closes the progress dialog.
            handler.sendMessage(handler.obtainMessage(UpdateHandler.VERSION_MESSAGE, error.getMessage()));
            handler.sendEmptyMessage(6);
        }
    }

    @Override
    public final void onFinish() {
    }

    public final void unregister() {
        if (currentRequest != null) {
            // The handle is cleared after cancelling so a second call does nothing.
            RequestManager.getInstance().cancel(currentRequest);
            currentRequest = null;
        }
    }
}
