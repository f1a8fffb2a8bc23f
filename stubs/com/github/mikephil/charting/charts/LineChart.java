// Stand-in for MPAndroidChart's LineChart (library not served): draws the data sets as lines over a grid, with x labels, limit lines and a marker on tap.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private Description description = new Description();
    private LineData data;
    private MarkerView marker;
    private Highlight highlight;
    private String noDataText = "No chart data available.";
    /**
     * This stub defaults to true, so the grey grid background is drawn unless it is turned off,
     * whereas the library defaults to false.
     */
    private boolean drawGridBackground = true;
    private boolean drawBorders;
    private boolean touchEnabled = true;
    private float phaseX = 1f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(LineData data) {
        this.data = data;
        highlight = null;
        notifyDataSetChanged();
    }

    public LineData getData() {
        return data;
    }

    public LineData getLineData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    /** Panning is not offered by this stand-in. */
    public void setDragEnabled(boolean enabled) {
    }

    /** Zooming is not offered by this stand-in. */
    public void setScaleEnabled(boolean enabled) {
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    /** Removes the data. */
    public void clear() {
        data = null;
        highlight = null;
        invalidate();
    }

    /** Animates the lines in along x over durationMillis. */
    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** Selects the given point (null clears the selection); callListener is unused here. */
    public void highlightValue(Highlight highlight, boolean callListener) {
        this.highlight = highlight;
        invalidate();
    }

    /** The data changed: recompute ranges and redraw. */
    public void notifyDataSetChanged() {
        if (data != null) data.notifyDataChanged();
        invalidate();
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    // drawing area and ranges, set in onDraw
    private float left, top, right, bottom, xMin, xMax, yMin, yMax;

    private float px(float x) {
        return left + (xMax == xMin ? 0.5f : (x - xMin) / (xMax - xMin)) * (right - left);
    }

    private float py(float y) {
        return bottom - (yMax == yMin ? 0.5f : (y - yMin) / (yMax - yMin)) * (bottom - top);
    }

    /**
     * The legend and description are kept but never drawn in this stub, unlike the library.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.isEmpty()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.GRAY);
            paint.setTextSize(dp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        xMin = data.getXMin();
        xMax = data.getXMax();
        // Here a custom left-axis minimum can only lower the range, and no custom maximum is read,
        // whereas the library uses a custom minimum or maximum as the exact bound.
        yMin = axisLeft.isAxisMinCustom() ? Math.min(axisLeft.getAxisMinimum(), data.getYMin()) : data.getYMin();
        yMax = data.getYMax();
        float pad = (yMax - yMin) * 0.1f;
        if (!axisLeft.isAxisMinCustom()) yMin -= pad;
        yMax += pad;

        paint.setTextSize(dp(xAxis.getTextSize()));
        float labelHeight = paint.getTextSize() + dp(4);
        left = axisLeft.isEnabled() ? paint.measureText(axisLeft.label(yMax)) + dp(8) : dp(8);
        right = getWidth() - (axisRight.isEnabled() ? paint.measureText(axisRight.label(yMax)) + dp(8) : dp(8));
        top = dp(8) + (xAxis.isEnabled() && xAxis.getPosition() == XAxis.XAxisPosition.TOP ? labelHeight : 0);
        bottom = getHeight() - dp(8) - (xAxis.isEnabled() && xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? labelHeight : 0);

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, paint);
        }
        drawAxes(canvas);
        for (LimitLine line : xAxis.getLimitLines()) {
            float x = px(line.getLimit());
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(line.getLineColor());
            paint.setStrokeWidth(dp(line.getLineWidth()));
            paint.setPathEffect(line.getDashPathEffect());
            path.reset();
            path.moveTo(x, top);
            path.lineTo(x, bottom);
            canvas.drawPath(path, paint);
            paint.setPathEffect(null);
            if (line.getLabel() != null) {
                LimitLine.LimitLabelPosition position = line.getLabelPosition();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(line.getTextColor());
                paint.setTextSize(dp(line.getTextSize()));
                boolean leftSide = position == LimitLine.LimitLabelPosition.LEFT_TOP || position == LimitLine.LimitLabelPosition.LEFT_BOTTOM;
                boolean topSide = position == LimitLine.LimitLabelPosition.LEFT_TOP || position == LimitLine.LimitLabelPosition.RIGHT_TOP;
                paint.setTextAlign(leftSide ? Paint.Align.RIGHT : Paint.Align.LEFT);
                canvas.drawText(line.getLabel(), leftSide ? x - dp(2) : x + dp(2), topSide ? top + paint.getTextSize() : bottom - dp(2), paint);
            }
        }
        for (LineDataSet set : data.getDataSets()) {
            if (set.isVisible()) drawSet(canvas, set);
        }
        // Only the marker shows a selection in this stub, whereas the library also draws highlight
        // lines through the chosen point.
        if (highlight != null && marker != null) {
            marker.draw(canvas, px(highlight.getX()), py(highlight.getY()));
        }
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.BLACK);
            paint.setStrokeWidth(dp(1));
            canvas.drawRect(left, top, right, bottom, paint);
        }
    }

    private void drawAxes(Canvas canvas) {
        paint.setStrokeWidth(dp(1));
        // This stub draws six evenly spaced labels from yMin to yMax, without the library's
        // rounding of the interval to round values.
        int yCount = 5;
        for (int n = 0; n <= yCount; n++) {
            float v = yMin + (yMax - yMin) * n / yCount;
            float y = py(v);
            if (axisLeft.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.LTGRAY);
                paint.setPathEffect(axisLeft.getGridDashPathEffect());
                path.reset();
                path.moveTo(left, y);
                path.lineTo(right, y);
                canvas.drawPath(path, paint);
                paint.setPathEffect(null);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(dp(axisLeft.getTextSize()));
            if (axisLeft.isEnabled()) {
                paint.setColor(axisLeft.getTextColor());
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(axisLeft.label(v), left - dp(4), y, paint);
            }
            if (axisRight.isEnabled()) {
                paint.setColor(axisRight.getTextColor());
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(axisRight.label(v), right + dp(4), y, paint);
            }
        }
        if (axisLeft.isDrawAxisLineEnabled()) canvas.drawLine(left, top, left, bottom, paint);
        if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled()) canvas.drawLine(right, top, right, bottom, paint);
        if (!xAxis.isEnabled()) return;
        boolean atBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float lineY = atBottom ? bottom : top;
        if (xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(Color.GRAY);
            canvas.drawLine(left, lineY, right, lineY, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(xAxis.getTextColor());
        paint.setTextSize(dp(xAxis.getTextSize()));
        paint.setTextAlign(Paint.Align.CENTER);
        float step = xAxis.isGranularityEnabled() ? xAxis.getGranularity() : Math.max(1f, (xMax - xMin) / 5f);
        float widest = paint.measureText("00000");
        while ((right - left) * step / Math.max(1f, xMax - xMin) < widest && step < xMax - xMin) step *= 2;
        for (float v = xMin; v <= xMax; v += step) {
            float x = px(v);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(x, top, x, bottom, paint);
                paint.setColor(xAxis.getTextColor());
            }
            canvas.drawText(xAxis.label(v), x, atBottom ? bottom + paint.getTextSize() + dp(2) : top - dp(4), paint);
        }
    }

    private void drawSet(Canvas canvas, LineDataSet set) {
        List<Entry> entries = set.getEntries();
        if (entries.isEmpty()) return;
        int count = Math.max(1, Math.round(entries.size() * phaseX));
        path.reset();
        float prevX = 0, prevY = 0;
        for (int n = 0; n < count; n++) {
            Entry e = entries.get(n);
            float x = px(e.getX()), y = py(e.getY());
            if (n == 0) {
                path.moveTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.LINEAR) {
                path.lineTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                path.lineTo(x, prevY);
                path.lineTo(x, y);
            } else {
                // Every mode other than LINEAR and STEPPED, including CUBIC_BEZIER, is drawn as
                // this horizontal Bézier here, whereas the library curves CUBIC_BEZIER by the
                // set's cubic intensity.
                float mid = (prevX + x) / 2f;
                path.cubicTo(mid, prevY, mid, y, x, y);
            }
            prevX = x;
            prevY = y;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(dp(set.getValueTextSize()));
        paint.setTextAlign(Paint.Align.CENTER);
        for (int n = 0; n < count; n++) {
            Entry e = entries.get(n);
            float x = px(e.getX()), y = py(e.getY());
            if (set.isDrawCirclesEnabled()) {
                paint.setColor(set.getCircleColor(n));
                canvas.drawCircle(x, y, dp(set.getCircleRadius()), paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, dp(set.getCircleRadius()) / 2f, paint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                // This stub draws values in the line colour with the left axis's labels, whereas
                // the library uses the set's value text colour and value formatter.
                paint.setColor(set.getColor());
                canvas.drawText(axisLeft.label(e.getY()), x, y - dp(5), paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null || data.isEmpty()) return false;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Highlight nearest = null;
            Entry nearestEntry = null;
            float best = Float.MAX_VALUE;
            for (int s = 0; s < data.getDataSetCount(); s++) {
                LineDataSet set = data.getDataSetByIndex(s);
                if (!set.isVisible()) continue;
                for (Entry e : set.getEntries()) {
                    float d = Math.abs(px(e.getX()) - event.getX()) * 4 + Math.abs(py(e.getY()) - event.getY());
                    if (d < best) {
                        best = d;
                        nearest = new Highlight(e.getX(), e.getY(), s);
                        nearestEntry = e;
                    }
                }
            }
            if (nearest != null && marker != null) marker.refreshContent(nearestEntry, nearest);
            // In this stub, a tap on the point already selected selects it again, whereas in the
            // library such a tap clears the selection.
            highlightValue(nearest, true);
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
