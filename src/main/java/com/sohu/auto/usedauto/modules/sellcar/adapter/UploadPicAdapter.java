/*
 * Binds UploadPic slots to rows that show the picture, an angle label or editable field, and
 * change and delete buttons. getView chooses each slot's image source, fills default angle text
 * for slots 0 to 7 unless customAngle is set, and attaches new listeners that carry the row
 * position. Those listeners reach back through the package-private fields context, pics, activity
 * and focusRequests.
 */
package com.sohu.auto.usedauto.modules.sellcar.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.UsedAutoApplication;
import com.sohu.auto.usedauto.common.BitmapUtils;
import com.sohu.auto.usedauto.modules.sellcar.UploadPicActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class UploadPicAdapter extends BaseAdapter
{
  Context context;
  List pics;
  private UsedAutoApplication application;
  UploadPicActivity activity;
  
  /**
   * Maps a row position to whether its angle field should take focus on the next bind.
   * PicTouchListener clears the map before adding one entry, so at most one position is marked.
   */
  Map focusRequests = new HashMap();
  private boolean drivingLicenseEnabled = false;
  private boolean registrationEnabled = false;
  private boolean invoiceEnabled = false;
  /**
   * Labels for slots 5 to 7, appended for each enabled flag in the order drivingLicenseEnabled,
   * registrationEnabled, invoiceEnabled, whatever the constructor's argument order.
   */
  private List titles = new ArrayList();
  
  public UploadPicAdapter(Context context, List pics, boolean registrationEnabled, boolean drivingLicenseEnabled, boolean invoiceEnabled)
  {
	this.drivingLicenseEnabled = drivingLicenseEnabled;
	this.registrationEnabled = registrationEnabled;
	this.invoiceEnabled = invoiceEnabled;
	if (drivingLicenseEnabled)
	  titles.add("行驶证上传");
	if (registrationEnabled)
	  titles.add("登记证上传");
	if (invoiceEnabled)
	  titles.add("购车发票上传");
	
    this.application = ((UsedAutoApplication)context.getApplicationContext());
    this.context = context;
    this.pics = pics;
    
    // The context must be an UploadPicActivity, or this cast throws ClassCastException.
    this.activity = ((UploadPicActivity)this.context);
  }

  @Override
  public final int getCount()
  {
    return this.pics.size();
  }

  @Override
  public final Object getItem(int position)
  {
    return this.pics.get(position);
  }

  @Override
  public final long getItemId(int position)
  {
    return position;
  }

  @Override
  public final View getView(final int position, View convertView, ViewGroup parent)
  {
    View view = convertView;
    if (view == null)
    {
      LayoutInflater inflater = LayoutInflater.from(this.context);
      view = inflater.inflate(R.layout.adapter_upload_pic, null);
    }

    ImageView picImageView = (ImageView)view.findViewById(R.id.carPicImageView);
    // Image sources are tried in order: an in-memory bitmap, then the url through the
    // application's image cache, then a placeholder. Slot 0 uses a different placeholder from the
    // others.
    if ((((UploadPic)this.pics.get(position)).bitmap != null))
    {
      picImageView.setImageBitmap(BitmapUtils.processBitmap(((UploadPic)this.pics.get(position)).bitmap));
    }
    else if (((UploadPic)pics.get(position)).url != null)
    {
      try
      {
        application.getImageCache().displayImage(picImageView, ((UploadPic)this.pics.get(position)).url, "Maps");
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
    else if (position == 0)
    {
      picImageView.setImageResource(R.drawable.pic_not_null);
    }
    else
    {
      picImageView.setImageResource(R.drawable.pic_frame);
    }
    // A new listener is created on every bind, so a recycled row acts on its current position.
    picImageView.setOnClickListener(new PicClickListener(this, position));
    
    final TextView shootingAngleTextView = (TextView)view.findViewById(R.id.picshootingAngleTextView);
    ViewGroup shootingAngleLayout = (ViewGroup)view.findViewById(R.id.picshootingAngleLayout);
    // The EditText left in a recycled row is removed before a new one is added, so the layout
    // holds exactly one field.
    shootingAngleLayout.removeAllViews();
    final EditText editText = new EditText(shootingAngleLayout.getContext());
    editText.setBackgroundResource(R.drawable.bg_edit_middle);
    editText.setSingleLine();
    editText.setCursorVisible(true);
    editText.setGravity(Gravity.CENTER_VERTICAL);
    editText.setPadding(5, 5, 5, 5);
    shootingAngleLayout.addView(editText);
    
    // Without customAngle the slot shows a read-only label, and slots 0 to 4 write their default
    // angle back into the model.
    if (!((UploadPic)this.pics.get(position)).customAngle)
    {
      if (position == 0)
      {
        shootingAngleTextView.setText("车前45度角");
        ((UploadPic)this.pics.get(position)).shootingAngle = "车前45度角";
      } else if (1 == position)
      {
        shootingAngleTextView.setText("车后45度角");
        ((UploadPic)this.pics.get(position)).shootingAngle = "车后45度角";
      } else if (2 == position)
      {
        shootingAngleTextView.setText("车侧面整体图");
        ((UploadPic)this.pics.get(position)).shootingAngle = "车侧面整体图";
      } else if (3 == position)
      {
        shootingAngleTextView.setText("内饰前仪表台");
        ((UploadPic)this.pics.get(position)).shootingAngle = "内饰前仪表台";
      } else if (4 == position)
      {
        shootingAngleTextView.setText("发动机舱图");
        ((UploadPic)this.pics.get(position)).shootingAngle = "发动机舱图";
      } else if (5 == position)
      {
    	// With only registrationEnabled and invoiceEnabled, titles holds two entries, so slot 5
    	// gets the registration title and slot 6 the invoice title. Slot 7 keeps its existing
    	// shootingAngle.
    	if (titles.size() > 0)
    	{
          shootingAngleTextView.setText((String)titles.get(0));
          ((UploadPic)this.pics.get(position)).shootingAngle = ((String)titles.get(0));
    	}
      } else if (6 == position)
      {
    	if (titles.size() >= 2)
    	{
          shootingAngleTextView.setText((String)titles.get(1));
          ((UploadPic)this.pics.get(position)).shootingAngle = ((String)titles.get(1));
        }
      } else if (7 == position)
      {
    	if (titles.size() >= 3)
    	{
          shootingAngleTextView.setText((String)titles.get(2));
          ((UploadPic)this.pics.get(position)).shootingAngle = ((String)titles.get(2));
    	}
      }

      shootingAngleLayout.setVisibility(View.GONE);
      shootingAngleTextView.setVisibility(View.VISIBLE);

      // Shows the stored angle, which for slots without a default is whatever shootingAngle
      // already held.
      shootingAngleTextView.setText(((UploadPic)this.pics.get(position)).shootingAngle);
    }
    else if (((UploadPic)this.pics.get(position)).customAngle)
    {
      if (shootingAngleLayout.getVisibility() != 0) {
        shootingAngleLayout.setVisibility(View.VISIBLE);
      }

      shootingAngleTextView.setVisibility(View.GONE);

      if (!"".equals(((UploadPic)this.pics.get(position)).shootingAngle))
      {
        editText.setText(((UploadPic)this.pics.get(position)).shootingAngle);
      }

      // Typed text reaches the model only through this focus listener.
      editText.setOnFocusChangeListener(new PicFocusListener(this, position, editText));

      editText.setOnTouchListener(new PicTouchListener(this, position, editText));

      // Refocuses the field the user last touched, because that EditText was discarded when the
      // list rebound.
      if ((this.focusRequests.get(position) != null) && (((Boolean)this.focusRequests.get(position)).booleanValue()))
      {
        editText.requestFocus();
      }
    }
    
    Button changePicButton = (Button)view.findViewById(R.id.changePicButton);
    changePicButton.setOnClickListener(new ChangePicClickListener(this, position));

    Button deletePicButton = (Button)view.findViewById(R.id.deletePicButton);
    deletePicButton.setOnClickListener(new DeletePicClickListener(this, position));

    ViewGroup picFrameLayout = (ViewGroup)view.findViewById(R.id.picFrameLayout);
    // The change and delete buttons appear only for editable slots; picFrameLayout is hidden in
    // both cases.
    if (((UploadPic)this.pics.get(position)).editable)
    {
      picFrameLayout.setVisibility(View.GONE);
      changePicButton.setVisibility(View.VISIBLE);
      deletePicButton.setVisibility(View.VISIBLE);
    }
    else
    {
      changePicButton.setVisibility(View.GONE);
      deletePicButton.setVisibility(View.GONE);

      picFrameLayout.setVisibility(View.GONE);
    }
    return view;
  }
  
}
