package com.qianfanyun.base.wedgit;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qianfanyun.base.entity.pai.TopicEntity;
import com.qianfanyun.base.util.TextHelper;

import java.util.List;
import java.util.Map;

/**
 * One line of text cut short with "…" when too long, followed by a suffix that always shows (e.g.
 * "查看图片(3)"). Taps on the text and on the suffix go to the listener.
 */
public class TextEllipsizeLayout extends LinearLayout {

    public interface OnEllipsizeActionListener {
        void onContentClick();

        void onSuffixClick();
    }

    private final TextView tvContent;
    private final TextView tvSuffix;

    public TextEllipsizeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        tvContent = new TextView(context);
        tvContent.setMaxLines(1);
        tvContent.setEllipsize(TextUtils.TruncateAt.END);
        tvSuffix = new TextView(context);
        tvSuffix.setTextColor(TextHelper.LINK_COLOR);
        addView(tvContent, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(tvSuffix, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * content follows prefix; extras may hold the content's "tags" (its topics) and "user_id" (its
     * author) for rendering its markup; clickable makes the links in it tappable.
     */
    @SuppressWarnings("unchecked")
    public void setEllipsizeContent(String content, String prefix, String suffix, Map<String, Object> extras, boolean clickable,
                                    final OnEllipsizeActionListener listener) {
        List<TopicEntity.DataEntity> tags = extras == null ? null : (List<TopicEntity.DataEntity>) extras.get("tags");
        Object userId = extras == null ? null : extras.get("user_id");
        String text = (prefix == null ? "" : prefix) + (content == null ? "" : content);
        tvContent.setText(TextHelper.parseContent(getContext(), tvContent, text, text, clickable, tags, 0,
                userId instanceof Integer ? (Integer) userId : 0, true));
        tvSuffix.setText(suffix);
        tvContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onContentClick();
            }
        });
        tvSuffix.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSuffixClick();
            }
        });
    }

    public TextView getTvContent() {
        return tvContent;
    }
}
