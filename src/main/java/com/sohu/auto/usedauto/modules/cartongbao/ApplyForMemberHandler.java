/*
 * Turns the apply-for-member activity's handler messages into UI work: the discard-confirmation
 * dialog, closing the page, error and result toasts, the application-received dialog, progress on
 * the loading dialog, and showing the uploaded image. Each case reads its data from the activity,
 * such as errorMessage, loadingDialog and imagePath, so a sender must set that field before
 * posting the matching code. Code 2 and any code not listed fall through the switch and do
 * nothing.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.dialog.ThreeButtonDialog;
import com.sohu.auto.usedauto.modules.base.widget.CustomToast;

final class ApplyForMemberHandler implements Handler.Callback {
	final ApplyForMemberActivity activity;

	ApplyForMemberHandler(ApplyForMemberActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean handleMessage(Message message) {
		switch(message.what) {
			case 0: {
				ThreeButtonDialog.create(activity.activity)
					.setMessage("确定放弃已编辑的信息吗？")
					.setOkButton("确定", new RefreshClickListener(this))
					.setCancelButton("取消", new EmptyClickListener(this))
					.show();
				break;
			}
			case 1: {
				this.activity.finish();
				ActivityTransitions.overrideExit(this.activity);
				break;
			}
			case 3: {
				CustomToast.makeToast(this.activity.activity, this.activity.errorMessage, Toast.LENGTH_SHORT).show();
				break;
			}
			case 4: {
				ThreeButtonDialog.create(this.activity.activity)
					.setMessage("感谢申请开通示例二手车车通宝会员，我们尽快与您审核签约，请耐心等待！")
					.setSingleButton("确定", R.drawable.btn_big_green, new MoreHandlerClickListener(this))
					.show();
				break;
			}
			case 5: {
				// message.obj carries the current progress value
				this.activity.loadingDialog.setProgress(((Integer)message.obj).intValue());
				break;
			}
			case 6: {
				if(this.activity.loadingDialog != null) {
					this.activity.loadingDialog.dismiss();
				}
				break;
			}
			case 7: {
				if(this.activity.loadingDialog != null) {
					this.activity.loadingDialog.dismiss();
				}
				// message.obj must be a String here, because it is cast without a check.
				CustomToast.makeToast(this.activity.activity, ((String)message.obj), Toast.LENGTH_SHORT).show();
				break;
			}
			case 8: {
				this.activity.showUploadedImage(this.activity.imagePath);
				break;
			}
		}

		// Returning true marks the message as handled, so the Handler's own handleMessage is not
		// called after this callback.
		return true;
	}
}
