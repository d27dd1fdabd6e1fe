/*
 * First-start screen where the user picks personal or dealer entry and sets the first_start_select
 * option. On creation it also collects the brand pages in app.carBrandList whose count is 0. If
 * there are any, it fetches them all in one ColumnListRequest, and DealerListCallback stores the
 * reply.
 */
package com.sohu.auto.usedauto.modules.init;

import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.core.storage.PreferenceStore;
import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.api.column.ColumnListRequest;
import com.sohu.auto.usedauto.model.PageResult;
import com.sohu.auto.usedauto.modules.base.BaseActivity;

import java.util.List;

public class FirstStartSelectActivity extends BaseActivity{
	/**
	 * Receives message 0 from PersonalEnterListener; FirstStartCallback performs the navigation.
	 */
	Handler handler = new Handler(new FirstStartCallback(this));
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		
		setContentView(R.layout.activity_first_start_select);
		
		Button personalButton = (Button)findViewById(R.id.personalBusinessUsedCarButton);
		personalButton.setOnClickListener(new PersonalEnterListener(this));
		Button carTongBaoButton = (Button)findViewById(R.id.carTongBaoButton);
		carTongBaoButton.setOnClickListener(new CarTongBaoEnterListener(this));
		
		CheckBox checkBox = (CheckBox)findViewById(R.id.checkBox);
		// Before any entry has been recorded, the box starts checked and that default is saved;
		// afterwards the saved value is shown.
		if(!PreferenceStore.getInstance(activity).getBoolean("firstEnter")){
			checkBox.setChecked(true);
			PreferenceStore.getInstance(activity).putBoolean("first_start_select", true);
		}else{
			checkBox.setChecked(PreferenceStore.getInstance(activity).getBoolean("first_start_select"));
		}
		// The listener is attached after the initial setChecked, so restoring the state does not
		// write the preference again.
		checkBox.setOnCheckedChangeListener(new FirstStartCheckListener(this));
		String columnTitleList = "";
		String columnParentID = "";
		String columnCount = "";
		boolean flag = false;
		for (PageResult p : (List<PageResult>) app.carBrandList) {
			if (p.count == 0) {
				flag = true;
				columnTitleList += p.title+",";
				columnParentID += "0,";
				columnCount += "5,";
			}
		}
		// Each list gets one trailing comma per page, stripped here; e.g. empty pages A and B give
		// titles A,B, parent ids 0,0 and counts 5,5.
		if(flag){
			columnTitleList = columnTitleList.substring(0, columnTitleList.length()-1);
			columnParentID = columnParentID.substring(0, columnParentID.length()-1);
			columnCount = columnCount.substring(0, columnCount.length()-1);
			ColumnListRequest request = new ColumnListRequest(columnTitleList, columnParentID, columnCount);
			RequestManager.getInstance().send(request,new DealerListCallback(this),null,null);
		}
	}
}
