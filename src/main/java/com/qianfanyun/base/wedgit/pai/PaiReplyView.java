/*
 * A dialog fragment with a text field and a send button for replying to a pai post. showReply
 * records the target post, the reply being answered, a hint and the starting text, then shows the
 * fragment. onSaveInstanceState and onCreate carry those four values across recreation, and
 * onCreateView puts them into the field. A tap trims the input and, if anything is left, posts it
 * through the reply API. On success the result goes to the listener and the dialog closes; any
 * other outcome shows a toast.
 */
package com.qianfanyun.base.wedgit.pai;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiReplyCallBackEntity;

import api.UnlikeApi;
import callback.ApiCallback;
import network.ApiClient;
import retrofit2.Call;

/**
 * The reply box of a pai post: a text field and a send button. Sending posts the reply to the post
 * (under one of its replies when replyId is not 0) and hands the stored reply to the listener.
 */
public class PaiReplyView extends DialogFragment {

    public interface OnReplySuccessListener {
        void onReplySuccess(PaiReplyCallBackEntity data);
    }

    /**
     * The post being replied to; replyId is sent with it in the reply call.
     */
    private int sideId;
    private int replyId;
    private String hint;
    private String text;
    private OnReplySuccessListener onReplySuccessListener;
    EditText input;
    Button send;

    /** Shows the box for the post sideId; replyName (when not empty) is whom the reply answers,
     * text what the box starts with. */
    public void showReply(FragmentManager fragmentManager, int sideId, int replyId, String replyName, String text) {
        this.sideId = sideId;
        this.replyId = replyId;
        // An empty or null replyName gives the generic prompt; otherwise the hint is "回复" plus the
        // name.
        this.hint = TextUtils.isEmpty(replyName) ? "说点什么吧" : "回复 " + replyName;
        this.text = text;
        show(fragmentManager, "pai_reply");
    }

    public void setOnReplySuccessListener(OnReplySuccessListener onReplySuccessListener) {
        this.onReplySuccessListener = onReplySuccessListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set only after recreation; restores the values showReply stored, which would otherwise
        // be lost with the old instance.
        if (savedInstanceState != null) {
            sideId = savedInstanceState.getInt("sideId");
            replyId = savedInstanceState.getInt("replyId");
            hint = savedInstanceState.getString("hint");
            text = savedInstanceState.getString("text");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("sideId", sideId);
        outState.putInt("replyId", replyId);
        outState.putString("hint", hint);
        outState.putString("text", text);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        input = new EditText(getContext());
        input.setHint(hint);
        input.setText(text);
        send = new Button(getContext());
        send.setText("发送");
        root.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(send);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Surrounding whitespace is dropped, so input that is only spaces counts as empty.
                send(input.getText().toString().trim());
            }
        });
        return root;
    }

    private void send(String content) {
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(getContext(), "回复内容不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Stays disabled until onAfter, so a second tap cannot send another request while this one
        // runs.
        send.setEnabled(false);
        ApiClient.getInstance().create(UnlikeApi.class).reply(sideId, replyId, content).enqueue(new ApiCallback<BaseEntity<PaiReplyCallBackEntity>>() {
            @Override
            public void onSuc(BaseEntity<PaiReplyCallBackEntity> response) {
                if (onReplySuccessListener != null) {
                    // The listener, if set, is told before the dialog closes.
                    onReplySuccessListener.onReplySuccess(response.getData());
                }
                dismissAllowingStateLoss();
            }

            @Override
            public void onOtherRet(BaseEntity<PaiReplyCallBackEntity> response, int ret) {
                // A non-success ret shows the server's own message text.
                Toast.makeText(send.getContext(), response.getText(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(Call<BaseEntity<PaiReplyCallBackEntity>> call, Throwable t, int httpCode) {
                Toast.makeText(send.getContext(), "回复失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAfter() {
                // Re-enables sending once the call has finished, whatever its outcome.
                send.setEnabled(true);
            }
        });
    }
}
