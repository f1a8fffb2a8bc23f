/*
 * Draws the letters of the shared INDEX_STRING array in equal vertical cells and maps touches to
 * those cells. dispatchTouchEvent consumes every touch. When the touched cell changes, it
 * highlights that letter through choose, notifies the listener and updates the optional text
 * dialog. When the finger lifts or the gesture is cancelled, it clears the highlight and hides the
 * dialog. INDEX_STRING is a public, mutable static, so replacing it changes what every SideBar
 * draws and reports.
 */
package com.qcsport.lib_base.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Vertical index bar (A-Z by default): touching a letter reports it to the listener and shows it
 * in the text dialog while the finger is down.
 */
public class SideBar extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(int position, String letter);
    }

    public static String[] INDEX_STRING = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private OnTouchingLetterChangedListener listener;
    private TextView textDialog;
    /**
     * Index of the highlighted letter; -1 means none.
     */
    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(11 * getResources().getDisplayMetrics().density);
    }

    public void setTextDialog(TextView textDialog) {
        this.textDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String[] letters = INDEX_STRING;
        if (letters.length == 0) return;
        float cell = (float) getHeight() / letters.length;
        for (int i = 0; i < letters.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#2F54EB") : Color.parseColor("#666666"));
            // Centres the text vertically in its cell by moving the baseline down by half of
            // ascent plus descent.
            float y = cell * i + cell / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(letters[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        String[] letters = INDEX_STRING;
        // The touch y as a share of the height picks the cell. With 27 letters and height 540, y
        // 100 gives index 5, the letter F. An index past the end, from a touch below the view, is
        // ignored below.
        int index = letters.length == 0 ? -1 : (int) (event.getY() / getHeight() * letters.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            if (textDialog != null) textDialog.setVisibility(View.INVISIBLE);
            invalidate();
            return true;
        }
        // Further moves within the same cell do not call the listener again.
        if (index != choose && index >= 0 && index < letters.length) {
            choose = index;
            if (listener != null) listener.onTouchingLetterChanged(index, letters[index]);
            if (textDialog != null) {
                textDialog.setText(letters[index]);
                textDialog.setVisibility(View.VISIBLE);
            }
            invalidate();
        }
        return true;
    }
}
