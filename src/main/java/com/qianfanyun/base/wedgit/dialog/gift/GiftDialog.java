/*
 * Shows a single send button as a dialog fragment. A tap builds an order string from the gift
 * source, hands it to the payment SDK, toasts the outcome and closes. Open it with showDialog,
 * which stores the source that the tap reads.
 */
package com.qianfanyun.base.wedgit.dialog.gift;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.qianfanyun.base.entity.gift.GiftSourceEntity;

import pay.sdk.PaySdk;

/**
 * Sends a gift to the author of what GiftSourceEntity names. A gift is bought through the payment
 * service; it is sent only once paid.
 */
public class GiftDialog extends DialogFragment {
    /**
     * Set only by showDialog.
     */
    private GiftSourceEntity source;

    public void showDialog(FragmentManager fragmentManager, GiftSourceEntity source) {
        this.source = source;
        show(fragmentManager, "gift");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Button send = new Button(getContext());
        send.setText("送礼物");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are joined by colons; for example type 1, target 25 and receiver 7
                // give "gift:1:25:7".
                String order = "gift:" + source.getType() + ":" + source.getTargetId() + ":" + source.getToUid();
                // The boolean that pay returns picks the success or the unfinished toast. The
                // dialog closes on either result, without failing if its state is already saved.
                Toast.makeText(v.getContext(), PaySdk.pay(order) ? "赠送成功" : "支付未完成", Toast.LENGTH_SHORT).show();
                dismissAllowingStateLoss();
            }
        });
        return send;
    }
}
