/*
 * Provides a self-drawing image tile and the shared click handler used by the puzzle grid.
 * FreshYcImageview loads one attachment chosen by position and passes taps to an ItemClickListener
 * with that position. In onDraw it overlays a GIF badge in the bottom-right corner and, once
 * setTotalNum has stored a positive count, a dark scrim with a centred "+N". PreviewClickHandler
 * turns a tapped position into navigation: ad posts open the ad target and report the click, a
 * lone type-2 attachment opens its link, and any other non-empty list opens the photo preview at
 * that position.
 */
package com.quadalio.module.adapter.a_121;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.alibaba.fastjson.JSON;
import com.qianfanyun.base.entity.AttachesEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPaiEntity;
import com.qianfanyun.base.entity.photo.PhotoPreviewEntity;
import com.qianfanyun.base.util.ModuleStatHelper;
import com.wangjing.utilslibrary.ActivityUtils;
import com.wangjing.utilslibrary.ClickUtils;
import com.wangjing.utilslibrary.DensityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import imageloader.ImageOptions;
import imageloader.ImageLoader;

import placeholder.PlaceholderIds;

import imageutil.ImageLoadHelper;

import router.RouterUtil;

public class FreshYcImageview extends AppCompatImageView implements View.OnClickListener {

    public int position;
    public int totalCount = 0;
    public Paint gifPaint, countPaint;
    public int badgeHeight, badgeWidth, textSize;
    public ItemClickListener clickListener;
    public List<AttachesEntity> attaches = new ArrayList<>();
    public int totalNum = -1;
    public Random random = new Random();

    public FreshYcImageview(Context context) {
        this(context, null);
    }

