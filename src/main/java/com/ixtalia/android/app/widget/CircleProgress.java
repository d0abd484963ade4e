/*
 * Draws a circular progress indicator as a solid background arc plus a sweep-gradient arc whose
 * length follows an animated ratio of value to maxValue. The constructor reads XML attributes,
 * builds both paints, then calls setValue so the initial value animates in. onSizeChanged computes
 * the centre, radius and bounding rect and rebuilds the gradient shader. onDraw rotates the canvas
 * to startAngle and draws both arcs from animatedRatio. The animator's update listener keeps value
 * and animatedRatio in step and redraws on every frame.
 */
package com.ixtalia.android.app.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.ixtalia.android.app.R;
import com.ixtalia.android.app.util.MiscUtil;

public class CircleProgress extends View {
    /**
    * TAG
    */
    public static final String TAG = CircleProgress.class.getSimpleName();

    public Context context;

    /**
     * 最大值
     */
    public float maxValue;

    /**
     * 当前值
     */
    public float value;

    /**
     * 圆心坐标
     */
    public Point center;

    /**
     * 圆半径
     */
    public float radius;

    /**
     * Fraction of the full sweep that is currently drawn. Only the animator update listener sets
     * it, and it is read by drawProgress and as the start point of each new animation; setValue
     * caps its target at 1.
     */
    public float animatedRatio;

    /**
     * Fallback size in pixels (150dp) that onMeasure passes to MiscUtil.measure for both width and
     * height.
     */
    public int defaultSize;

    /**
     * Used when no arcColors resource is given; -1 is opaque white as an ARGB int, so the gradient
     * is a single colour.
     */
    public int [] gradientColors = new int[] {-1, -1, -1};
    /**
     * 动画时间
     */
    public long animTime;

    /**
     * 起始角
     */
    public float startAngle;

    /**
     * 扫过的总角度
     */
    public float sweepAngle;

    /**
     * 圆弧的外接矩形
     */
    public RectF rect;

    /**
     * 圆弧的画笔
     */
    public Paint backgroundPaint;

    /**
     * 渐变圆弧的画笔
     */
    public Paint gradientPaint;

    /**
     * 渐变颜色
     */
    public SweepGradient gradient;

    /**
     * 数据的精度
     */
    public int precision;

    /**
     * Width of the gradient arc in pixels; the larger of this and backgroundStrokeWidth shrinks
     * the radius in onSizeChanged.
     */
    public float strokeWidth;

    public float backgroundStrokeWidth;

    public int backgroundColor;

    public boolean antiAlias;

    /**
     * Replaced by a new ValueAnimator on every animateValue call; the empty one created in init
     * gives the first cancel call something to act on.
     */
    public ValueAnimator animator;

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Order matters: the animator, rect and center must exist before setValue runs, and attributes
     * must be read before initPaints uses the widths, colour and antiAlias.
     */
    public final void init(Context mContext, AttributeSet attrs) {
        context = mContext;
        defaultSize = MiscUtil.dipToPx(mContext, 150);
        animator = new ValueAnimator();
        rect = new RectF();
        center = new Point();

        initAttributes(attrs);
        initPaints();
        // Starts the first animation from ratio 0 toward value/maxValue over animTime, which is 10
        // ms by default.
        setValue(value);
    }

