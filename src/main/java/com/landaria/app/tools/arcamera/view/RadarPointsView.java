/*
 * Draws radar dots as filled circles that pulse. A Handler loop grows the radius and fades the
 * colour every 150 ms, and each tick redraws every point. setPoints stores the coordinates and
 * starts the loop on its first call. Attaching to a window resumes the loop and detaching removes
 * pending ticks.
 */
package com.landaria.app.tools.arcamera.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

@SuppressLint("DrawAllocation")
public class RadarPointsView extends View {

	private Paint mPaint;

	public RadarPointsView(Context context) {
		super(context);
		setWillNotDraw(false);
	}
	public RadarPointsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setWillNotDraw(false);
	}
	public RadarPointsView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setWillNotDraw(false);
	}

	/**
	 * Eleven steps from opaque white to fully transparent white, and indexColor picks the current
	 * step.
	 */
	private int mColors[] = {0xFFFFFFFF, 0xE6FFFFFF, 0xCCFFFFFF, 0xB3FFFFFF, 0x99FFFFFF, 0x80FFFFFF, 0x66FFFFFF, 0x4DFFFFFF, 0x33FFFFFF, 0x1AFFFFFF, 0x00FFFFFF};
	private int indexColor = 0;

	private int mRadius = 5;

	private float pts[];
	/**
	 * Set by the first setPoints call. It stops the pulse from being started twice and tells
	 * onAttachedToWindow whether to resume it.
	 */
	private boolean isFirst;


	/**
	 * Each message grows the radius by one and advances the colour, and both reset at 16. One
	 * pulse is 11 ticks of 150 ms, about 1.65 s. The handler reposts itself, so the loop runs
	 * until the view is detached from its window.
	 */
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {

			mRadius++;
			indexColor++;
			if(mRadius==16){
				mRadius = 5;
				indexColor=0;
			}
			invalidate();

			mHandler.sendEmptyMessageDelayed(0x110, 150);
		}
	};

	public int mWidth;
	public int mHeight;



	/**
	 * Later calls only swap the array, so the change shows on the next tick or invalidate.
	 */
	public void setPoints(float[] pts) {
		this.pts = pts;
		if (!isFirst) {
			isFirst = true;
			startAnimation();
		}

	}

	public void startAnimation() {
		mHandler.sendEmptyMessageDelayed(0x110, 50);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The hasMessages check avoids a second tick loop, which would double the pulse speed.
		if (isFirst && !mHandler.hasMessages(0x110)) {
			startAnimation();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		mHandler.removeMessages(0x110);
		super.onDetachedFromWindow();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		// Sizes are resolved only while a side is still zero, so later measure passes keep the
		// first values.
		if (mWidth == 0 || mHeight == 0) {
			int minWidth = getSuggestedMinimumWidth();
			int minHeight = getSuggestedMinimumHeight();
			mWidth = resolveMeasured(widthMeasureSpec, minWidth);
			mHeight = resolveMeasured(heightMeasureSpec, minHeight);
		}
	}


	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mPaint.setStyle(Paint.Style.FILL);
		mPaint.setStrokeWidth(0);

		// The handler keeps indexColor within 0..10, and this guard wraps any higher value back to
		// 0.
		if(indexColor>mColors.length-1){
			indexColor = 0;
		}
		mPaint.setColor(mColors[indexColor]);
		mPaint.setAntiAlias(true);


		if (this.pts == null) {
			return;
		}
		// pts holds x,y pairs, so it needs an even length. Each pair becomes one circle of the
		// current radius and colour.
		for (int i = 0; i < this.pts.length; i = i + 2) {
			mPaint.setStyle(Paint.Style.FILL);
			Log.d("CTAS_AR", "draw  x = " + this.pts[i]);
			Log.d("CTAS_AR", "draw y = " + this.pts[i + 1]);
			Log.d("CTAS_AR", "RadarPointsView width = " + mWidth);
			Log.d("CTAS_AR", "RadarPointsView height = " + mHeight);

			canvas.drawCircle(this.pts[i], this.pts[i + 1], mRadius, mPaint);
		}
	}


	/**
	 * EXACTLY gives the spec size, AT_MOST gives the smaller of the spec size and desired, and
	 * UNSPECIFIED gives desired. For example, AT_MOST 300 with desired 0 gives 0.
	 */
	private int resolveMeasured(int measureSpec, int desired) {
		int result = 0;
		int specSize = MeasureSpec.getSize(measureSpec);
		switch (MeasureSpec.getMode(measureSpec)) {
			case MeasureSpec.EXACTLY:
				result = specSize;
				break;
			case MeasureSpec.AT_MOST:
				result = Math.min(specSize, desired);
				break;
			case MeasureSpec.UNSPECIFIED:
			default:
				result = desired;
		}
		return result;
	}

}
