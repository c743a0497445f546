/*
 * Builds one marquee row per PK comment for MarqueeFactoryBase.setData: a 20dp avatar on the left,
 * then a single-line text to its end, coloured by the side the comment took.
 */
package pk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qianfanyun.base.entity.pk.PkComment;
import com.qianfanyun.base.util.AvatarUtils;
import com.wangjing.utilslibrary.DensityUtils;

import marquee.MarqueeFactoryBase;

/**
 * A PK poll's comments as marquee rows: the writer's avatar, then "name: comment" in the colour of
 * the side they took (left blue, right red).
 */
public class PkCommentMarqueeFactory extends MarqueeFactoryBase<RelativeLayout, PkComment> {

    public PkCommentMarqueeFactory(Context context) {
        super(context);
    }

    @Override
    protected RelativeLayout createView(PkComment comment) {
        RelativeLayout row = new RelativeLayout(context);
        int size = DensityUtils.dp2px(context, 20);
        ImageView avatar = new ImageView(context);
        // The text is placed END_OF this id, so the avatar needs one; android.R.id.icon is unique
        // within the row.
        avatar.setId(android.R.id.icon);
        RelativeLayout.LayoutParams avatarParams = new RelativeLayout.LayoutParams(size, size);
        avatarParams.addRule(RelativeLayout.CENTER_VERTICAL);
        row.addView(avatar, avatarParams);
        AvatarUtils.INSTANCE.loadAvatar(avatar, comment.avatar);
        TextView text = new TextView(context);
        text.setSingleLine(true);
        text.setGravity(Gravity.CENTER_VERTICAL);
        // Option 0 gives blue; any other value, not only 1, gives red.
        text.setTextColor(comment.option == 0 ? Color.parseColor("#4B8DFF") : Color.parseColor("#FF5964"));
        text.setText(comment.username + ": " + comment.content);
        // The height matches the avatar's 20dp, so both centre on one line; the width wraps the
        // text.
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, size);
        textParams.addRule(RelativeLayout.END_OF, android.R.id.icon);
        // Leaves a 6dp gap between the avatar and the text.
        textParams.setMarginStart(DensityUtils.dp2px(context, 6));
        row.addView(text, textParams);
        return row;
    }
}
