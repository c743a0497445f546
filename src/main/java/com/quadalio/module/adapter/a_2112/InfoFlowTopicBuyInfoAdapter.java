/*
 * Shows one feed row for a topic that is either a payment prompt or an already-paid panel, chosen
 * by the entity's buy_status. The adapter keeps a single entity from its constructor, always
 * reports exactly one item of view type 2112, and uses a linear layout helper. onCreateViewHolder
 * inflates the row, and bindData switches the two panels and wires the price tap. A tap sends a
 * logged-out user to the login activity and otherwise posts a TopicPayEvent with the entity's sid
 * on the event bus, so whatever subscribes to that event carries out the payment.
 */
package com.quadalio.module.adapter.a_2112;

import listener.NoDoubleClickListener;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.module.R;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.TopicPayEvent;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowTopicBuyInfoEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.router.QfRouterClass;
import com.qianfanyun.base.util.EventBusHelper;
import com.wangjing.utilslibrary.SpanUtils;

import java.util.Random;

import user.UserManager;
import router.RouterUtil;

public class InfoFlowTopicBuyInfoAdapter extends QfModuleAdapter<InfoFlowTopicBuyInfoEntity, BaseView> {
    public Context context;
    public Random random;
    public int flag = 0;
    public InfoFlowTopicBuyInfoEntity entity;

    public InfoFlowTopicBuyInfoAdapter(Context context, InfoFlowTopicBuyInfoEntity entity) {
        this.context = context;
        this.entity = entity;
        random = new Random();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public InfoFlowTopicBuyInfoEntity getEntity() {
        return this.entity;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 2112;
    }

    @Override
    public BaseView onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_info_flow_topic_buy_info, parent, false);
        return new BaseView(root);
    }

    @Override
    public void bindData(@NonNull BaseView holder, int position, int offsetTotal) {
        // The local copy holds the same reference as the field, so the branches below read exactly
        // what getEntity returns.
        InfoFlowTopicBuyInfoEntity entity = this.entity;
        View rl = holder.getView(R.id.rl_pay);
        TextView tvPrice = holder.getView(R.id.tv_price);
        TextView tvOldPrice = holder.getView(R.id.tv_old_price);
        View rlHasPay = holder.getView(R.id.rl_has_pay);
        // Status 1 is the paid state: only the paid panel is shown and no prices are written.
        if (entity.buy_status == 1) {
            rl.setVisibility(View.GONE);
            rlHasPay.setVisibility(View.VISIBLE);
        } else if (entity.buy_status == 0) {
            rlHasPay.setVisibility(View.GONE);
            rl.setVisibility(View.VISIBLE);
            // The currency sign is appended at size 12 and the amount at size 15, so the sign
            // renders smaller than the number.
            tvPrice.setText(new SpanUtils().append("¥ ").setFontSize(12, true).append(entity.price).setFontSize(15, true).create());
            // The original price has no space after the sign and is struck through, unlike the
            // current price above.
            tvOldPrice.setText(new SpanUtils().append("¥" + entity.price_origin).setStrikethrough().create());
            // Only the price text is clickable, not the surrounding pay panel.
            tvPrice.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // The login state is read at tap time, not at bind time, so logging in after
                    // the row is drawn takes effect on the next tap.
                    if (!UserManager.getInstance().isLogin()) {
                        Intent intent = new Intent(getContext(InfoFlowTopicBuyInfoAdapter.this), RouterUtil.getActivityClass(QfRouterClass.Login));
                        getContext(InfoFlowTopicBuyInfoAdapter.this).startActivity(intent);
                    } else {
                        // The sid is read from the adapter's field when the tap happens, so an
                        // entity swapped in later would be the one paid for.
                        EventBusHelper.post(new TopicPayEvent(getEntity(InfoFlowTopicBuyInfoAdapter.this).sid));
                    }
                }
            });
        } else {
            // Any status other than 0 or 1 hides both panels, leaving the row visually empty.
            rl.setVisibility(View.GONE);
            rlHasPay.setVisibility(View.GONE);
        }
    }

    /**
     * The anonymous click listener uses this static accessor to reach the adapter's context.
     */
    public static Context getContext(InfoFlowTopicBuyInfoAdapter infoFlowTopicSummeryAdapter) {
        return infoFlowTopicSummeryAdapter.context;
    }

    public static InfoFlowTopicBuyInfoEntity getEntity(InfoFlowTopicBuyInfoAdapter infoFlowTopicSummeryAdapter) {
        return infoFlowTopicSummeryAdapter.entity;
    }
}
