/*
 * Inflates view_edittext_clear into itself, hides its clear button and attaches a
 * ClearTextWatcher, which shows the button while the EditText holds text and hides it when the
 * field is empty. In the XML constructor, styled attributes set the EditText's colours, size, line
 * mode, password masking and hint. A click on the clear button notifies clickListener, if set, and
 * then empties the text, which in turn lets the watcher hide the button.
 */
package com.sohu.auto.usedauto.modules.base.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.StyleableIds;

/**
 * A view which contains an EditText and a button to clear its content.
 *
 */
public class EditTextClearView extends LinearLayout implements View.OnClickListener {

	/******* instance variables *******/
	private Context context; 
	
	private View rootView;
	/**
	 * Package-private so that ClearTextWatcher can reach it.
	 */
	ImageButton clearButton;
	private EditText editText;
	private OnClickListener clickListener;
	ClearTextListener textChangeListener;
	
	/******* constructors *******/

	public EditTextClearView(Context context) {
		super(context);
		initView(context, null);
	}

	public EditTextClearView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		initView(context, attributeSet);
	}

	/******* private helper functions *******/

	private void initView(Context context, AttributeSet attributeSet) {
		this.context = context;
		
		rootView = LayoutInflater.from(this.context).inflate(R.layout.view_edittext_clear, this, true);
		
		clearButton = (ImageButton) rootView.findViewById(R.id.clearButton);
		clearButton.setOnClickListener(this);
		// Starts hidden to match the empty field; after that the watcher toggles it.
		clearButton.setVisibility(View.GONE);
		
		editText = (EditText) rootView.findViewById(R.id.editText);
		editText.addTextChangedListener(new ClearTextWatcher(this));
		
		//get attributes
		if (attributeSet != null) {
			// Attribute indices: 0 text colour, 1 text size, 2 single line, 3 password, 4 hint
			// colour, 5 hint.
			TypedArray a = context.obtainStyledAttributes(attributeSet, StyleableIds.attrs972);
			ColorStateList textColor = a.getColorStateList(0);
			if (textColor != null) {
				editText.setTextColor(textColor);
			}

			ColorStateList hintColor = a.getColorStateList(4);
			if (hintColor != null) {
				editText.setHintTextColor(hintColor);
			}

			// -1 is the sentinel for an absent size; any real size is applied in raw pixels.
			float textSize = a.getDimensionPixelSize(1, -1);
			if(-1 != textSize) {
				editText.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
			}

			boolean singleLine = a.getBoolean(2,false);
			if (singleLine) {
				editText.setSingleLine();
			}

			boolean password = a.getBoolean(3,false);
			if (password) {
				editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
			}

			String hint = a.getString(5);
			if (hint != null) {
				editText.setHint(hint);
			}
			a.recycle();
		}
	}

	/******* public helper functions *******/
	/**
	 * Returns a reference to the internal EditText.
	 */
	public final EditText getEditText(){
		return this.editText;
	}

	/******* overridden functions *******/

	//click listener
	@Override
	public void onClick(View v) {
		// The external listener runs before the text is cleared, so it still sees the old content.
		switch (v.getId()) {
		//the clear button was clicked
		case R.id.clearButton:
			if(clickListener != null) this.clickListener.onClick(v);
			// Setting empty text fires the watcher, which hides the clear button.
			this.editText.setText("");
			break;
		}
	}

}
