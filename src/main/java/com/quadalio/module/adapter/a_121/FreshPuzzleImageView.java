/*
 * Lays out a post's attachments as a grid of one to five image tiles inside this FrameLayout.
 * setData or setDataWithRetweets picks the attachment list and builds a PreviewClickHandler for
 * it. When the list is empty they hide the view; otherwise they clear earlier children and call
 * one bind method chosen by the list size, and lists longer than five show the first five tiles
 * plus a "+N" counter. The layouts for two to five tiles are inflated once and cached in fields,
 * so removeAllViews has to run before each bind adds one back. Every tile's listener reads the
 * shared clickHandler field when tapped, so that field must be non-null before any tile is
 * touched.
 */
package com.quadalio.module.adapter.a_121;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.quadalio.module.R;
import com.qianfanyun.base.entity.AttachesEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPaiEntity;
import com.qianfanyun.base.wedgit.AspectRatioImageView;
import com.wangjing.utilslibrary.DensityUtils;
import com.wangjing.utilslibrary.StringUtils;

import java.util.List;
import java.util.Random;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import imageloader.ImageOptions;
import imageloader.ImageLoader;

import placeholder.PlaceholderIds;

import router.RouterUtil;

public class FreshPuzzleImageView extends FrameLayout {

    public Context context;
    /**
     * Inflated anew on every single-item bind, unlike the cached multi-tile layouts below.
     */
    public ViewGroup singleView;
    /**
     * Each of these is inflated by its bind method on first use and reused afterwards; a view can
     * have only one parent, so removeAllViews must detach it before it is added again.
     */
    public ViewGroup fiveImageLayout;
    public ViewGroup fourImageLayout;
    public ViewGroup threeImageLayout;
    public ViewGroup twoImageLayout;
    /**
     * Only picks a placeholder index from 0 to 6 for each tile, so reloading the same post can
     * show different placeholders.
     */
    public Random random = new Random();

    /**
     * Replaced on every setData or setDataWithRetweets call and read lazily inside each tile's
     * click listener, so taps always use the handler from the latest binding.
     */
    public FreshYcImageview.PreviewClickHandler clickHandler;

    public FreshPuzzleImageView(Context context) {
        this(context, null);
    }

    public FreshPuzzleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FreshPuzzleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Fills the parent's width and lets the height follow whichever grid layout is added.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Like setData, but a non-empty re list replaces the post's own attachments for both display
     * and preview. For example, a post with 3 images and re holding 1 video shows one media tile
     * through bindSingleMedia, and tapping it previews or opens re rather than the 3 images.
     */
    public void setDataWithRetweets(InfoFlowPaiEntity entity, List<AttachesEntity> re) {
        List<AttachesEntity> attaches = entity.getAttaches();
        // Default handler; it is replaced just below when re is non-empty, so the preview list
        // matches the list being displayed.
        clickHandler = new FreshYcImageview.PreviewClickHandler(entity);
        if (re != null && re.size() > 0) {
            clickHandler = new FreshYcImageview.PreviewClickHandler(entity, re);
            attaches = re;
        }
        if (attaches == null || attaches.isEmpty()) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        // Clears the previous binding; without this, re-adding a cached layout that is still
        // attached would throw, and old tiles would stack under the new ones.
        removeAllViews();
        if (attaches.size() == 1) {
            // A single retweeted item goes to bindSingleMedia, which judges video by the
            // attachment's type and routes to the retweet's link.
            if (re != null && re.size() > 0) {
                bindSingleMedia(attaches.get(0), entity, re);
            } else {
                bindSingleImage(attaches.get(0), entity);
            }
        } else if (attaches.size() == 2) {
            bindTwoImages(attaches.get(0), attaches.get(1));
        } else if (attaches.size() == 3) {
            bindThreeImages(attaches.get(0), attaches.get(1), attaches.get(2));
        } else if (attaches.size() == 4) {
            bindFourImages(attaches.get(0), attaches.get(1), attaches.get(2), attaches.get(3));
        } else {
            // Five or more attachments: only the first five get tiles, and the full size drives
            // the counter. For example, 8 attachments show five tiles and "+3".
            bindFiveImages(attaches.get(0), attaches.get(1), attaches.get(2), attaches.get(3), attaches.get(4), attaches.size());
        }
    }