    /**
     * 初始化属性
     *
     * @param attrs
     */
    public final void initAttributes(AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
        antiAlias = a.getBoolean(R.styleable.CircleProgressBar_antiAlias, true);
        // The defaults give a max of 100 and an arc starting at 270° that sweeps 360°.
        value = a.getFloat(R.styleable.CircleProgressBar_value, 0);
        maxValue = a.getFloat(R.styleable.CircleProgressBar_maxValue, 100);
        precision = a.getInt(R.styleable.CircleProgressBar_precision, 0);
        // These dimension defaults are 15 raw pixels, not dp, because getDimension returns its
        // default unchanged.
        strokeWidth = a.getDimension(R.styleable.CircleProgressBar_arcWidth, 15);
        startAngle = a.getFloat(R.styleable.CircleProgressBar_startAngle, 270);
        sweepAngle = a.getFloat(R.styleable.CircleProgressBar_sweepAngle, 360);
        backgroundColor = a.getColor(R.styleable.CircleProgressBar_bgArcColor, -1);
        backgroundStrokeWidth = a.getDimension(R.styleable.CircleProgressBar_bgArcWidth, 15);
        animTime = a.getInt(R.styleable.CircleProgressBar_animTime, 10);
        // arcColors may name an integer-array or a colour resource; 0 means the attribute is
        // unset, and the placeholder gradientColors is kept.
        int res = a.getResourceId(R.styleable.CircleProgressBar_arcColors, 0);
        if (res != 0) {
            try {
                int[] colors = "array".equals(getResources().getResourceTypeName(res))
                        ? getResources().getIntArray(res) : new int[0];
                // A colour resource, like an empty array, is read as a single colour. A single
                // colour is doubled because SweepGradient needs at least two.
                if (colors.length == 0) {
                    int color = getResources().getColor(res);
                    gradientColors = new int[]{color, color};
                } else if (colors.length == 1) {
                    gradientColors = new int[]{colors[0], colors[0]};
                } else {
                    gradientColors = colors;
                }
            } catch (Resources.NotFoundException e) {
                // A missing resource is rethrown as a new NotFoundException with a fixed message
                // in place of the original.
                throw new Resources.NotFoundException("the give resource not found.");
            }
        }
        a.recycle();
    }

