/*
 * Draws a tag label as a Drawable. The constructor reads the screen density and sets 11sp text,
 * and update sets the text and colours and asks the host to redraw. The intrinsic size wraps the
 * text with 8dp of width and 4dp of height. draw paints a rounded background over the bounds and
 * centres the text vertically.
 */
package tag;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A small label drawn as a picture: the text in its colour on a rounded background. Colours are hex strings
 * with or without '#'.
 */
public class TagDrawable extends Drawable {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final float density;

    private String text;

    public TagDrawable(Context context, String text, String textColor, String backgroundColor) {
        density = context.getResources().getDisplayMetrics().density;
        textPaint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
        update(text, textColor, backgroundColor);
    }

    public void update(String text, String textColor, String backgroundColor) {
        this.text = text == null ? "" : text;
        textPaint.setColor(parse(textColor, Color.RED));
        backgroundPaint.setColor(parse(backgroundColor, Color.TRANSPARENT));
        invalidateSelf();
    }

    private static int parse(String color, int fallback) {
        try {
            // Every '#' is removed and one is added, so "ff0000" and "#ff0000" parse alike. A null
            // colour throws NullPointerException and a malformed one IllegalArgumentException;
            // both are caught and give the fallback.
            return Color.parseColor("#" + color.replace("#", ""));
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    @Override
    public int getIntrinsicWidth() {
        // The text width plus 4dp on each side, matching the left offset in draw. At density 2,
        // text 40px wide gives 56px.
        return (int) (textPaint.measureText(text) + 8 * density);
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) (textPaint.getFontSpacing() + 4 * density);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.drawRoundRect(new RectF(bounds), 2 * density, 2 * density, backgroundPaint);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // ascent is negative, so subtracting half of ascent plus descent centres the glyph box on
        // the bounds. With ascent -22 and descent 6, the baseline falls 8px below the centre.
        float baseline = bounds.centerY() - (metrics.ascent + metrics.descent) / 2;
        canvas.drawText(text, bounds.left + 4 * density, baseline, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        textPaint.setAlpha(alpha);
        backgroundPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        textPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
