package drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

/**
 * The small outlined "ad" label shown on an ad, in the ad's tag colour (grey when it has none).
 */
public class AdTagDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final int adId;
    private String text;
    private int color;

    public AdTagDrawable(Context context, int adId, String text, String color) {
        density = context.getResources().getDisplayMetrics().density;
        this.adId = adId;
        paint.setTextSize(10 * density);
        updateTag(text, color);
    }

    public void updateTag(String text, String color) {
        this.text = text;
        this.color = TextUtils.isEmpty(color) ? Color.GRAY : Color.parseColor(color.startsWith("#") ? color : "#" + color);
        invalidateSelf();
    }


    @Override
    public int getIntrinsicWidth() {
        return (int) (paint.measureText(text) + 8 * density);
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) (16 * density);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        RectF bounds = new RectF(getBounds());
        bounds.inset(density / 2, density / 2);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        canvas.drawRoundRect(bounds, 2 * density, 2 * density, paint);
        paint.setStyle(Paint.Style.FILL);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float x = bounds.centerX() - paint.measureText(text) / 2;
        float y = bounds.centerY() - (metrics.ascent + metrics.descent) / 2;
        canvas.drawText(text, x, y, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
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
