/*
 * Handler callback for ReleaseInfoCompleteActivity. Case 0, which LoginResultCallback posts after
 * a successful login, sends a BuyCarRequest for activity.carId, and ReleaseInfoSubmitCallback
 * posts 1 on any reply. Case 1 opens the release info through lookReleaseInfo, and case 2 shows
 * the String in msg.obj as a toast. Other codes are ignored, and false is returned in every case.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.api.login.BuyCarRequest;

final class ReleaseInfoHandler implements Handler.Callback {
    
    final ReleaseInfoCompleteActivity activity;
    
    ReleaseInfoHandler(ReleaseInfoCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // A flag of 0 sends the request with KEY_CAR; any other flag value uses
                // ACTION_BUY_CAR, with the same car id and account.
                if(activity.flag == 0) {
                    BuyCarRequest BuyCarReuest = new BuyCarRequest(activity.carId, RequestManager.getInstance().getAccount(), BuyCarRequest.KEY_CAR);
                    RequestManager.getInstance().execute(BuyCarReuest, new ReleaseInfoSubmitCallback(this));
                    
                } else {
                    BuyCarRequest BuyCarReuest = new BuyCarRequest(activity.carId, RequestManager.getInstance().getAccount(), BuyCarRequest.ACTION_BUY_CAR);
                    RequestManager.getInstance().execute(BuyCarReuest, new ReleaseInfoSubmitCallback(this));
                }
                
                break;
            case 1:
                ReleaseInfoCompleteActivity.lookReleaseInfo(activity);
                break;
            case 2:
                Toast.makeText(activity.activity, (String) msg.obj,
                        Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
        return false;
    }
    
}
