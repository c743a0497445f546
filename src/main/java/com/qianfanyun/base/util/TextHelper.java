package com.qianfanyun.base.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.qianfanyun.base.entity.pai.TopicEntity;
import com.qianfanyun.base.entity.photo.PhotoPreviewEntity;
import com.qianfanyun.base.router.QfRouterClass;
import com.quadalio.DisplayRules;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import router.RouterUtil;

/**
 * Turns the text of posts and replies into what a TextView shows. The text carries markup:
 * [qf_at=uid]name[/qf_at] mentions a user (shown as the name, linked to the user's page), [s:41]
 * is an emoji (shown as its picture), #name# is a topic when the post's tags hold that name (linked
 * to the topic), and web addresses are links. Links are tappable when clickable is set.
 */
public class TextHelper {
    public static final int LINK_COLOR = Color.parseColor("#4B8DFF");
    private static final Pattern MARKUP = Pattern.compile(
            "\\[qf_at=(\\d+)\\](.*?)\\[/qf_at\\]|(\\[s:\\d+\\])|#([^#\\s]+)#|(https?://[^\\s]+)");
    private static final Pattern RETWEET_START = Pattern.compile("//(?=\\[qf_at=)");
    private static final String REPLY_MARK = "~`~";

    /**
     * The content with its markup rendered. raw is the same text as the server sent it, userId its
     * author and from the module it shows in (neither changes how it shows); tags are the post's
     * topics; emoji false leaves emoji tokens as text.
     */
    public static SpannableStringBuilder parseContent(Context context, TextView textView, String content, String raw, boolean clickable,
                                                      List<TopicEntity.DataEntity> tags, int from, int userId, boolean emoji) {
        SpannableStringBuilder out = new SpannableStringBuilder();
        String text = content == null ? "" : content;
        Matcher m = MARKUP.matcher(text);
        int last = 0;
        while (m.find()) {
            out.append(text, last, m.start());
            last = m.end();
            int start = out.length();
            if (m.group(1) != null) {
                out.append(m.group(2));
                link(out, start, RouterUtil.build(QfRouterClass.PersonHomeActivity).withParam("uid", m.group(1)), null);
            } else if (m.group(3) != null) {
                Integer resId = DisplayRules.getMapAll().get(m.group(3));
                out.append(m.group(3));
                if (emoji && resId != null) {
                    Drawable drawable = ContextCompat.getDrawable(context, resId);
                    int size = (int) (textView.getTextSize() * 1.2f);
                    drawable.setBounds(0, 0, size, size);
                    out.setSpan(new ImageSpan(drawable), start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else if (m.group(4) != null) {
                out.append(m.group());
                TopicEntity.DataEntity topic = topic(tags, m.group(4));
                if (topic != null) {
                    link(out, start, RouterUtil.build(QfRouterClass.PaiTagActivity).withParam("id", topic.getId()), null);
                }
            } else {
                out.append(m.group(5));
                link(out, start, null, m.group(5));
            }
        }
        out.append(text, last, text.length());
        if (clickable) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        return out;
    }

    /** A content without topics: mentions, emoji and links rendered. */
    public static SpannableStringBuilder formatContent(Context context, TextView textView, String content, boolean clickable, boolean emoji) {
        return parseContent(context, textView, content, content, clickable, null, 0, 0, emoji);
    }

    /** As formatContent; content ends with suffix (e.g. the retweet's text), which shows in grey. */
    public static SpannableStringBuilder formatContent(Context context, TextView textView, String content, String suffix, boolean clickable,
                                                       boolean emoji) {
        SpannableStringBuilder out = formatContent(context, textView, content, clickable, emoji);
        if (!TextUtils.isEmpty(suffix) && out.toString().endsWith(suffix)) {
            out.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), out.length() - suffix.length(), out.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return out;
    }

    /** The content as plain words: mentions become their names, the rest stays as written. */
    public static String toPlainText(String content) {
        return content == null ? "" : content.replaceAll("\\[qf_at=\\d+\\](.*?)\\[/qf_at\\]", "$1");
    }

    /**
     * A chain of retweets as RetweetTextBuilder joined it: each "//" segment rendered, followed by a
     * "查看图片" link when images holds pictures for it (images.get(i) belongs to segment i).
     */
    public static SpannableStringBuilder parseForwardContent(Context context, boolean clickable, TextView textView, String text,
                                                             List<TopicEntity.DataEntity> tags, boolean emoji, int from,
                                                             List<List<PhotoPreviewEntity>> images) {
        SpannableStringBuilder out = new SpannableStringBuilder();
        String[] segments = RETWEET_START.split(text == null ? "" : text, -1);
        for (int i = 0; i < segments.length; i++) {
            if (i > 0) {
                out.append("//");
            }
            out.append(parseContent(context, textView, segments[i], segments[i], clickable, tags, from, 0, emoji));
            if (images != null && i < images.size() && images.get(i) != null && !images.get(i).isEmpty()) {
                int start = out.length();
                out.append(" 查看图片");
                link(out, start, RouterUtil.build(QfRouterClass.PhotoSeeAndSaveChatActivity)
                        .withParam("photo_list", JSON.toJSONString(images.get(i))).withParam("position", 0), null);
            }
        }
        return out;
    }

    /**
     * A reply to someone: text is "回复~`~name:~`~content"; the part between the marks shows as the
     * replied-to user's name, linked to toUid's page. uid is the reply's author.
     */
    public static void setReplyContent(Context context, TextView textView, int uid, int toUid, String text, String raw, boolean clickable) {
        int open = text.indexOf(REPLY_MARK);
        int close = open < 0 ? -1 : text.indexOf(REPLY_MARK, open + REPLY_MARK.length());
        if (close < 0) {
            textView.setText(formatContent(context, textView, text, clickable, true));
            return;
        }
        SpannableStringBuilder out = new SpannableStringBuilder(text.substring(0, open));
        int start = out.length();
        out.append(text, open + REPLY_MARK.length(), close);
        link(out, start, RouterUtil.build(QfRouterClass.PersonHomeActivity).withParam("uid", toUid), null);
        out.append(formatContent(context, textView, text.substring(close + REPLY_MARK.length()), clickable, true));
        textView.setText(out);
    }

    /** A reply in a post's reply list: "nickname: content", the name linked to userId's page. */
    public static void setReplyText(Context context, TextView textView, String nickname, String content, int userId, boolean clickable) {
        SpannableStringBuilder out = new SpannableStringBuilder();
        link(out.append(nickname), 0, RouterUtil.build(QfRouterClass.PersonHomeActivity).withParam("uid", userId), null);
        out.append(": ").append(formatContent(context, textView, content, clickable, true));
        textView.setText(out);
    }

    /** "nickname 回复 replyNickname: content", both names linked to their users' pages. */
    public static void setReplyTextWithTarget(Context context, TextView textView, String nickname, String replyNickname, String content,
                                              int userId, int replyUserId, boolean clickable) {
        SpannableStringBuilder out = new SpannableStringBuilder();
        link(out.append(nickname), 0, RouterUtil.build(QfRouterClass.PersonHomeActivity).withParam("uid", userId), null);
        out.append(" 回复 ");
        int start = out.length();
        link(out.append(replyNickname), start, RouterUtil.build(QfRouterClass.PersonHomeActivity).withParam("uid", replyUserId), null);
        out.append(": ").append(formatContent(context, textView, content, clickable, true));
        textView.setText(out);
    }

    private static TopicEntity.DataEntity topic(List<TopicEntity.DataEntity> tags, String name) {
        if (tags != null) {
            for (TopicEntity.DataEntity tag : tags) {
                if (name.equals(tag.getName())) {
                    return tag;
                }
            }
        }
        return null;
    }

    /** Makes out from start to its end a link: a route, or else a direct opened through RouterUtil.jump. */
    private static void link(SpannableStringBuilder out, int start, final RouterUtil.RouteBuilder route, final String direct) {
        out.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (route != null) {
                    route.navigate(widget.getContext());
                } else {
                    RouterUtil.jump(widget.getContext(), direct, false);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(LINK_COLOR);
                ds.setUnderlineText(false);
            }
        }, start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
