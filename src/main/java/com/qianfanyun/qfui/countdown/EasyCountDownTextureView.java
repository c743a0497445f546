/*
 * Counts down on the main looper and draws the time left on a transparent texture surface. setTime
 * fixes an end instant on the elapsedRealtime clock and posts a start step, which tells the
 * listener and runs tick. tick works out the time left from that instant, redraws it, reports it
 * and posts itself again at most one second later, until it reaches zero and reports completion.
 * stop drops every posted step and reports an early stop; detaching from the window calls it, and
 * the surface callbacks redraw the current value whenever the surface appears or resizes.
 */
package com.qianfanyun.qfui.countdown;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.TextureView;

import androidx.annotation.NonNull;

import java.util.Locale;

/**
 * Counts down to zero and draws what is left as "HH:MM:SS" (with days in front past 24 hours).
 * setTime starts the count; the listener hears when it starts, each second, when it stops early
 * and when it reaches zero.
 */
public class EasyCountDownTextureView extends TextureView implements TextureView.SurfaceTextureListener {
    /**
     * Milliseconds between ticks, and the longest delay tick ever posts itself with.
     */
    public static final long TICK = 1000;

    /**
     * Bound to the main looper, so tick, the listener calls and every draw run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = getTimeLeft();
            // running is cleared before onCountDownCompleted, so a stop() made from that callback
            // returns early and sends no onCountDownStop.
            if (left <= 0) {
                running = false;
                draw(0);
                if (listener != null) {
                    listener.onCountDownCompleted();
                }
                return;
            }
            draw(left);
            if (listener != null) {
                listener.onCountDownTimeChanged(left);
            }
            // Waits for the shorter of a tick and the time left, so the count ends on time: with
            // 1450 ms left the next run is after 1000 ms, then after 450 ms, when it finds zero.
            handler.postDelayed(this, Math.min(TICK, left));
        }
    };
    private EasyCountDownListener listener;
    /**
     * An elapsedRealtime instant, so changes to the wall clock do not move the end.
     */
    private long endAt;
    private boolean running;

    public EasyCountDownTextureView(Context context) {
        this(context, null);
    }

    public EasyCountDownTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Not opaque, so the cleared canvas shows what lies behind the view.
        setOpaque(false);
        setSurfaceTextureListener(this);
        paint.setColor(Color.WHITE);
        // 14 sp in pixels.
        paint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Starts counting down millis from now; the start is told to the listener on the next loop.
     */
    public void setTime(long millis) {
        // Drops a tick still posted by an earlier count before the new end is set.
        handler.removeCallbacks(tick);
        endAt = SystemClock.elapsedRealtime() + millis;
        running = true;
        // Posted, so onCountDownStart reaches the listener on the main looper after setTime has
        // returned.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onCountDownStart();
                }
                tick.run();
            }
        });
    }

    public void stop() {
        // When nothing is counting, a second stop or a stop after completion reports nothing.
        if (!running) {
            return;
        }
        running = false;
        // Clears both a posted tick and a start step that has not yet run.
        handler.removeCallbacksAndMessages(null);
        if (listener != null) {
            listener.onCountDownStop();
        }
    }

    public long getTimeLeft() {
        // Clamped at zero; before any setTime endAt is 0, so this gives 0.
        return Math.max(0, endAt - SystemClock.elapsedRealtime());
    }

    public void setEasyCountDownListener(EasyCountDownListener listener) {
        this.listener = listener;
    }

    public static String format(long millis) {
        // Rounds up to whole seconds, so 1001 ms shows as "00:00:02" and only 0 ms shows
        // "00:00:00".
        long seconds = (millis + 999) / 1000;
        long days = seconds / 86400;
        String time = String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600 % 24, seconds / 60 % 60, seconds % 60);
        // For example 90061000 ms is 90061 s: 1 day and then 01:01:01, giving "1天 01:01:01".
        return days > 0 ? days + "天 " + time : time;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Measures a value of at least one day, so the width holds the day prefix from the start.
        int width = (int) Math.ceil(paint.measureText(format(Math.max(getTimeLeft(), 86400000L))));
        int height = (int) Math.ceil(metrics.descent - metrics.ascent);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private void draw(long left) {
        // No surface yet; onSurfaceTextureAvailable draws once it exists.
        if (!isAvailable()) {
            return;
        }
        Canvas canvas = lockCanvas();
        if (canvas == null) {
            return;
        }
        // Clears the previous text, since the locked canvas keeps old pixels.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        // The baseline sits at -ascent, so the top of the text meets the top edge of the view.
        canvas.drawText(format(left), 0, -paint.getFontMetrics().ascent, paint);
        unlockCanvasAndPost(canvas);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops ticks and reports onCountDownStop before the view leaves the window.
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
        draw(getTimeLeft());
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
        draw(getTimeLeft());
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
        // Returning true lets the view release the surface itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
    }

    /**
     * Hears the count: its start, each tick with the time left, an early stop, and zero.
     */
    public interface EasyCountDownListener {
        void onCountDownStart();

        void onCountDownTimeChanged(long timeLeft);

        void onCountDownStop();

        void onCountDownCompleted();
    }
}
