/*
 * Sizes itself from the text measured at 10dp. Within its bounds it draws a rounded rectangle,
 * then the text centred in it. The colour string is parsed on each setTextAndColor, and the
 * drawable's own alpha is applied on top of it at draw time.
 */
package drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * The small "ad" badge of an advertised post: the text in a rounded frame of the given colour
 * (a hex string without '#'). Style 1 draws the frame outlined, any other style filled with white
 * text. Its intrinsic size follows the text.
 */
public class AdBadgeDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final int style;
    private String text;
    private int color;
    /**
     * The drawable's alpha is kept apart from the paint because draw() resets the paint colour
     * each time.
     */
    private int alpha = 255;

    public AdBadgeDrawable(Context context, int style, String text, String color) {
        this.density = context.getResources().getDisplayMetrics().density;
        this.style = style;
        paint.setTextSize(10 * density);
        setTextAndColor(text, color);
    }

    public void setTextAndColor(String text, String color) {
        this.text = text;
        // Color.parseColor throws IllegalArgumentException for a string that is not a valid
        // colour.
        this.color = Color.parseColor("#" + color);
        invalidateSelf();
    }

    @Override
    public int getIntrinsicWidth() {
        // Text width plus 4dp on each side, e.g. a 20 px text at density 2 gives 36 px.
        return (int) (paint.measureText(text) + 8 * density);
    }

    @Override
    public int getIntrinsicHeight() {
        // 10dp of text plus 3dp above and below, e.g. 20 + 12 = 32 px at density 2.
        return (int) (paint.getTextSize() + 6 * density);
    }

    @Override
    public void draw(Canvas canvas) {
        RectF frame = new RectF(getBounds());
        float radius = 2 * density;
        paint.setColor(color);
        // Scales the colour's own alpha by the drawable's, e.g. an opaque colour at alpha 128
        // draws at 128. setColor resets it just before, so it never compounds across draws.
        paint.setAlpha(paint.getAlpha() * alpha / 255);
        if (style == 1) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(density / 2);
            // Moving the edge in by half the stroke width keeps the whole stroke inside the
            // bounds.
            frame.inset(density / 2, density / 2);
        } else {
            paint.setStyle(Paint.Style.FILL);
        }
        canvas.drawRoundRect(frame, radius, radius, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(style == 1 ? color : Color.WHITE);
        paint.setAlpha(paint.getAlpha() * alpha / 255);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Shifts the baseline so the text's ascent and descent centre on the frame's middle.
        canvas.drawText(text, frame.centerX(), frame.centerY() - (metrics.ascent + metrics.descent) / 2, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