    /**
     * 初始化画笔
     */
    public final void initPaints() {
        //渐变画笔
        gradientPaint = new Paint();
        gradientPaint.setAntiAlias(antiAlias);
        gradientPaint.setStyle(Paint.Style.STROKE);
        gradientPaint.setStrokeWidth(strokeWidth);
        // Round caps extend each end of an arc by half its stroke width beyond the swept angle.
        gradientPaint.setStrokeCap(Paint.Cap.ROUND);

        //背景画笔
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(antiAlias);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(backgroundStrokeWidth);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * 数值变化动画
     *
     * @param start
     * @param value
     * @param duration
     */
    public final void animateValue(float start, float value, long duration) {
        // start and value are ratios of maxValue, not raw values. For example, setValue(50) with a
        // max of 100 animates toward 0.5. A running animation is cancelled first.
        animator.cancel();
        animator = ValueAnimator.ofFloat(start, value);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The cast unboxes a Float, because the animator is built with ofFloat.
                animatedRatio = (float) animation.getAnimatedValue();
                // value updates with animatedRatio
                CircleProgress.this.value = animatedRatio * maxValue;
                // Requests onDraw, which redraws both arcs from the new animatedRatio.
                invalidate();
            }
        });
        animator.start();
    }

    /**
     * 更新渐变
     */
    public final void updateShader() {
        // The colours are spread evenly because the positions are null. Before the first
        // onSizeChanged the centre is still (0,0).
        gradient = new SweepGradient(center.x, center.y, gradientColors, null);
        gradientPaint.setShader(gradient);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawProgress(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces the size measured by super, passing each spec and the 150dp default to
        // MiscUtil.measure.
        setMeasuredDimension(
            MiscUtil.measure(widthMeasureSpec, defaultSize),
            MiscUtil.measure(heightMeasureSpec, defaultSize)
        );
    }

    /**
     * 画进度圆弧
     *
     * @param canvas
     */
    public final void drawProgress(Canvas canvas) {
        canvas.save();
        // Example: animatedRatio 0.5 with sweepAngle 360 gives animSweep 180.
        float animSweep = animatedRatio * sweepAngle;
        // Canvas angles start at three o'clock and run clockwise, so the default 270 rotation puts
        // angle 0 of both arcs at the top.
        canvas.rotate(startAngle, center.x, center.y);
        // The background covers the unfilled remainder plus 2 degrees; at ratio 0.5 it starts at
        // 180° and sweeps 182°.
        canvas.drawArc(rect, animSweep, sweepAngle - animSweep + 2, false, backgroundPaint);
        // The progress arc starts at 2° and sweeps animSweep degrees, so at ratio 0.5 it runs from
        // 2° to 182° and overlaps the background's start at 180°.
        canvas.drawArc(rect, 2, animSweep, false, gradientPaint);
        // Undoes the rotation so later drawing on this canvas is not turned.
        canvas.restore();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Log.d(TAG, "onSizeChanged: w = " + w + "; h = " + h + "; oldw = " + oldw + "; oldh = " + oldh);
        // 计算半径的时候，要考虑到弧的线宽
        float maxStrokeWidth = Math.max(strokeWidth, backgroundStrokeWidth);

        // 控件高宽取小值，以最小的值为控件的大小
        int size = Math.min(w - getPaddingLeft() - getPaddingRight() - (int) maxStrokeWidth * 2,
                h - getPaddingTop() - getPaddingBottom() - (int) maxStrokeWidth * 2);
        // 计算半径
        radius = size / 2;
        // Example: w = h = 300, no padding and stroke 15 give size 300 - 30 = 270 and radius 135;
        // size / 2 and w / 2 use integer division, so odd sizes lose half a pixel.
        center.x = w / 2;
        center.y = h / 2;

        // 计算圆弧的外接矩形
        rect.left = center.x - radius - maxStrokeWidth / 2;
        // The rect reaches half a stroke beyond the radius: 150 - 135 - 7.5 = 7.5 to 292.5, so the
        // outer edge of a 15px stroke lands at 0 and 300.
        rect.top = center.y - radius - maxStrokeWidth / 2;
        rect.right = center.x + radius + maxStrokeWidth / 2;
        rect.bottom = center.y + radius + maxStrokeWidth / 2;

        // The shader is rebuilt here because its centre must follow the new size.
        updateShader();
        Log.d(TAG, "onSizeChanged: 控件大小 = (" + w + ", " + h + ")圆心坐标 = " + center.toString() +
                ";圆半径 = " + radius + ";圆的外接矩形 = " + rect.toString());
    }


    /**
     * 设置渐变色
     *
     * @param gradientColors
     */
    public void setGradientColors(int[] gradientColors) {
        // The array is stored by reference and applied at once; SweepGradient needs at least two
        // colours.
        this.gradientColors = gradientColors;
        updateShader();
    }

    /**
     * 设置显示的值
     *
     * @param value
     */
    public void setValue(float value) {
        // Only the upper bound is clamped. For example, maxValue 100 and value 150 become 100, and
        // the animation runs from the current ratio to 1.0.
        value = value > maxValue ? maxValue : value;
        animateValue(animatedRatio, value / maxValue, animTime);
    }

    /**
     * 获取文字高度
     *
     * @param paint
     * @return
     */
    public final float getHalfTextHeight(Paint paint) {
        // Returns half of MiscUtil.measureTextHeight for the given paint.
        return MiscUtil.measureTextHeight(paint) / 2.0f;
    }

    /**
     * 重置数据
     */
    public void reset() {
        // Animates the ratio back to 0 over a fixed 1000 ms, ignoring animTime; value falls to 0
        // with it through the update listener.
        animateValue(animatedRatio, 0, 1000);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public long getAnimTime() {
        return animTime;
    }

    public int[] getGradientColors() {
        return gradientColors;
    }


    public float getMaxValue() {
        return maxValue;
    }

    public int getPrecision() {
        return precision;
    }

    /**
     * Returns value as last written by the animator, so during an animation this is the in-between
     * amount, not the target.
     */
    public float getValue() {
        return value;
    }

    public boolean isAntiAlias() {
        return antiAlias;
    }

    public void setAnimTime(long animTime) {
        // Affects only later setValue calls; an animation that is already running keeps its
        // duration.
        this.animTime = animTime;
    }

    public void setMaxValue(float maxValue) {
        // Only stores the new maximum; the ratio and the arc are not recomputed until the next
        // setValue.
        this.maxValue = maxValue;
    }

    public void setPrecision(int precision) {
        this.precision = precision;
    }
}
