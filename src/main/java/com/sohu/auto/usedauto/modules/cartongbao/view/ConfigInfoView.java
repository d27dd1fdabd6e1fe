/*
 * Custom LinearLayout that fills itself from the view_config_info layout, which holds one TextView
 * per listed vehicle feature. All of its work happens in the XML-inflating constructor. It adds no
 * methods of its own, so it is meant to be placed straight into layout XML.
 */
package com.sohu.auto.usedauto.modules.cartongbao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.sohu.auto.usedauto.R;

/**
 * @ClassName ConfigInfoView
 * @Description  所有详细信息分类
 */
public class ConfigInfoView extends LinearLayout {

    /**
     * Holds what inflate returns. Because the layout is attached to this view (attachToRoot true),
     * that result is this LinearLayout itself, not the XML's top element.
     */
    private View mRootView;
	
    /**
     * This two-argument constructor is the only one, so the view can be built from layout XML but
     * not with new ConfigInfoView(context) alone.
     */
    public ConfigInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaching to this makes the layout's children become children of this LinearLayout, with
        // no extra wrapper view in between.
        mRootView = inflater.inflate(R.layout.view_config_info, this, true);

        mRootView.findViewById(R.id.airSacTextView);
        mRootView.findViewById(R.id.copilotAirSacTextView);
        mRootView.findViewById(R.id.frontRowAirSacTextView);
        mRootView.findViewById(R.id.backRowAirSacTextView);
        mRootView.findViewById(R.id.absTextView);
        mRootView.findViewById(R.id.ebdAndCbcTextView);
        mRootView.findViewById(R.id.engineSecurityTextView);
        mRootView.findViewById(R.id.zvmTextView);
        mRootView.findViewById(R.id.rkeTextView);
        mRootView.findViewById(R.id.noKeysTextView);
        mRootView.findViewById(R.id.ccsTextView);
        mRootView.findViewById(R.id.reversingRadarTextView);
        mRootView.findViewById(R.id.rvcTextView);
        mRootView.findViewById(R.id.manualSkylightTextView);
        mRootView.findViewById(R.id.ddtcTextView);
        mRootView.findViewById(R.id.ddstcTextView);
        mRootView.findViewById(R.id.qjtcTextView);
        mRootView.findViewById(R.id.zpfxpTextView);
        mRootView.findViewById(R.id.dgnfxpTextView);
        mRootView.findViewById(R.id.xcdnxspTextView);
        mRootView.findViewById(R.id.zpfpzyTextView);
        mRootView.findViewById(R.id.qpzyjrTextView);
        mRootView.findViewById(R.id.singleCDTextView);
        mRootView.findViewById(R.id.muchCDTextView);
        mRootView.findViewById(R.id.singleDVDTextView);
        mRootView.findViewById(R.id.muchDVDTextView);
        mRootView.findViewById(R.id.mp3WmaTextView);
        mRootView.findViewById(R.id.auxUsbIpodTextView);
        mRootView.findViewById(R.id.speakerNumTextView);
        mRootView.findViewById(R.id.bluetoothTextView);
        mRootView.findViewById(R.id.lcdTextView);
        mRootView.findViewById(R.id.gpsTextView);
        mRootView.findViewById(R.id.sdktTextView);
        mRootView.findViewById(R.id.zdktTextView);
    }

    
}
