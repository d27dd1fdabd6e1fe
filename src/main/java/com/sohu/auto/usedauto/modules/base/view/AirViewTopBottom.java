/*
 * Inflates view_air_top_bottom into itself, exposes its top and bottom containers for content the
 * caller supplies, and animates the whole view with a vertical scale. animateToTop and
 * animateToBottom share one scale factor derived from both container heights and the screen
 * height. The first shrinks the view from that factor back to normal size, and the second grows it
 * from normal size to that factor. Both record which half counts as visible in topVisible.
 */
package com.sohu.auto.usedauto.modules.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;

import com.sohu.auto.usedauto.R;

/**
 * A view with a top container and a bottom container. The whole view is animated
 * in and out by scaling it vertically.
 *
 */
public class AirViewTopBottom extends LinearLayout {
	
  /******* instance variables *******/
  private View rootView;
  private ViewGroup topLayout, bottomLayout;
  private View topView, bottomView;
  /**
   * Display height in pixels, read once at construction; it is the divisor of the scale factor.
   */
  private int screenHeight = 0;
  private boolean topVisible = true;
  
  /******* constructors *******/
  
  public AirViewTopBottom(Context context) {
    super(context);
    initViews(context);
  }

  public AirViewTopBottom(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    initViews(context);
  }

  /******* private helper methods *******/

  private void initViews(Context context) {
    screenHeight = context.getResources().getDisplayMetrics().heightPixels; 

    // inflate our parent layout (ie our self!)
    rootView = LayoutInflater.from(context).inflate(R.layout.view_air_top_bottom, this, true);

    topLayout = (ViewGroup) rootView.findViewById(R.id.topLayout);
    bottomLayout = (ViewGroup) rootView.findViewById(R.id.bottomLayout);
  }

  /******* public helper methods *******/
  
  public final void setTopView(View view) {
    topView = view;
    // Any previous content is dropped, so the container holds only the latest view.
    topLayout.removeAllViews();
    topLayout.addView(topView);
  }

  public final void animateToTop(Animation.AnimationListener animationListener) {
    topVisible = true;
    // Example: top 200 px, bottom 300 px and screen 1000 px give (200 + 300 + 1000) / 1000 + 0.1 =
    // 1.6. Before the first layout both heights are 0, so the factor is 1.1.
    float endY = ((float) (topLayout.getHeight() + bottomLayout.getHeight() + screenHeight)) / screenHeight + 0.1f;
    // Width stays at 1 while height goes from the factor to 1, pivoting on the view centre.
    ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.0f, endY, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    scaleAnimation.setDuration(100);
    scaleAnimation.setInterpolator(new LinearInterpolator());
    scaleAnimation.setFillEnabled(true);
    // Fill-after keeps the final scale once the 100 ms run ends, so the view does not snap back.
    scaleAnimation.setFillAfter(true);
    scaleAnimation.setAnimationListener(animationListener);
    this.startAnimation(scaleAnimation);
  }
  
  public final boolean isTopVisible() {
    return topVisible;
  }

  public final void setBottomView(View view) {
    bottomView = view;
    bottomLayout.removeAllViews();
    bottomLayout.addView(bottomView);
  }

  public final void animateToBottom(Animation.AnimationListener animationListener) {
    topVisible = false;
    float endY = ((float) (topLayout.getHeight() + bottomLayout.getHeight() + screenHeight)) / screenHeight + 0.1f;
    // Mirror of animateToTop: height grows from 1 to the factor around the centre.
    ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.0f, 1.0f, endY, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    scaleAnimation.setDuration(100);
    scaleAnimation.setInterpolator(new LinearInterpolator());
    scaleAnimation.setFillEnabled(true);
    scaleAnimation.setFillAfter(true);
    scaleAnimation.setAnimationListener(animationListener);
    this.startAnimation(scaleAnimation);
  }
}
