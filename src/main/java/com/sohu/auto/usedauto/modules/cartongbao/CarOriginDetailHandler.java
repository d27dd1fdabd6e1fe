/*
 * Applies the detail activity's handler messages to its views. Callbacks and click actions post
 * the codes: 0 opens the price dialog, 1 shows a String toast, 2 applies a new price, 3 rebuilds
 * the views, 4 sets the date text, 5 reports a state change, and 6 loads the car picture.
 * ModifySuccessCallback posts 1 then 2, RefreshCarCallback posts 4 then 1, and ShowStatusCallback
 * posts 5, so each message's obj must have the type the matching case casts to.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.animation.AnimState;
import com.sohu.auto.usedauto.modules.base.widget.CustomToast;

final class CarOriginDetailHandler implements Handler.Callback {
	final CarOriginDetailActivity activity;

	CarOriginDetailHandler(CarOriginDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean handleMessage(Message message) {
		switch(message.what) {
			case 0: {
				this.activity.showPriceDialog();
				break;
			}
			case 1: {
				CustomToast.makeToast(this.activity.activity, ((String)message.obj), Toast.LENGTH_SHORT).show();
				break;
			}
			case 2: {
				// The car keeps the new price, so the update form opens with it.
				this.activity.dealerCar.salePrice = (String)message.obj;
				this.activity.priceTextView.setText(((String)message.obj));
				// configDialog must already exist, since this path dismisses it with no null
				// check.
				this.activity.configDialog.dismiss();
				break;
			}
			case 3: {
				this.activity.initViews();
				break;
			}
			case 4: {
				this.activity.dateTextView.setText(((String)message.obj));
				break;
			}
			case 5: {
				// obj is the status held by ShowStatusCallback: 1 and 2 swap the shelf label and
				// button text, and 3 is a deletion that closes the page.
				switch(((Integer)message.obj).intValue()) {
					case 1: {
						// ShelfToggleAction reads this text view to pick the next state, so "上架"
						// here leads to changeCarState(2) on the next tap.
						this.activity.stateLabel = "上架";
						this.activity.stateTextView.setText(this.activity.stateLabel);
						this.activity.stateButton.setText("下架");
						Toast.makeText(this.activity.activity, "已上架！", Toast.LENGTH_SHORT).show();
						break;
					}
					case 2: {
						this.activity.stateLabel = "下架";
						this.activity.stateTextView.setText(this.activity.stateLabel);
						this.activity.stateButton.setText("上架");
						Toast.makeText(this.activity.activity, "已下架！", Toast.LENGTH_SHORT).show();
						break;
					}
					case 3: {
						CustomToast.makeToast(this.activity.activity, "删除成功", Toast.LENGTH_SHORT).show();
						Intent intent = new Intent();
						// -1 equals Activity.RESULT_OK, so the calling screen receives a success
						// result after the deletion.
						this.activity.setResult(-1, intent);
						this.activity.finish();
						AnimState.set(R.anim.activity_alpha_fixed, R.anim.activity_top_bottom_exit_anim_translate);
						ActivityTransitions.overrideExit(this.activity);
						break;
					}
				}
				break;
			}
			case 6: {
				try {
					this.activity.app.getImageCache().loadImage(this.activity.carPicImageView, ((String)message.obj), "Maps");
				} catch(Exception e) {
					e.printStackTrace();
				}
				break;
			}
		}

		// Returning false lets the Handler's own handleMessage run after this callback.
		return false;
	}
}