    public FreshYcImageview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Badge geometry is fixed at construction: 25dp wide, 60% as high, with text at 70% of the
     * height. At density 2 that is 50 px wide and 30 px high.
     */
    public FreshYcImageview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        badgeWidth = dpToPx(getContext(), 25);
        badgeHeight = (int) (badgeWidth * 0.6f);
        textSize = (int) (badgeHeight * 0.7f);
    }

    /**
     * Stores the list and position, then loads attaches[position], falling back to origin_url when
     * url is empty; position must lie inside the list or List.get throws.
     */
    public void bindImages(List<AttachesEntity> path, int totalCount, int position, ItemClickListener listener) {
        this.clickListener = listener;
        this.attaches = path;
        this.totalCount = totalCount;
        this.position = position;
        int placeHoldId = PlaceholderIds.IDS[random.nextInt(7)];
        String url = attaches.get(position).getUrl();
        if (TextUtils.isEmpty(attaches.get(position).getUrl())) {
            url = attaches.get(position).getOrigin_url();
        }
        ImageLoader.INSTANCE.loadImage(this, url, ImageOptions.Companion.builder().error(placeHoldId).
                placeholder(placeHoldId).roundCorner(6).build());
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            clickListener.onItemClick(position);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Guards against indexing past the list, for example when onDraw runs before bindImages.
        if (attaches != null && attaches.size() > position) {
            // Appending "" turns a null URL into the text "null", so the GIF check always receives
            // a string.
            if (ImageLoadHelper.isGif(attaches.get(position).getUrl() + "")) {
                if (null == gifPaint) {
                    gifPaint = new Paint();
                    gifPaint.setAntiAlias(true);
                    gifPaint.setTextSize(textSize);
                }
                int viewWidth = getWidth();
                int viewHeight = getHeight();
                gifPaint.setColor(Color.parseColor("#6082AA"));
                // The badge sits flush with the bottom-right corner; the text starts 20% into it,
                // with its baseline a quarter of the badge height above the bottom.
                canvas.drawRect(viewWidth - badgeWidth, viewHeight - badgeHeight,
                        viewWidth, viewHeight, gifPaint);
                gifPaint.setColor(Color.WHITE);
                canvas.drawText("GIF", viewWidth - badgeWidth * 0.8f,
                        viewHeight - badgeHeight * 0.25f, gifPaint);
            }
        }
        // totalNum starts at -1, so the overlay appears only after setTotalNum stores a positive
        // value.
        if (totalNum > 0) {
            if (countPaint == null) {
                countPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                countPaint.setColor(Color.WHITE);
                countPaint.setTextSize(DensityUtils.sp2px(getContext(), 21));
                countPaint.setTextAlign(Paint.Align.CENTER);
            }
            canvas.drawColor(Color.parseColor("#64000000"));
            // Offsetting the baseline by minus the midpoint of the top and bottom font metrics
            // centres the glyphs vertically, since top is negative and bottom is positive.
            canvas.drawText("+" + totalNum, getWidth() / 2,
                    getHeight() / 2 - (countPaint.getFontMetrics().bottom + countPaint.getFontMetrics().top) / 2, countPaint);
        }
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }


    public static int dpToPx(Context context, float dpVaule) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 25dp at density 1.5 gives 37.5
        // + 0.5, which becomes 38 px.
        return (int) (dpVaule * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Built per post by FreshPuzzleImageView; a non-empty overrideAttaches replaces the post's
     * attachments on every tap.
     */
    public static class PreviewClickHandler implements ItemClickListener {
        public InfoFlowPaiEntity entity;
        public List<AttachesEntity> overrideAttaches = null;

        public PreviewClickHandler(InfoFlowPaiEntity entity) {
            this.entity = entity;
        }

        public PreviewClickHandler(InfoFlowPaiEntity entity, List<AttachesEntity> re) {
            this.entity = entity;
            overrideAttaches = re;
        }

        @Override
        public void onItemClick(int position) {
            // Ad posts skip the preview entirely: they open the ad target and report the click
            // through both reporting calls.
            if (entity.getIs_ad() != 1) {
                List<AttachesEntity> attaches = entity.getAttaches();
                if (overrideAttaches != null && overrideAttaches.size() > 0)
                    attaches = overrideAttaches;   // 转发的图片逻辑
                // A single type-2 attachment opens its own link, ignoring fast repeat taps; any
                // other list with at least one item opens the preview.
                if (attaches.size() == 1 && attaches.get(0).getType() == 2) {
                    if (ClickUtils.isFastClick()) return;
                    RouterUtil.jump(ActivityUtils.getTopActivity(), attaches.get(0).getDirect(), Boolean.FALSE);
                } else if (attaches.size() >= 1) {
                    List<PhotoPreviewEntity> photoList = new ArrayList<>();
                    for (int i = 0; i < attaches.size(); i++) {
                        PhotoPreviewEntity photoPreviewEntity = new PhotoPreviewEntity();
                        // Each preview entry prefers url_square, then thumb_url, for the small
                        // image, and big_url, then origin_url, for the full one. List order is
                        // kept, so position lines up with the tapped tile.
                        photoPreviewEntity.src = attaches.get(i).getUrl_square();
                        if (TextUtils.isEmpty(attaches.get(i).getUrl_square())) {
                            photoPreviewEntity.src = attaches.get(i).getThumb_url();
                        }
                        photoPreviewEntity.big_src = attaches.get(i).getBig_url();
                        if (TextUtils.isEmpty(attaches.get(i).getBig_url())) {
                            photoPreviewEntity.big_src = attaches.get(i).getOrigin_url();
                        }
                        photoList.add(photoPreviewEntity);
                    }
                    if (photoList.size() > 0) {
                        // The list is sent as a JSON string together with the tapped position as
                        // the start index.
                        RouterUtil.build("photoseeandsavechat")
                                .withParam("photo_list", JSON.toJSONString(photoList))
                                .withParam("position", position)
                                .withParam("hide_num", Boolean.FALSE)
                                .navigate(ActivityUtils.getTopActivity());
                    }
                }
            } else if (entity.getIs_ad() == 1) {
                RouterUtil.openAdUrl(ActivityUtils.getTopActivity(), entity.getTo_type(), entity.getTo_id() + "", "", entity.getTo_url(), 0, "");
                ModuleStatHelper.reportAdClick(ActivityUtils.getTopActivity(), 0, "5_2", String.valueOf(entity.getId()));
                ModuleStatHelper.reportAdClick(entity.getId(), "5_2", "");
            } else {
                RouterUtil.build("side").withParam("id", (entity.getId()) + "").navigate(ActivityUtils.getTopActivity());
            }
        }
    }
}
