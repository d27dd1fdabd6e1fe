/*
 * Runs the UI work for UploadPicActivity on the handler's thread, keyed by Message.what, so
 * network callbacks post codes here instead of touching views. Code 0 shows a plain toast, 1 opens
 * the publish-success dialog, 2 sets upload progress, 3 dismisses the progress dialog, 4 dismisses
 * it and shows a custom toast, and 5 shows the uploaded picture.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.sohu.auto.usedauto.modules.base.widget.CustomToast;
import com.sohu.auto.usedauto.modules.cartongbao.dialog.PublishSuccessDialog;

final class UploadPicMessageHandler implements Handler.Callback {
    final UploadPicActivity activity;

    UploadPicMessageHandler(UploadPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
        case 0:
            // obj must be a String for code 0, otherwise the cast throws.
            String text = (String) message.obj;
            Toast.makeText(activity.context, text, Toast.LENGTH_SHORT).show();
            break;
        case 1:

            // The dialog's listener gets this handler so OpenCarTongBaoMainAction can reach the
            // activity's context.
            PublishSuccessDialog.create(activity.context).setListener(new OpenCarTongBaoMainAction(this)).show();
            break;
        case 2:
            // 上传更新进度
            int currentProgress = (Integer) message.obj;
            activity.progressDialog.setProgress(currentProgress);
            break;
        case 3:
            // The null check lets code 3 arrive before any dialog has been created.
            if (activity.progressDialog != null)
                activity.progressDialog.dismiss();
            break;
        case 4:
            if (activity.progressDialog != null)
                activity.progressDialog.dismiss();
            CustomToast.makeText(activity.activity, (String) message.obj, Toast.LENGTH_SHORT).show();
            break;
        case 5:
            // Uses the activity's current imagePath, so it must be set before PicUploadCallback
            // posts code 5.
            UploadPicActivity.setUploadedPicture(activity, activity.imagePath);
            break;
        default:
            break;
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }
}
