/*
 * Lays out two rows of equal-width text items and routes each tap, by its type code, to one
 * ShareHelper method. The ShareHelper is built only in share(), from the entity's fields, the
 * builder's shareType and the listener set at that moment; share() then shows the sheet.
 * setShareListener must therefore come before share(). Every showing should go through share() or
 * showShare(), so the helper exists when an item is tapped.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qianfanyun.base.entity.webview.LocalShareEntity;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.base.util.ShareHelper;
import com.qianfanyun.base.wedgit.share.ShareListener;

/**
 * The share sheet: WeChat, Moments, QQ and Weibo, then copy link. Built once through
 * ShareDialogBuilder, which takes what the caller knows of the item besides the share (the viewer
 * is not the owner, options, delete, red packet); share(...) fills it with one item and shows it.
 */
public class ShareDialog extends Dialog {
    /**
     * Fixed for the dialog's life and handed to every ShareHelper it builds.
     */
    private final int shareType;
    /**
     * Captured into the ShareHelper when share() runs; a later change reaches only the next
     * share().
     */
    private ShareListener shareListener;
    /**
     * Null until the first share() and replaced on every share(), so each showing works on the
     * latest item.
     */
    private ShareHelper shareHelper;

    public ShareDialog(ShareDialogBuilder builder) {
        super(builder.context);
        this.shareType = builder.shareType;
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout platforms = new LinearLayout(getContext());
        // The numbers are type codes matched by the switch in addItem; they choose the ShareHelper
        // call.
        addItem(platforms, "微信", 2);
        addItem(platforms, "朋友圈", 1);
        addItem(platforms, "QQ", 4);
        addItem(platforms, "微博", 3);
        root.addView(platforms);
        LinearLayout options = new LinearLayout(getContext());
        addItem(options, "复制链接", 5);
        root.addView(options);
        setContentView(root);
    }

    private void addItem(LinearLayout row, String text, final int type) {
        TextView item = new TextView(getContext());
        // 12dp on all sides, e.g. 24 px at density 2.
        int padding = (int) (12 * getContext().getResources().getDisplayMetrics().density);
        item.setPadding(padding, padding, padding, padding);
        item.setGravity(Gravity.CENTER);
        item.setText(text);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet closes before the share starts, so the share's own screen opens over
                // the page rather than over the sheet.
                dismiss();
                switch (type) {
                    case 2:
                        shareHelper.shareWechat();
                        break;
                    case 1:
                        shareHelper.shareWechatMoment();
                        break;
                    case 4:
                        shareHelper.shareQQ();
                        break;
                    case 3:
                        shareHelper.shareWeibo();
                        break;
                    // Any code not listed above, here the copy-link item's 5, copies the link.
                    default:
                        shareHelper.copyLink();
                        break;
                }
            }
        });
        // Width 0 with weight 1 splits the row evenly: each of the four platform items takes a
        // quarter, and the single copy-link item takes the whole row.
        row.addView(item, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    }

    public void setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }

    /**
     * Shows the sheet for shareEntity; localShareEntity and the picture are the app's own side of
     * the share and may be null.
     */
    public void share(ShareEntity shareEntity, LocalShareEntity localShareEntity, Bitmap bitmap) {
        // The fields of shareEntity go to ShareHelper one by one, and a new helper is built on
        // each call.
        shareHelper = new ShareHelper(getContext(), shareEntity.tid, shareEntity.title, shareEntity.link, shareEntity.content,
                shareEntity.image, shareType, shareEntity.from, shareEntity.wxParams, shareListener);
        show();
    }

    /** Shows the sheet for shareEntity, without a picture. */
    public void showShare(ShareEntity shareEntity, LocalShareEntity localShareEntity) {
        // Same as share() with a null picture.
        share(shareEntity, localShareEntity, null);
    }

    /**
     * Collects what the caller knows before the dialog exists. context and shareType are fixed in
     * its constructor, and each setter returns the builder for chaining.
     */
    public static class ShareDialogBuilder {
        private final Context context;
        private final int shareType;
        private boolean otherUser;
        private boolean shareOption;
        private boolean allowDelete;
        private boolean showPackage;
        private boolean hasPackage;
        private boolean showReport;

        public ShareDialogBuilder(Context context, int shareType) {
            this.context = context;
            this.shareType = shareType;
        }

        public ShareDialogBuilder setOtherUser(boolean otherUser) {
            this.otherUser = otherUser;
            return this;
        }

        public ShareDialogBuilder setShareOption(boolean shareOption) {
            this.shareOption = shareOption;
            return this;
        }

        public ShareDialogBuilder setAllowDelete(boolean allowDelete) {
            this.allowDelete = allowDelete;
            return this;
        }

        public ShareDialogBuilder setShowPackage(boolean showPackage) {
            this.showPackage = showPackage;
            return this;
        }

        public ShareDialogBuilder setHasPackage(boolean hasPackage) {
            this.hasPackage = hasPackage;
            return this;
        }

        public ShareDialogBuilder setShowReport(boolean showReport) {
            this.showReport = showReport;
            return this;
        }

        /**
         * Each call creates a new dialog with its own views.
         */
        public ShareDialog build() {
            return new ShareDialog(this);
        }
    }
}
