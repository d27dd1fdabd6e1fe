/*
 * Draws a string wrapped across several lines and sizes itself to the line count. onDraw splits
 * the text by measured width and stores lineCount, and onMeasure reads lineCount to choose the
 * height. The two are linked through a second layout pass that onDraw requests after setText,
 * because the first measure after setText still uses the previous line count.
 */
package com.sohu.auto.usedauto.modules.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.sohu.auto.usedauto.StyleableIds;
import com.sohu.auto.usedauto.common.DisplayUtils;

/**
 * A view which draws its text wrapped over several lines
 * 
 */
public class CustomWrapView extends View {

	/***** instance variables *****/
	private Paint textPaint = new Paint();

	private Context context;
	private String text;
	/**
	 * Written by onDraw and read by onMeasure; a value of 0 is measured as one line.
	 */
	private int lineCount = 0;
	private int lineHeight = 0;
	private float ascent;
	/**
	 * False means onDraw still owes one requestLayout for the current text; setText clears the
	 * flag and onDraw sets it back.
	 */
	private boolean layoutPending = true;

	/***** constructors *****/
	public CustomWrapView(Context context) {
		this(context, null);
		this.context = context;
	}

	public CustomWrapView(Context context, AttributeSet attributes) {
		this(context, attributes, 0);
		initPaint(context, attributes);
	}

	public CustomWrapView(Context context, AttributeSet attributes, int defStyle) {
		super(context, attributes, defStyle);
		initPaint(context, attributes);
	}

	private void initPaint(Context context, AttributeSet attributes) {
		this.context = context;
		
		//get attributes
		TypedArray styledAttributes = this.context.obtainStyledAttributes(attributes, StyleableIds.attrs970);
		// Styled attribute 1 is the text size, defaulting to 24 px, and attribute 0 is the text
		// colour.
		float textSize = styledAttributes.getDimension(1, 24.0f); //a default textsize
		int foregroundColor = styledAttributes.getColor(0, 0xaa000000);
		styledAttributes.recycle();
		
		textPaint.setAntiAlias(true);
		textPaint.setColor(foregroundColor);
		textPaint.setStyle(Paint.Style.STROKE);
		textPaint.setTextSize(textSize);
		
		Paint paint = new Paint();
		paint.setTextSize(textSize);

		Paint.FontMetrics metrics = paint.getFontMetrics();
		// Example: an ascent of -22.3 and a descent of 5.9 give ceil(28.2) + 2 = 31 px per line.
		lineHeight = (int) Math.ceil(metrics.descent - metrics.ascent) + 2;

	}

	/***** public helper functions *****/
	public final void setText(String text) {
		this.text = text;
		layoutPending = false;
		invalidate();
		requestLayout();
	}

	/***** overriden functions *****/
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		Paint.FontMetrics metrics = textPaint.getFontMetrics();
		
		float textHeight = metrics.descent - metrics.ascent;
		float x = 0;
		float y = textHeight;

		if (text != null) {
			// Lines are kept 20 dp narrower than the view.
			float maxWidth = getWidth() - DisplayUtils.dpToPx(context, 20);
			int length = text.length();
			float textWidth = textPaint.measureText(text);
			String[] lines;
			if (textWidth <= maxWidth) {
				lines = new String[] { text };
				lineCount = 1;
			} else {
				// break the text into lines of about maxWidth each
				lines = new String[(int) Math.ceil(textWidth / maxWidth)];
				int lineIndex = 0;
				int start = 0;
				int end = 1;
				// end grows one character at a time. Once start..end measures wider than maxWidth
				// the segment is cut there, so a cut line includes the character that crossed the
				// limit. The remainder becomes the final entry.
				while (start < length) {
					if (textPaint.measureText(text, start, end) > maxWidth) {
						lines[lineIndex++] = (String) text.subSequence(start, end);
						start = end;
					}
					if (end == length) {
						lines[lineIndex] = (String) text.subSequence(start, end);
						break;
					}
					end++;
				}
				
				//do not count empty lines
				String lastLine = lines[lines.length - 1]; 
				if (lastLine != null && !lastLine.equals("")) {
					lineCount = lines.length;
				} else {
					lineCount = lines.length - 1;
				}
			}
			
			for (String line : lines) {
				if (line != null) {
					canvas.drawText(line, x, y, textPaint);
					y += textHeight + metrics.leading;
				}
			}
			
			// Requests one more layout so onMeasure sees the new lineCount; setting the flag first
			// stops the next draw from requesting again.
			if(!layoutPending) {
				layoutPending = true;
				this.requestLayout();
			}
			
		} 
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		
		// Measure and set the width
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);

		// Unless the width is exact, the wanted width is the unwrapped text width plus padding,
		// capped by any AT_MOST limit.
		if (widthMode != MeasureSpec.EXACTLY) {
			int desiredWidth = (int) (text == null ? 0 : textPaint.measureText(text))
					+ getPaddingLeft() + getPaddingRight();
			if (widthMode == MeasureSpec.AT_MOST) {
				widthSize = Math.min(desiredWidth, widthSize);
			} else {
				widthSize = desiredWidth;
			}
		}

		// Measure and set the height.
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);

		ascent = (int) textPaint.ascent();

		if (heightMode == MeasureSpec.EXACTLY) {
			// Use the provided size.
		} else {
			String str = "line : " + lineCount;
			System.out.println(str);
			// Example: 3 lines at 31 px with 4 px padding at top and bottom want 101 px.
			int desiredHeight = lineHeight * (lineCount == 0 ? 1 : lineCount)
					+ getPaddingTop() + getPaddingBottom();
			if (heightMode == MeasureSpec.AT_MOST) {
				// Don't exceed the max allowed.
				heightSize = Math.min(desiredHeight, heightSize);
			} else {
				heightSize = desiredHeight;
			}
		}

		setMeasuredDimension(widthSize, heightSize);
	}

}
