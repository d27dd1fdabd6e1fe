/*
 * Builds a car detail panel by inflating a fixed layout into this LinearLayout and keeping a
 * reference to each of its thirteen TextViews. Everything happens in the constructor: inflate
 * first, then look up each view once by id, so later code can reach any field without searching
 * again.
 */
package com.sohu.auto.usedauto.modules.cartongbao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sohu.auto.usedauto.R;

public class CarSituationInfoView extends LinearLayout {

    private View rootView;

    private TextView carModelView;
    private TextView sellAreaView;
    private TextView outputVolumeView;

    private TextView speedChangingBoxView;
    private TextView mileageView;
    private TextView environmentalStandardView;

    private TextView isNewCarView;
    private TextView colorView;
    private TextView firstLicenseDateView;

    private TextView usePropertiesView;
    private TextView insuranceDateView;
    private TextView annualInspectionDateView;

    private TextView carIntroduceView;

    /**
     * This two-argument form is the one LayoutInflater calls when the view is declared in XML.
     */
    public CarSituationInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // With a non-null root and attachToRoot set to true, inflate returns that root, so
        // rootView is this view and the layout's children become its own.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_car_situation_info, this, true);
        // If an id is missing, findViewById returns null and the field stays null. If the id
        // belongs to a view that is not a TextView, the cast throws.
        carModelView = (TextView) rootView.findViewById(R.id.carModelTextView);
        sellAreaView = (TextView) rootView.findViewById(R.id.sellAreaTextView);
        outputVolumeView = (TextView) rootView.findViewById(R.id.outputVolumeTextView);

        speedChangingBoxView = (TextView) rootView.findViewById(R.id.speedChangingBoxTextView);
        mileageView = (TextView) rootView.findViewById(R.id.mileageTextView);
        environmentalStandardView = (TextView) rootView.findViewById(R.id.environmentalStandardTextView);

        isNewCarView = (TextView) rootView.findViewById(R.id.isNewCarTextView);
        colorView = (TextView) rootView.findViewById(R.id.colorTextView);
        firstLicenseDateView = (TextView) rootView.findViewById(R.id.firstLicenseDateTextView);

        usePropertiesView = (TextView) rootView.findViewById(R.id.usePropertiesTextView);
        insuranceDateView = (TextView) rootView.findViewById(R.id.insuranceDateTextView);
        annualInspectionDateView = (TextView) rootView.findViewById(R.id.annualInspectionDateTextView);

        carIntroduceView = (TextView) rootView.findViewById(R.id.carIntroduceTextView);
    }
}
