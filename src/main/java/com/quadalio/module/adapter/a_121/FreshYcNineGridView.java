/*
 * Shows up to nine attachment images as FreshYcImageview children. setNineGridData trims the list,
 * reuses pooled views to match the child count, stores the list in attaches and requests layout.
 * onMeasure then works out itemWidth, itemHeight and the total height, and onLayout places and
 * binds each child. A single image is sized from its own aspect ratio, while two or more images
 * use square cells a third of the content width. onLayout compares changeToken with the view tag
 * to decide whether to rebind, so callers must pass a new token when the data changes.
 */
package com.quadalio.module.adapter.a_121;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.qianfanyun.base.entity.AttachesEntity;
import com.wangjing.utilslibrary.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class FreshYcNineGridView extends ViewGroup {
    public static final int MAX_COLUMNS = 3;
    public static final int MAX_IMAGES = 9;
    public static final int DEFAULT_COLUMNS = 3;
    public int columns;
    public int rows;

    /**
     * Cap in pixels for a single image's width and height; onMeasure replaces the constructor's
     * half-screen value with 55% or 80% of the screen width.
     */
    public int maxWidth = 250;
    /**
     * Width divided by height for a single image; onMeasure sets itemHeight to itemWidth / ratio.
     */
    public float ratio = 1;
    /**
     * 为 0 时单张图片最大宽度为屏宽的 0.55，为 1 时单张图片使用固定长宽比
     **/
    public int type = 0;
    public int itemWidth;
    public int itemHeight;
    /**
     * Images currently shown, at most nine. It stays null until the first non-empty
     * setNineGridData, and onMeasure and onLayout then have nothing to size or place.
     */
    public List<AttachesEntity> attaches;
    public int changeToken = 0;

    public int spacing;

    public Context context;

    public List<FreshYcImageview> imageViews;

    public FreshYcImageview.ItemClickListener imageListener;

    public static final float SINGLE_IMAGE_RATIO = 2.38095f; // 单张图片固定长宽比


    public FreshYcNineGridView(Context context) {
        this(context, null);
    }

    public FreshYcNineGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public FreshYcNineGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spacing = DensityUtils.dp2px(context, 7);
        imageViews = new ArrayList<>();
        this.context = context;
        maxWidth = DensityUtils.getScreenWidth(context) / 2;

    }

    /**
     * Returns the pooled view at index i, or creates and pools a new one. The badge is reset to
     * -1, so a reused view shows no leftover count.
     */
    public final FreshYcImageview getImageView(int i) {
        if (i < imageViews.size()) {
            imageViews.get(i).setTotalNum(-1);
            return imageViews.get(i);
        } else {
            FreshYcImageview imageView = new FreshYcImageview(getContext());
            imageView.setTotalNum(-1);
            imageViews.add(imageView);
            return imageView;
        }
    }

    /**
     * 设置图片列表
     *
     * @param imagesList
     */
    public void setNineGridData(int changeToken, List<AttachesEntity> imagesList, int type, FreshYcImageview.ItemClickListener imageListener) {
        this.changeToken = changeToken;
        this.type = type;
        this.imageListener = imageListener;
        // Counted before trimming so the badge can reflect the images that were cut off.
        int totalSize = imagesList == null ? 0 : imagesList.size();
        if (imagesList != null && imagesList.size() > MAX_IMAGES) { //如果图片大于9
            imagesList = imagesList.subList(0, MAX_IMAGES);
        }
        // A null or empty list hides the view and leaves attaches and the children unchanged.
        if (imagesList == null || imagesList.isEmpty()) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);
        int length = imagesList.size();

        // Type 1 uses the fixed ratio; otherwise the image's own width/height is used, e.g.
        // 300x600 gives 0.5. A zero side falls back to 1 to avoid dividing by zero.
        if (length == 1) {
            if (this.type == 1) {
                setRatio(SINGLE_IMAGE_RATIO);
            } else {
                if (imagesList.get(0).getWidth() == 0 || imagesList.get(0).getHeight() == 0) {
                    setRatio(1);
                } else {
                    setRatio(imagesList.get(0).getWidth() * 1.0F / imagesList.get(0).getHeight());
                }
            }
        }
        this.columns = DEFAULT_COLUMNS;
        // Rounded up, e.g. 7 images give 7/3 = 2 plus 1 = 3 rows.
        this.rows = length / DEFAULT_COLUMNS + (length % DEFAULT_COLUMNS == 0 ? 0 : 1);
        // On first use every child is added. Later calls only remove the surplus from the end or
        // append the shortfall, so attaches must still hold the previous list here.
        if (attaches == null) {
            for (int i = 0; i < imagesList.size(); i++) {
                addView(getImageView(i), generateDefaultLayoutParams());
            }
        } else {
            int n = attaches.size();
            if (n > length) {
                removeViews(length, n - length);
            } else if (n < length) {
                for (int i = n; i < length; i++) {
                    addView(getImageView(i), generateDefaultLayoutParams());
                }
            }
        }

        // 超过9张时在第9张图片上显示剩余数量
        if (totalSize > MAX_IMAGES) {
            // e.g. 12 images give 12 - 9 + 1 = 4, which counts the ninth image together with the
            // three hidden ones.
            imageViews.get(8).setTotalNum(totalSize - MAX_IMAGES + 1);
        } else if (imageViews.size() > 8) {
            // Clears a badge left over from an earlier list that overflowed.
            imageViews.get(8).setTotalNum(-1);
        }
        attaches = imagesList;
        requestLayout();
    }

    public void setNineGridDataDefault(int changeToken, List<AttachesEntity> imagesList, FreshYcImageview.ItemClickListener imageListener) {
        setNineGridData(changeToken, imagesList, 0, imageListener);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {

        if (attaches == null) {
            return;
        }

        // The tag holds the token from the last layout pass, or 0 when unset.
        int recordChangeToken = 0;
        if (getTag() != null) {
            recordChangeToken = (int) getTag();
        }
        // Stored before the check, so a later pass with the same token and unchanged bounds skips
        // placing and rebinding.
        setTag(changeToken);
        //只有图片变化后才需要layout
        if (changed || recordChangeToken != changeToken) {

            int size = attaches.size();
            // Two or four images form a 1x2 or 2x2 block. The row count from setNineGridData still
            // fits, since 2 images give 1 row and 4 give 2.
            if (size == 2 || size == 4) {
                columns = 2;
            } else {
                columns = DEFAULT_COLUMNS;
            }

            // Cell i goes to row i / columns and column i % columns; e.g. with three columns,
            // index 4 sits in row 1, column 1.
            for (int i = 0; i < size; i++) {
                int rowNum = i / columns;
                int columnNum = i % columns;
                int left = columnNum * (itemWidth + spacing) + getPaddingLeft();
                int top = rowNum * (itemHeight + spacing) + getPaddingTop();
                int right = left + itemWidth;
                int bottom = top + itemHeight;
                FreshYcImageview iv = (FreshYcImageview) getChildAt(i);
                iv.layout(left, top, right, bottom);
                iv.bindImages(attaches, type, i, imageListener);
            }
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int expectWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        // This local content width shadows the maxWidth field, which holds the single-image cap.
        int maxWidth = expectWidth - getPaddingLeft() - getPaddingRight();
        if (attaches != null) {
            if (attaches.size() == 1) {
                if (type == 0) {
                    this.maxWidth = (int) (DensityUtils.getScreenWidth(context) * 0.55F);
                } else {
                    this.maxWidth = DensityUtils.getScreenWidth(context) * 4 / 5;
                }

                if (this.maxWidth <= maxWidth) {
                    maxWidth = this.maxWidth;
                }

                itemWidth = maxWidth;
                itemHeight = (int) (itemWidth / ratio);
                // A tall image is clipped to the cap height and its width is scaled down, but
                // never below 30%. E.g. screen 1080, type 0: the cap is 594 and ratio 0.5 gives
                // height 1188, so rat is 0.5 and the cell becomes 297x594.
                if (itemHeight > this.maxWidth) {
                    float rat = this.maxWidth * 1.0f / itemHeight;
                    if (rat < 0.3) {
                        itemWidth = (int) (maxWidth * 0.3F);
                    } else {
                        itemWidth = (int) (maxWidth * rat);
                    }
                    itemHeight = this.maxWidth;
                }
            } else {
                // Two spacings sit between three square cells, even when onLayout uses two
                // columns.
                itemWidth = itemHeight = (maxWidth - spacing * 2) / 3;
            }

            // e.g. 2 rows of 300 with spacing 20 give 620, before padding is added.
            int totalHeight = itemHeight * rows + spacing * (rows - 1);

            setMeasuredDimension(expectWidth, totalHeight + getPaddingTop() + getPaddingBottom());
        }
    }


}