    /**
     * Binds only the post's own attachments. It uses the same size dispatch as
     * setDataWithRetweets, without the retweet override or the media variant for one item.
     */
    public void setData(InfoFlowPaiEntity entity) {
        List<AttachesEntity> attaches = entity.getAttaches();
        clickHandler = new FreshYcImageview.PreviewClickHandler(entity);
        if (attaches == null || attaches.isEmpty()) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        removeAllViews();
        if (attaches.size() == 1) {
            bindSingleImage(attaches.get(0), entity);
        } else if (attaches.size() == 2) {
            bindTwoImages(attaches.get(0), attaches.get(1));
        } else if (attaches.size() == 3) {
            bindThreeImages(attaches.get(0), attaches.get(1), attaches.get(2));
        } else if (attaches.size() == 4) {
            bindFourImages(attaches.get(0), attaches.get(1), attaches.get(2), attaches.get(3));
        } else {
            bindFiveImages(attaches.get(0), attaches.get(1), attaches.get(2), attaches.get(3), attaches.get(4), attaches.size());
        }
    }

    // 单张图 宽高比为宽/高，限制在1到2.5之间
    public final void bindSingleImage(AttachesEntity path, final InfoFlowPaiEntity infoFlowPaiEntity) {
        // Inflated without attaching (attachToRoot false) and added only at the end, after the
        // ratio, listener and image load are set.
        singleView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_puzzle_1, this, false);
        AspectRatioImageView imageView = singleView.findViewById(R.id.imageView);
        ImageView play = singleView.findViewById(R.id.imv_play);
        float imageWidth = path.getWidth();
        float imageHeight = path.getHeight();
        // Examples of the clamp: 300x600 gives 0.5 and becomes 1 (a square tile), 1000x200 gives 5
        // and becomes 2.5, and a zero height with a positive width gives infinity, which also
        // clamps to 2.5.
        float rate = (imageWidth * 1.0f) / imageHeight;
        if (rate > 2.5) {
            rate = 2.5f;
        } else if (rate < 1) {
            rate = 1f;
        }
        int placeHoldId = PlaceholderIds.IDS[random.nextInt(7)];
        // Video is judged from the post's own video URL rather than the attachment, so a tap on a
        // video post opens the post's direct link instead of the photo preview.
        final boolean isVideo = infoFlowPaiEntity.getVideo() != null && !StringUtils.isEmpty(infoFlowPaiEntity.getVideo().getUrl());
        if (isVideo) {
            play.setVisibility(View.VISIBLE);
        } else {
            play.setVisibility(View.GONE);
        }
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isVideo) {
                    RouterUtil.jump(context, infoFlowPaiEntity.getDirect(), Boolean.FALSE);
                } else {
                    clickHandler.onItemClick(0);
                }
            }
        });
        imageView.setRatio(rate);
        // The random placeholder also serves as the error image; the load uses the full url field
        // with no thumbnail fallback, unlike the other binds.
        ImageLoader.INSTANCE.loadImage(imageView, path.getUrl(), ImageOptions.builder().placeholder(placeHoldId).
                error(placeHoldId).roundCorner(6).build());
        addView(singleView);
    }
    /**
     * Retweet variant of bindSingleImage. Video means attachment type 2, the image URL falls back
     * to thumb_url when url is empty, and a video tap opens the retweeted post's link whenever
     * retweets is non-empty.
     */
    public final void bindSingleMedia(AttachesEntity path, final InfoFlowPaiEntity infoFlowPaiEntity, final List<AttachesEntity> retweets) {
        singleView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_puzzle_1, this, false);
        AspectRatioImageView imageView = singleView.findViewById(R.id.imageView);
        ImageView play = singleView.findViewById(R.id.imv_play);
        float imageWidth = path.getWidth();
        float imageHeight = path.getHeight();
        float rate = (imageWidth * 1.0f) / imageHeight;
        if (rate > 2.5) {
            rate = 2.5f;
        } else if (rate < 1) {
            rate = 1f;
        }
        int placeHoldId = PlaceholderIds.IDS[random.nextInt(7)];
        final boolean isVideo = path.getType() == 2;
        if (isVideo) {
            play.setVisibility(View.VISIBLE);
        } else {
            play.setVisibility(View.GONE);
        }
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isVideo) {
                    String originDirect = infoFlowPaiEntity.getDirect();
                    if (null != retweets && retweets.size() > 0) {
                        // setDataWithRetweets calls this method only with a non-empty list, so
                        // from there the link always comes from the retweeted post.
                        originDirect = infoFlowPaiEntity.getRetweet().getDirect();
                    }
                    RouterUtil.jump(context, originDirect, Boolean.FALSE);
                } else {
                    clickHandler.onItemClick(0);
                }
            }
        });
        imageView.setRatio(rate);
        String url = path.getUrl();
        // Same fallback as getImageUrl, done inline.
        if (TextUtils.isEmpty(path.getUrl())) {
            url = path.getThumb_url();
        }
        ImageLoader.INSTANCE.loadImage(imageView, url, ImageOptions.builder().placeholder(placeHoldId).
                error(placeHoldId).roundCorner(6).build());
        addView(singleView);
    }

    /**
     * Reuses the cached two-tile layout; each call sets new listeners and starts new loads, which
     * replace the previous ones on the same views.
     */
    public final void bindTwoImages(AttachesEntity path, AttachesEntity path2) {
        if (twoImageLayout == null)
            twoImageLayout = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_puzzle_2, this, false);
        AspectRatioImageView imageView0 = twoImageLayout.findViewById(R.id.imageView_0);
        AspectRatioImageView imageView1 = twoImageLayout.findViewById(R.id.imageView_1);
        imageView0.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickHandler.onItemClick(0);
            }
        });
        imageView1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickHandler.onItemClick(1);
            }
        });

        // Center-crops first so the rounding applies to the cropped tile: a 6dp radius converted
        // to pixels on all corners. Each tile gets its own instance.
        MultiTransformation<Bitmap> multiTransformation = new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(DensityUtils.dp2px(context, 6), 0, RoundedCornersTransformation.CornerType.ALL));
        MultiTransformation<Bitmap> multiTransformation1 = new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(DensityUtils.dp2px(context, 6), 0, RoundedCornersTransformation.CornerType.ALL));
        // Each tile draws its own random placeholder, so neighbouring tiles can differ while they
        // load.
        int placeHoldId0 = PlaceholderIds.IDS[random.nextInt(7)];
        int placeHoldId1 = PlaceholderIds.IDS[random.nextInt(7)];
        // getImageUrl uses the thumbnail when the full URL is empty; the same placeholder doubles
        // as the error image.
        Glide.with(imageView0).load(getImageUrl(path)).transform(multiTransformation).placeholder(placeHoldId0).error(placeHoldId0).into(imageView0);
        Glide.with(imageView1).load(getImageUrl(path2)).transform(multiTransformation1).placeholder(placeHoldId1).error(placeHoldId1).into(imageView1);
        addView(twoImageLayout);
    }

    /**
     * Same pattern as bindTwoImages with three tiles. Click positions 0 to 2 index into the
     * handler's attachment list, which matches the order passed in here.
     */
    public final void bindThreeImages(AttachesEntity path, AttachesEntity path2, AttachesEntity path3) {
        if (threeImageLayout == null)
            threeImageLayout = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_puzzle_3, this, false);
        AspectRatioImageView imageView0 = threeImageLayout.findViewById(R.id.imageView_0);
        AspectRatioImageView imageView1 = threeImageLayout.findViewById(R.id.imageView_1);
        AspectRatioImageView imageView2 = threeImageLayout.findViewById(R.id.imageView_2);
        imageView0.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickHandler.onItemClick(0);
            }
        });
        imageView1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickHandler.onItemClick(1);
            }
        });
        imageView2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickHandler.onItemClick(2);
            }
        });
        MultiTransformation<Bitmap> multiTransformation = new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(DensityUtils.dp2px(context, 6), 0, RoundedCornersTransformation.CornerType.ALL));
        MultiTransformation<Bitmap> multiTransformation1 = new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(DensityUtils.dp2px(context, 6), 0, RoundedCornersTransformation.CornerType.ALL));
        MultiTransformation<Bitmap> multiTransformation2 = new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(DensityUtils.dp2px(context, 6), 0, RoundedCornersTransformation.CornerType.ALL));
        int placeHoldId0 = PlaceholderIds.IDS[random.nextInt(7)];
        int placeHoldId1 = PlaceholderIds.IDS[random.nextInt(7)];
        int placeHoldId2 = PlaceholderIds.IDS[random.nextInt(7)];
        Glide.with(imageView0).load(getImageUrl(path)).transform(multiTransformation).placeholder(placeHoldId0).error(placeHoldId0).into(imageView0);
        Glide.with(imageView1).load(getImageUrl(path2)).transform(multiTransformation1).placeholder(placeHoldId1).error(placeHoldId1).into(imageView1);
        Glide.with(imageView2).load(getImageUrl(path3)).transform(multiTransformation2).placeholder(placeHoldId2).error(placeHoldId2).into(imageView2);
        addView(threeImageLayout);
    }

    /**
     * Same pattern for four tiles. The parameters start at path1, but the views and click
     * positions start at 0, so path1 is position 0.
     */
    public final void bindFourImages(AttachesEntity path1, AttachesEntity path2, AttachesEntity path3, AttachesEntity path4) {
        if (fourImageLayout == null)
            fourImageLayout = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_puzzle_4, this, false);
        AspectRatioImageView imageView0 = fourImageLayout.findViewById(R.id.imageView_0);
        AspectRatioImageView imageView1 = fourImageLayout.findViewById(R.id.imageView_1);
        AspectRatioImageView imageView2 = fourImageLayout.findViewById(R.id.imageView_2);
        AspectRatioImageView imageView3 = fourImageLayout.findViewById(R.id.imageView_3);
        imageView0.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickHandler.onItemClick(0);
            }
        });
        imageView1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickHandler.onItemClick(1);
            }
        });
        imageView2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickHandler.onItemClick(2);
            }
        });
        imageView3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickHandler.onItemClick(3);
            }
        });
        MultiTransformation<Bitmap> multiTransformation = new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(DensityUtils.dp2px(context, 6), 0, RoundedCornersTransformation.CornerType.ALL));
        MultiTransformation<Bitmap> multiTransformation1 = new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(DensityUtils.dp2px(context, 6), 0, RoundedCornersTransformation.CornerType.ALL));
        MultiTransformation<Bitmap> multiTransformation2 = new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(DensityUtils.dp2px(context, 6), 0, RoundedCornersTransformation.CornerType.ALL));
        MultiTransformation<Bitmap> multiTransformation3 = new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(DensityUtils.dp2px(context, 6), 0, RoundedCornersTransformation.CornerType.ALL));
        int placeHoldId0 = PlaceholderIds.IDS[random.nextInt(7)];
        int placeHoldId1 = PlaceholderIds.IDS[random.nextInt(7)];
        int placeHoldId2 = PlaceholderIds.IDS[random.nextInt(7)];
        int placeHoldId3 = PlaceholderIds.IDS[random.nextInt(7)];
        Glide.with(imageView0).load(getImageUrl(path1)).transform(multiTransformation).placeholder(placeHoldId0).error(placeHoldId0).into(imageView0);
        Glide.with(imageView1).load(getImageUrl(path2)).transform(multiTransformation1).placeholder(placeHoldId1).error(placeHoldId1).into(imageView1);
        Glide.with(imageView2).load(getImageUrl(path3)).transform(multiTransformation2).placeholder(placeHoldId2).error(placeHoldId2).into(imageView2);
        Glide.with(imageView3).load(getImageUrl(path4)).transform(multiTransformation3).placeholder(placeHoldId3).error(placeHoldId3).into(imageView3);
        addView(fourImageLayout);
    }

    /**
     * Fills the five-tile layout from the first five attachments; size is the full list length and
     * is used only for the overflow counter.
     */
    public final void bindFiveImages(AttachesEntity path1, AttachesEntity path2, AttachesEntity path3, AttachesEntity path4, AttachesEntity path5, int size) {
        if (fiveImageLayout == null)
            fiveImageLayout = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_puzzle_5, this, false);
        AspectRatioImageView imageView0 = fiveImageLayout.findViewById(R.id.imageView_0);
        AspectRatioImageView imageView1 = fiveImageLayout.findViewById(R.id.imageView_1);
        AspectRatioImageView imageView2 = fiveImageLayout.findViewById(R.id.imageView_2);
        AspectRatioImageView imageView3 = fiveImageLayout.findViewById(R.id.imageView_3);
        AspectRatioImageView imageView4 = fiveImageLayout.findViewById(R.id.imageView_4);
        TextView Tv_total = fiveImageLayout.findViewById(R.id.tv_img_num);
        // The counter shows only the hidden count: size 5 hides it, and size 12 shows "+7".
        // Visibility is set on both branches because the cached layout keeps its last state.
        if (size > 5) {
            Tv_total.setVisibility(VISIBLE);
            int otherTotal = size - 5;
            Tv_total.setText("+" + otherTotal);
        } else {
            Tv_total.setVisibility(GONE);
        }
        // Taps on the fifth tile pass position 4, so the preview opens at the fifth item even when
        // more are hidden behind the counter.
        imageView0.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickHandler.onItemClick(0);
            }
        });
        imageView1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickHandler.onItemClick(1);
            }
        });
        imageView2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickHandler.onItemClick(2);
            }
        });
        imageView3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickHandler.onItemClick(3);
            }
        });
        imageView4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickHandler.onItemClick(4);
            }
        });

        int placeHoldId0 = PlaceholderIds.IDS[random.nextInt(7)];
        int placeHoldId1 = PlaceholderIds.IDS[random.nextInt(7)];
        int placeHoldId2 = PlaceholderIds.IDS[random.nextInt(7)];
        int placeHoldId3 = PlaceholderIds.IDS[random.nextInt(7)];
        int placeHoldId4 = PlaceholderIds.IDS[random.nextInt(7)];

        // Unlike the two- to four-tile binds, these loads go through ImageLoader with
        // roundCorner(6) instead of Glide transformations built here.
        ImageLoader.INSTANCE.loadImage(imageView0, getImageUrl(path1), ImageOptions.builder().roundCorner(6).placeholder(placeHoldId0).
                error(placeHoldId0).build());
        ImageLoader.INSTANCE.loadImage(imageView1, getImageUrl(path2), ImageOptions.builder().roundCorner(6).placeholder(placeHoldId1).
                error(placeHoldId1).build());
        ImageLoader.INSTANCE.loadImage(imageView2, getImageUrl(path3), ImageOptions.builder().roundCorner(6).placeholder(placeHoldId2).
                error(placeHoldId2).build());
        ImageLoader.INSTANCE.loadImage(imageView3, getImageUrl(path4), ImageOptions.builder().roundCorner(6).placeholder(placeHoldId3).
                error(placeHoldId3).build());
        ImageLoader.INSTANCE.loadImage(imageView4, getImageUrl(path5), ImageOptions.builder().roundCorner(6).placeholder(placeHoldId4).
                error(placeHoldId4).build());
        addView(fiveImageLayout);
    }

    /**
     * Returns url, or thumb_url when url is null or empty; if both are empty, the empty thumb_url
     * is returned unchanged.
     */
    public final String getImageUrl(AttachesEntity attachesEntity) {
        String url = attachesEntity.getUrl();
        if (TextUtils.isEmpty(url)) {
            url = attachesEntity.getThumb_url();
        }
        return url;
    }

}
