package com.qianfanyun.base.wedgit.video;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text of a post in the follow feed (item_info_flow_follow's expand_text_view).
 */
public class CommentExpandTextView extends AppCompatTextView {

    public CommentExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
