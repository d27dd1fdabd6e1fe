/*
 * Shows a list of strings from the caller's "strings" extra under a caller-supplied title, with a
 * free-text entry row at the bottom. Row taps go to ListItemSelectListener, the entry row's OK
 * button to SaveOtherItemAction, and the title bar's cancel button to FinishEditAction. A Handler
 * backed by ColorEmptyHandler and the caller's "flag" value are kept on the instance for use by
 * those helpers.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.BaseActivity;
import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.view.TitleNavBarView;
import com.sohu.auto.usedauto.modules.buycar.adapter.SimpleItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class SimpleEditListActivity extends BaseActivity {
    private ListView listView;
    EditText otherColorEditText;
    private Button otherColorOkButton;
    private SimpleItemAdapter adapter;

    private List items = new ArrayList();
    private String title;
    private LinearLayout bottomLayout;
    int flag = 0;
    /**
     * peekDecorView returns null before the window has a decor view, so the keyboard is hidden
     * only when there is a view to supply the window token.
     */
    public final void hideKeyboard() {
        View v = getWindow().peekDecorView();
        if (v!=null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    Handler handler = new Handler(new ColorEmptyHandler(this));
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_simple_edit_list);
        // The flag defaults to 0 when the caller passes none.
        flag = getIntent().getIntExtra("flag", 0);
        title = getIntent().getStringExtra("title");

        // addAll throws NullPointerException when the "strings" extra is absent, so every caller
        // must pass it.
        items.addAll(getIntent().getStringArrayListExtra("strings"));
        bottomLayout = (LinearLayout) findViewById(R.id.bottomLayout);
        // The title extra must be present, because equals is called on it; for the expected-colour
        // title the free-text row is hidden and only the list can be used.
        if (title.equals("期望颜色")) {
            bottomLayout.setVisibility(View.GONE);
        }

        listView = (ListView) findViewById(R.id.listView);
        adapter = new SimpleItemAdapter(activity, items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ListItemSelectListener(this));
        otherColorEditText = (EditText) findViewById(R.id.otherColorEditText);
        otherColorOkButton = (Button) findViewById(R.id.otherColorOkButton);
        otherColorOkButton.setOnClickListener(new SaveOtherItemAction(this));

        TitleNavBarView titleNavBarView = (TitleNavBarView) findViewById(R.id.titleNavBarView);
        titleNavBarView.setTitle(title);
        titleNavBarView.showCancelWithImage("取消", R.drawable.btn_text_2_3, new FinishEditAction(this));
        titleNavBarView.setOkVisibility(View.GONE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen with the enter transition and returns true, so the default back
        // handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            ActivityTransitions.overrideEnter(this);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
