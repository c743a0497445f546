package com.qianfanyun.base.wedgit.expandtextview;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text folded to a number of lines with a "展开" (open) suffix; a tap shows it whole with a "收起"
 * (close) suffix, on a line of its own when closeInNewLine, and a tap folds it again. Needs the
 * width the text is laid out in (initWidth) before the text is set.
 */
public class ExpandTextView extends TextView {

    private static final String OPEN = "展开";

    private static final String CLOSE = "收起";

    private static final String ELLIPSIS = "...";

    private int width;

    private int maxLines = Integer.MAX_VALUE;

    private boolean hasAnimation;

    private boolean closeInNewLine;

    private int openSuffixColor;

    private int closeSuffixColor;

    private CharSequence originalText;

    private boolean expanded;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        openSuffixColor = closeSuffixColor = getCurrentTextColor();
        setOnClickListener(v -> {
            expanded = !expanded;
            show();
        });
    }

    public void initWidth(int width) {
        this.width = width;
    }

    @Override
    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    public void setHasAnimation(boolean hasAnimation) {
        this.hasAnimation = hasAnimation;
    }

    public void setCloseInNewLine(boolean closeInNewLine) {
        this.closeInNewLine = closeInNewLine;
    }

    public void setOpenSuffixColor(int color) {
        openSuffixColor = color;
    }

    public void setCloseSuffixColor(int color) {
        closeSuffixColor = color;
    }

    public void setOriginalText(CharSequence text) {
        originalText = text;
        expanded = false;
        show();
    }

    private void show() {
        Layout layout = StaticLayout.Builder.obtain(originalText, 0, originalText.length(), getPaint(), Math.max(width, 1)).build();
        if (layout.getLineCount() <= maxLines) {
            setText(originalText);
            return;
        }
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (expanded) {
            text.append(originalText).append(closeInNewLine ? "\n" : " ");
            suffix(text, CLOSE, closeSuffixColor);
        } else {
            // The folded text ends where the last shown line ends, less room for "... 展开".
            int end = layout.getLineEnd(maxLines - 1) - ELLIPSIS.length() - OPEN.length() - 1;
            text.append(originalText.subSequence(0, Math.max(end, 0))).append(ELLIPSIS).append(" ");
            suffix(text, OPEN, openSuffixColor);
        }
        setText(text);
    }

    private static void suffix(SpannableStringBuilder text, String suffix, int color) {
        int start = text.length();
        text.append(suffix);
        text.setSpan(new ForegroundColorSpan(color), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
