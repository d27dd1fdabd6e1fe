/*
 * Builds the help screen from a bundled JSON asset. onCreate reads file/help.json and turns each
 * entry of its LIST array into a HelpGroup with a title and a one-item child list. It then hands
 * those groups to HelpExpandableAdapter. An optional selectPosition extra from the starting intent
 * selects and expands that group when the screen opens.
 */
package com.sohu.auto.usedauto.modules.more;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ExpandableListView;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.common.AssetReader;
import com.sohu.auto.usedauto.modules.base.BaseActivity;
import com.sohu.auto.usedauto.modules.base.view.TitleNavBarView;
import com.sohu.auto.usedauto.modules.more.adapter.HelpExpandableAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HelpActivity extends BaseActivity {
	private ExpandableListView helpListView;
	private HelpExpandableAdapter helpAdapter;
	/**
	 * Filled once in onCreate in the same order as the JSON array, so a group position equals its
	 * array index.
	 */
	private List groups = new ArrayList();
    private int selectPosition = -1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_help);
		// -1 means no preselected group and is also the default when the extra is absent; any
		// other value is used directly as a group index.
		selectPosition = getIntent().getIntExtra("selectPosition", -1);
		helpListView = (ExpandableListView) findViewById(R.id.helpExpandableListView);
		helpListView.setOnGroupClickListener(new HelpGroupClickListener(this));
		
		//设置标题栏
		TitleNavBarView titleView = (TitleNavBarView) findViewById(R.id.titleNavBarView);
		titleView.setTitle("使用帮助");
		titleView.showCancel("", new HelpBackClickListener(this));
		titleView.setOkVisibility(View.INVISIBLE);
		
		String result=AssetReader.readAsset(activity,"file/help.json");
		try {
			JSONObject jsonObject=new JSONObject(result);
			JSONArray jsonArray=jsonObject.getJSONArray("LIST");
			// Each element needs string fields group and child. A missing field throws
			// JSONException, which ends the loop and keeps only the groups parsed before it.
			for(int i=0;i<jsonArray.length();i++) {
				HelpGroup group=new HelpGroup(this);
				JSONObject o=(JSONObject)jsonArray.get(i);
				group.title=o.getString("group");
				List list=new ArrayList();
				// Each group gets exactly one child: the whole child string as a single entry.
				list.add(o.getString("child"));
				group.children=list;
				groups.add(group);
			}
		} catch (JSONException e) {
			
			e.printStackTrace();
		}
	
		helpAdapter = new HelpExpandableAdapter(activity, groups);
		helpListView.setAdapter(helpAdapter);
		if (-1 != selectPosition){
	    	helpListView.setSelectedGroup(selectPosition);
	    	helpListView.expandGroup(selectPosition);
	    }
	}


	
	@Override
	public void onPause() {
		super.onPause();

	}
	
	@Override
	public void onResume() {
		super.onResume();

	}
}
